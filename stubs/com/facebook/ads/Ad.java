// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): the ad handed to listener callbacks.
package com.facebook.ads;

public interface Ad {
}
