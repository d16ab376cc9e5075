// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): a loaded ad; never created, loads end in onAdLoadFailed (no fill).
package com.applovin.mediation;

public interface MaxAd {
}
