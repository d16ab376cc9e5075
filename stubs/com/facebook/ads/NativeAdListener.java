// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): native ad callbacks; only onError is ever called.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
