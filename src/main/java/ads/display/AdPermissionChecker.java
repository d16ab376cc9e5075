package ads.display;

import app.ads.loader.AppBootstrap;

/** What the build's FeatureGate allows: ads for a trial install (primary), the paid features of this run (secondary). */
public class AdPermissionChecker {
    public static boolean checkPrimary() {
        AppBootstrap.FeatureGate gate = AppBootstrap.getFeatureGate();
        return gate != null && gate.isTrial();
    }

    public static boolean checkSecondary() {
        AppBootstrap.FeatureGate gate = AppBootstrap.getFeatureGate();
        return gate != null && gate.isEnabled();
    }
}
