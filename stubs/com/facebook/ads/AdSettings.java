// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): test settings, accepted and ignored.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setDebugBuild(boolean debugBuild) {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
