package ads.interstitial;

import android.content.Context;

/** The ad timing settings of this install. */
public class SessionConfig {
    private static SessionConfig instance;

    /** How long the splash screen waits for its ad, in seconds. */
    public long yearlyTime = 8;

    public static synchronized SessionConfig getInstance(Context context) {
        if (instance == null) {
            instance = new SessionConfig();
        }
        return instance;
    }

    public long getYearlyTime() {
        return yearlyTime;
    }
}
