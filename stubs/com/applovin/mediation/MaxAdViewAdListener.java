// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): banner callbacks; only onAdLoadFailed is ever called.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
