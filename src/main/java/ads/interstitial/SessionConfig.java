package ads.interstitial;

import android.content.Context;

/** The ad timing settings of this install. */
public class SessionConfig {
    private static SessionConfig instance;

    /** How long the splash screen waits for its ad, in seconds. */
    public long splashWaitSeconds = 8;

    /** Timings, counts and switches that ads.display.AdConfig reads; none is set in this build. */
    public long zeroTime;
    public long relayTime;
    public long quotaTime;
    public long windowTime;
    public long payloadTime;
    public boolean locked;
    public boolean attached;
    public boolean quotaExceeded;
    public boolean writable;

    public static synchronized SessionConfig getInstance(Context context) {
        if (instance == null) {
            instance = new SessionConfig();
        }
        return instance;
    }

    public long getSplashWaitSeconds() {
        return splashWaitSeconds;
    }

    public long getZeroTime() {
        return zeroTime;
    }

    public long getRelayTime() {
        return relayTime;
    }

    public long getQuotaTime() {
        return quotaTime;
    }

    public long getWindowTime() {
        return windowTime;
    }

    public long getPayloadTime() {
        return payloadTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isQuotaExceeded() {
        return quotaExceeded;
    }

    public boolean isWritable() {
        return writable;
    }
}
