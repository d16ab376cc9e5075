// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the no-fill error handed to onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
