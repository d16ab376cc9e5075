/*
 * Works out ad-refresh state from RemoteConfig and StorageAccess and caches it in static fields.
 * Readers return whatever the last updateRefreshState left, which is false or zero before the
 * first call. The key step is a sampled flag. When the stored pair of values differs from the pair
 * RemoteConfig now reports, it draws a random number below the first value and sets isCached true
 * when the draw is at most the second. It saves that result and the new pair, so later calls keep
 * the same result until the config changes.
 */
package app.ads;

import ads.interstitial.DeviceState;

import app.ads.loader.AppBootstrap;
import app.picker.StorageAccess;
import app.util.RemoteConfig;

import java.util.Random;

/**
 * ad请求缓存
 */
public class AdRefreshState {
    public static boolean isRefreshAllowed;
    public static boolean isCached;
    public static boolean isRefreshRequired;
    public static long lastLoadTime;
    public static long lastAdTime;
    public static long cachedValue;
    public static long cachedValueCopy;
    public static boolean isConfigOne;

    public static boolean isConnected() {
        return checkNetwork();
    }

    public static boolean isRefreshAllowedState() {
        return isRefreshAllowed;
    }

    public static boolean isAdsEnabled() {
        return isRefreshRequiredState();
    }

    public static boolean isMuted() {
        return isCachedState();
    }

    public static boolean isScreenOn() {
        return DeviceState.isScreenOn(AppBootstrap.getCurrentApplication());
    }

    public static boolean isUnlocked() {
        return DeviceState.isUnlockedFor(AppBootstrap.getCurrentApplication());
    }

    public static void updateRefreshState() {
        // True when the config is paused or the user is not premium.
        isRefreshAllowed = RemoteConfig.isPaused() || !StorageAccess.isPremium();
        isRefreshRequired = RemoteConfig.isDebugMode() || (!StorageAccess.isPremium() || RemoteConfig.isAdEnabled());
        // This stored value stands unless the values below changed and the flag is rolled again.
        isCached = StorageAccess.isEnabled();
        try {
            lastAdTime = StorageAccess.getEndTime();
            lastLoadTime = StorageAccess.getDuration();

            cachedValue = RemoteConfig.getLastShownTime();
            cachedValueCopy = RemoteConfig.getLastClickTime();
            // Re-roll the stored flag only when the configured values changed.
            if (lastAdTime != cachedValue || lastLoadTime != cachedValueCopy) {
                Random random = new Random();
                // Example: cachedValue 10 and cachedValueCopy 3 give a draw from 0 to 9 that is
                // true for 0 to 3, so 4 chances in 10. A value beyond int range makes
                // Integer.valueOf throw, and a value of zero or less makes nextInt throw; both
                // land in the catch below.
                isConfigOne = random.nextInt(Integer.valueOf(Long.toString(cachedValue))) <= cachedValueCopy;
                isCached = isConfigOne;
                StorageAccess.setFlag(isCached);
                // 保存为固定值
                StorageAccess.setFirstValue(cachedValue);
                // Storing the new pair makes the comparison above fail on the next call, so the
                // flag is not rolled again.
                StorageAccess.setStartTime(cachedValueCopy);
            }
        } catch (Exception e) {
            // Any exception also comes here, including one from the StorageAccess or RemoteConfig
            // reads. Only the stored flag is set to true, and the isCached field keeps the value
            // it had.
            StorageAccess.setFlag(true);
        }
    }

    public static boolean isCachedState() {
        return isCached;
    }

    public static boolean checkNetwork() {
        return DeviceState.isNetworkAvailable(AppBootstrap.getCurrentApplication());
    }

    public static boolean isRefreshRequiredState() {
        return isRefreshRequired;
    }

    public static synchronized void refreshState() {
        updateRefreshState();
    }
}
