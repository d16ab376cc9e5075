// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a reward; never granted, as nothing is shown.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
