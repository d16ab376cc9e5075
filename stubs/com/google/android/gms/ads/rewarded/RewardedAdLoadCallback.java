// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): rewarded load callback (a class: callers call super).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
