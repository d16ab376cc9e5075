// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): rewarded callbacks; only onAdLoadFailed is ever called.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
