package ads.display;

import ads.interstitial.SessionConfig;
import app.ads.loader.AppBootstrap;
import app.picker.StorageAccess;

/**
 * Static accessors over the {@link SessionConfig} of the current application.
 *
 * <p>Every call reads the value again from {@link SessionConfig}; several
 * accessors are aliases of one another.
 */
public class AdConfig {

    /**
     * Reads one of two stored values, chosen by {@link StorageAccess#isPremium()}.
     *
     * @return {@code getZeroTime()} when premium, else {@code getRelayTime()}.
     */
    public static long getTimeout() {
        if (StorageAccess.isPremium()) {
            return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).getZeroTime();
        } else {
            return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).getRelayTime();
        }
    }

    /**
     * Alias for {@link #getStartTime()}.
     */
    public static long getWaitTimeout() {
        return getStartTime();
    }

    /**
     * Alias for {@link #getCount()}.
     */
    public static long getInterval() {
        return getCount();
    }

    /**
     * Alias for {@link #getRetryCount()}.
     */
    public static long getMaxLoadTime() {
        return getRetryCount();
    }

    /**
     * @return the locked state stored in {@link SessionConfig}.
     */
    public static boolean isEnabled() {
        return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).isLocked();
    }

    /**
     * Alias for {@link #isEnabled()}.
     */
    public static boolean isActive() {
        return isEnabled();
    }

    /**
     * Alias for {@link #isMuted()}.
     */
    public static boolean isPaused() {
        return isMuted();
    }

    /**
     * @return the attached state stored in {@link SessionConfig}.
     */
    public static boolean isReady() {
        return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).isAttached();
    }

    /**
     * Alias for {@link #isLoaded()}.
     */
    public static boolean isVisible() {
        return isLoaded();
    }

    /**
     * @return the quota time stored in {@link SessionConfig}.
     */
    public static long getCount() {
        return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).getQuotaTime();
    }

    /**
     * @return the quota-exceeded state stored in {@link SessionConfig}.
     */
    public static boolean isLoaded() {
        return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).isQuotaExceeded();
    }

    /**
     * @return the window time stored in {@link SessionConfig}.
     */
    public static long getRetryCount() {
        return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).getWindowTime();
    }

    /**
     * @return the writable state stored in {@link SessionConfig}.
     */
    public static boolean isMuted() {
        return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).isWritable();
    }

    /**
     * @return the payload time stored in {@link SessionConfig}.
     */
    public static long getStartTime() {
        return SessionConfig.getInstance(AppBootstrap.getCurrentApplication()).getPayloadTime();
    }
}
