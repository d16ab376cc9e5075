// Stand-in for Audience Network (com.facebook.android:audience-network-sdk, not served here): the load error handed to onError.
package com.facebook.ads;

public class AdError {
    private final int errorCode;

    AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
