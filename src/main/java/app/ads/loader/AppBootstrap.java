package app.ads.loader;

import android.app.Application;
import android.content.Context;

import ads.display.FullAdRegistry;
import app.ads.AdEventHandler;
import app.device.info.ReferrerTracker;
import app.util.ActivityTracker;
import app.util.AdSdkConfig;

import com.openai.gptchat.robot.chatbotpro.lib.adater.Aspects;
import com.openai.gptchat.robot.chatbotpro.lib.base.Negative;
import com.openai.gptchat.robot.chatbotpro.lib.ui.Strategy;

/** Holds the running application and starts the app's background parts once the process is up. */
public final class AppBootstrap {
    public interface FeatureGate {
        boolean isTrial();

        boolean isEnabled();

        boolean isBeta();
    }

    private static Application application;
    private static FeatureGate featureGate;

    private AppBootstrap() {
    }

    public static void init(Application app, boolean isMainProcess) {
        application = app;
    }

    /** Runs on a worker thread of the application's start. */
    public static void start(Application app, FeatureGate gate) {
        application = app;
        featureGate = gate;
        ActivityTracker.register(app);
        AdEventHandler.registerListeners();
        AdSdkConfig.registerDefaults();
        FullAdRegistry.registerAdClass(Aspects.class);
        FullAdRegistry.registerAdClass(Negative.class);
        FullAdRegistry.registerAdClass(Strategy.class);
        ReferrerTracker.startReferrerTracking(app);
    }

    public static FeatureGate getFeatureGate() {
        return featureGate;
    }

    public static Application getCurrentApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return application;
    }

    public static Context getContext() {
        return getCurrentApplication();
    }
}
