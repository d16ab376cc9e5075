package app.ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import ads.display.AdBrowserLauncher;
import ads.display.AdLandingLauncher;
import ads.display.AdWaterfall;
import ads.display.InterstitialAds;
import ads.display.RewardedAds;
import app.ads.AdHolder;
import app.ads.AdRefreshState;
import app.ads.fullscreen.PendingAction;
import app.device.info.EventListener;
import app.host.Session;
import app.host.TaskController;
import app.util.AppModel;
import app.util.EventBusManager;

/**
 * The app's ad of one kind. It loads through its loader (splash: the app-open waterfall, interstitial,
 * rewarded) while the install's ad state allows ads, keeps the loaded ad, and shows it through its shower.
 * Loaders and showers answer over the event bus; their answers come back here as TaskController
 * (loaded or not) and PendingAction (shown or not).
 */
public class AdSlot implements AdHolder, EventListener {
    public enum Kind {
        SPLASH,
        INTERSTITIAL,
        REWARDED
    }

    public static final AdSlot SPLASH = new AdSlot(Kind.SPLASH);
    public static final AdSlot INTERSTITIAL = new AdSlot(Kind.INTERSTITIAL);
    public static final AdSlot REWARDED = new AdSlot(Kind.REWARDED);

    private final Kind kind;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Object adObject;
    private volatile boolean loading;
    private volatile boolean visible;
    private volatile long loadTime;
    private volatile WeakReference<Activity> activityRef;
    private volatile Session adTask;

    private AdSlot(Kind kind) {
        this.kind = kind;
        EventBusManager.addListener(this, Arrays.asList(TaskController.class, PendingAction.class));
    }

    /** Starts a load of its kind, unless an ad is ready or the ad state allows none; tells whether one started. */
    public boolean load() {
        if (isAdReady()) {
            return false;
        }
        AdRefreshState.refreshState();
        if (!AdRefreshState.isAdsEnabled()) {
            return false;
        }
        setAdLoading(true);
        mainHandler.post(() -> {
            if (kind == Kind.SPLASH) {
                AdWaterfall.loadWithCooldown(this);
            } else if (kind == Kind.INTERSTITIAL) {
                AdLandingLauncher.refreshAdQueue(this);
            } else {
                AdBrowserLauncher.refreshAdQueue(this);
            }
        });
        return true;
    }

    /** Shows the ad over the activity now (with none, the shower reports that); the listener hears how it ended. */
    public void show(Activity activity, ConsentListener listener) {
        setActivityWeakRef(new WeakReference<>(activity));
        setAdTask(new Session(listener));
        mainHandler.post(this::showNow);
    }

    /** Shows the ready ad, or loads one and shows it when the load ends. */
    public void loadAndShow(Activity activity, ConsentListener listener) {
        setActivityWeakRef(new WeakReference<>(activity));
        setAdTask(new Session(listener));
        if (isAdReady() || !load()) {
            mainHandler.post(this::showNow);
        }
    }

    private void showNow() {
        if (kind == Kind.REWARDED) {
            RewardedAds.showRewarded(this);
        } else {
            InterstitialAds.showAd(this);
        }
    }

    @Override
    public void onEvent(AppModel event) {
        if (event instanceof TaskController && ((TaskController) event).result.holder == this) {
            TaskController loaded = (TaskController) event;
            setAdObject(loaded.result.success ? loaded.result.payload : null);
            setAdLoading(false);
            if (getAdTask() != null) {
                showNow();
            }
        } else if (event instanceof PendingAction && ((PendingAction) event).result.holder == this) {
            boolean shown = ((PendingAction) event).result.success;
            Object listener = getListener();
            setAdTask(null);
            setAdObject(null);
            setAdVisible(shown);
            if (!shown && listener instanceof ConsentListener) {
                ((ConsentListener) listener).onAdShowFailed();
            }
        }
    }

    @Override
    public boolean isAdReady() {
        return adObject != null;
    }

    @Override
    public boolean isAdShowing() {
        return visible;
    }

    @Override
    public WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    @Override
    public WeakReference<ViewGroup> getAdContainer() {
        return null;
    }

    @Override
    public Object getAdObject() {
        return adObject;
    }

    @Override
    public Object getListener() {
        Session task = adTask;
        return task == null ? null : task.listener;
    }

    @Override
    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public void setAdLoading(boolean isLoading) {
        loading = isLoading;
    }

    @Override
    public void setActivityWeakRef(WeakReference<Activity> weakRef) {
        activityRef = weakRef;
    }

    @Override
    public void setAdVisible(boolean isVisible) {
        visible = isVisible;
    }

    @Override
    public Session getAdTask() {
        return adTask;
    }

    @Override
    public void setAdObject(Object ad) {
        adObject = ad;
        loadTime = ad == null ? 0L : System.currentTimeMillis();
    }

    @Override
    public void setAdTask(Session adTask) {
        this.adTask = adTask;
    }
}
