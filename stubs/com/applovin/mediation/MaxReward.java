// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): a reward; never granted, since no ad is ever shown.
package com.applovin.mediation;

public interface MaxReward {
}
