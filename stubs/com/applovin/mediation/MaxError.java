// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): the load error handed to failure callbacks.
package com.applovin.mediation;

public class MaxError {
    private final int code;

    public MaxError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
