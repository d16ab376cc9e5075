/*
 * isGranted ignores its Kind and reports only whether SplashAds has an ad ready.
 */
package app.kit.core.common.lib.ads.state;

import app.ads.loader.SplashAds;

public final class DeviceInfo {
    public enum Kind {
        AD
    }

    private DeviceInfo() {
    }

    public static boolean isGranted(Kind kind) {
        return SplashAds.isAdReady();
    }
}
