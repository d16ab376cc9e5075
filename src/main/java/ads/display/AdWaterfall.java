/*
 * Runs one sequential ad-load chain over static shared state. loadWithCooldown rebuilds pendingAds
 * through fillQueue and calls loadNext, which starts the loader for the type at the head of the
 * queue. Each loader reports back through handleResult, directly when it cannot start or through
 * notifyResult from SDK callbacks. A success empties the queue and forwards the ad to sendResult,
 * while a failure drops the head type and moves on to the next one. loadCount tags each load so
 * that callbacks from a superseded load are ignored, and lastRequestTime blocks a restart while a
 * load has been in flight for less than 10 seconds.
 */
package ads.display;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.utils.StringTable;
import app.device.info.EntryCache;
import app.ads.AdHolder;
import app.host.StatusQuery;
import ads.interstitial.AdConfig;
import ads.interstitial.AdEventRouter;
import ads.interstitial.AdType;
import app.ads.loader.AppBootstrap;
import app.picker.CategoryPicker;
import app.ads.ui.CallerTrace;
import app.ads.ui.RandomGate;
import app.ads.ui.AdEventBuilder.AdTaskBuilder;
import app.ads.ui.AdEventBuilder.AdTaskType;
import app.util.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Tries the queued full-screen ad types one by one (app-open, Facebook interstitial, AppLovin MAX interstitial).
 * The first successful load is reported through {@link AdEventRouter}; if every type fails, the failure is reported.
 */
public class AdWaterfall {
    /**
     * Raw category list from CategoryPicker; pendingAds is the working copy that the loads
     * consume.
     */
    public static List<AdType> adSequence;
    public static AdType currentAdType;
    public static EntryCache.Entry appOpenConfig;
    public static String appOpenUnitId;
    public static String appOpenUnitName;
    public static AdRequest appOpenRequest;
    public static AppOpenAd.AppOpenAdLoadCallback appOpenCallback;
    public static AppOpenAd appOpenAd;
    public static LoadAdError appOpenError;

    /**
     * The head element is the type currently loading: loadNext reads index 0, and handleResult
     * removes it on failure. The list also serves as the lock in handleResult and
     * loadWithCooldown.
     */
    public static List<AdType> pendingAds = new ArrayList<>();
    /**
     * Set when a load starts and reset to 0 when a result arrives or the queue is refilled. The
     * cooldown check treats 0 as "no load in flight".
     */
    public static long lastRequestTime = 0L;
    // Number of each load: the late callbacks of a load that a newer load has replaced (after 10 s) are dropped by it
    public static int loadCount = 0;

    // Last result passed to handleResult
    public static boolean succeeded;
    public static Object result;

    /**
     * Appends rather than replaces, so loadWithCooldown clears pendingAds before calling it.
     * NATIVE_AD, BANNER_AD and REWARDED_AD are removed because loadNext has no loader for them. A
     * null or empty category list leaves the queue untouched.
     */
    public static void fillQueue(AdHolder adHolder) {
        adSequence = CategoryPicker.getCategories(StringTable.TextDecoder(""));
        if (adSequence != null && adSequence.size() > 0) {
            pendingAds.addAll(adSequence);
            pendingAds.remove(AdType.NATIVE_AD);
            pendingAds.remove(AdType.BANNER_AD);
            pendingAds.remove(AdType.REWARDED_AD);
        }
    }

    /**
     * Dispatches on the head of the queue without removing it; the type stays at index 0 until
     * handleResult removes it. Java monitors are reentrant, so a loader that fails synchronously
     * can call handleResult and recurse into loadNext within this same call.
     */
    public static synchronized void loadNext(AdHolder adHolder) {
        if (pendingAds == null || pendingAds.size() <= 0) {
            return;
        }
        currentAdType = pendingAds.get(0);
        if (currentAdType == AdType.APP_OPEN) {
            loadAppOpen(adHolder);
        } else if (currentAdType == AdType.FACEBOOK_INTERSTITIAL) {
            loadFacebookInterstitial(adHolder);
        } else if (currentAdType == AdType.MAX_INTERSTITIAL) {
            loadMaxInterstitial(adHolder);
        }
        lastRequestTime = System.currentTimeMillis();
    }

    public static AppOpenAd getAppOpenAd()  { return appOpenAd; }
    public static AppOpenAd setAppOpenAd(AppOpenAd v) { appOpenAd = v; return v; }

    /**
     * Entry point for the SDK callbacks; it forwards unchanged to handleResult.
     */
    public static void notifyResult(boolean ok, Object payload, AdHolder adHolder) {
        handleResult(ok, payload, adHolder);
    }
    public static LoadAdError getAppOpenError() { return appOpenError; }
    public static LoadAdError setAppOpenError(LoadAdError v) { appOpenError = v; return v; }

    public static EntryCache.Entry interstitialConfig;
    public static String interstitialUnitId;
    public static InterstitialAd interstitialAd;

    public static Ad getDisplayedAd()  { return displayedAd; }
    public static Ad setDisplayedAd(Ad v) { displayedAd = v;
        return v; }
    public static Ad setDismissedAd(Ad v) { dismissedAd = v;
        return v; }
    public static Ad getErrorAd()  { return errorAd; }
    public static Ad setErrorAd(Ad v) { errorAd = v; return v; }
    public static AdError getAdError()  { return adError; }
    public static AdError setAdError(AdError v) { adError = v; return v; }
    public static Ad getLoadedAd()  { return loadedAd; }
    public static Ad setLoadedAd(Ad v) { loadedAd = v; return v; }
    public static Ad getClickedAd()  { return clickedAd; }
    public static Ad setClickedAd(Ad v) { clickedAd = v; return v; }
    public static Ad setImpressionAd(Ad v) { impressionAd = v; return v; }

    public static Ad displayedAd;
    public static Ad dismissedAd;
    public static Ad errorAd;
    public static AdError adError;
    public static Ad loadedAd;
    public static Ad clickedAd;
    public static Ad impressionAd;



    public static InterstitialAdListener interstitialListener;

    // Last result handed to the event router

    public static boolean hasLoaded;
    public static Object loadedPayload;

    /**
     * Records the outcome and hands it to AdEventRouter as a RESULT task bound to the caller's
     * holder.
     */
    public static void sendResult(boolean ok, Object payload, AdHolder adHolder) {
        hasLoaded = ok;
        loadedPayload = payload;
        AdEventRouter.registerListener(new AdTaskBuilder(AdTaskType.RESULT, hasLoaded, loadedPayload).withHolder(adHolder).build());
    }

    /**
     * Example: with the queue [APP_OPEN, FACEBOOK_INTERSTITIAL], an APP_OPEN failure removes
     * APP_OPEN and loadNext starts the Facebook load. If that also fails, the queue is empty and
     * sendResult(false, null) is sent. A success at any point discards the remaining entries, so
     * no further types are tried.
     */
    public static synchronized void handleResult(boolean ok, Object payload, AdHolder adHolder) {
        succeeded = ok;
        result = payload;
        synchronized (pendingAds) {
            if (succeeded) {
                pendingAds.clear();
                lastRequestTime = 0L;
                sendResult(succeeded, result, adHolder);
            } else {
                if (pendingAds.size() > 0) {
                    pendingAds.remove(0);
                }
                lastRequestTime = 0L;
                if (pendingAds.size() > 0) {
                    loadNext(adHolder);
                } else {
                    pendingAds.clear();
                    sendResult(succeeded, result, adHolder);
                }
            }
        }
    }


    /**
     * If the queue is non-empty and a load started less than 10000 ms ago, the call returns and
     * the running chain continues. For example, a load started at t=0 blocks calls until t=10000.
     * Otherwise any stale queue is cleared, refilled and restarted from its first type.
     */
    public static void loadWithCooldown(AdHolder adHolder) {
        synchronized (pendingAds) {
            if (pendingAds != null && pendingAds.size() > 0) {
                if (lastRequestTime != 0L && System.currentTimeMillis() < lastRequestTime + 10000L) {
                    return;
                }
                // Clearing first matters because fillQueue appends to whatever is already queued.
                pendingAds.clear();
            }
            fillQueue(adHolder);
            lastRequestTime = 0L;
        }
        // Called outside the pendingAds lock, but loadNext itself holds the class lock.
        loadNext(adHolder);
    }

    /**
     * Resolved once, when the class loads. Every loader selects its unit entry from EntryCache
     * under this key.
     */
    public static final String configKey = StatusQuery.resolveKey(StringTable.TextDecoder(""));

    /**
     * A missing config entry fails this type at once through handleResult, so the chain advances
     * without any SDK call.
     */
    public static void loadAppOpen(AdHolder adHolder) {
        // Captured for this load. Each callback compares it with loadCount and returns early if a
        // later load has since incremented the counter.
        final int load = ++loadCount;
        appOpenConfig = EntryCache.select(configKey, AdType.APP_OPEN.getKey());
        if (appOpenConfig == null) {
            CallerTrace.trace(StringTable.TextDecoder(""));
            handleResult(false, null, adHolder);
            return;
        }
        appOpenUnitId = appOpenConfig.readKey();
        appOpenUnitName = appOpenConfig.readName();
        // While AdConfig.adsEnabled is true, the configured unit id is replaced by a fixed string
        // from StringTable.
        if (AdConfig.adsEnabled) {
            appOpenUnitId = StringTable.TextDecoder("");
        }
        appOpenRequest = new AdRequest.Builder().build();

        appOpenCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loadedAd) {
                if (load != loadCount) return;
                setAppOpenAd(loadedAd);
                onReady(getAppOpenAd());
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadError) {
                if (load != loadCount) return;
                setAppOpenError(loadError);
                CallerTrace.trace(StringTable.TextDecoder(""));
                onFailed(getAppOpenError());
            }

            private void onFailed(LoadAdError failure) {
                notifyResult(false, null, adHolder);
            }

            private void onReady(AppOpenAd ad) {
                CallerTrace.trace(StringTable.TextDecoder(""));
                notifyResult(true, getAppOpenAd(), adHolder);
            }
        };

        // The integer 1 is passed as the orientation argument of AppOpenAd.load.
        AppOpenAd.load(AppBootstrap.getContext(), appOpenUnitId, appOpenRequest, 1, appOpenCallback);
    }

    public static void loadFacebookInterstitial(AdHolder adHolder) {
        loadInterstitial(adHolder);
    }

    /**
     * Unlike the other loaders, this one needs a resumed Activity, because MaxInterstitialAd is
     * constructed with one. With no resumed Activity, the type fails at once.
     */
    public static void loadMaxInterstitial(AdHolder adHolder) {
        final int load = ++loadCount;
        maxInterstitialConfig = EntryCache.select(configKey, AdType.MAX_INTERSTITIAL.getKey());
        // AdConfig.replaceIfFlagB may swap the entry, so the null check below applies to its
        // return value.
        maxInterstitialConfig = AdConfig.replaceIfFlagB(maxInterstitialConfig);
        if (maxInterstitialConfig == null) {
            CallerTrace.trace(StringTable.TextDecoder(""));
            handleResult(false, null, adHolder);
            return;
        }

        maxUnitId = maxInterstitialConfig.readKey();
        maxPlacement = maxInterstitialConfig.readName();

        if (ActivityTracker.getResumedActivity() == null) {
            CallerTrace.trace(StringTable.TextDecoder(""));
            handleResult(false, null, adHolder);
            return;
        }

        maxInterstitialAd = new MaxInterstitialAd(maxUnitId, ActivityTracker.getResumedActivity());
        // Only load success and load failure feed the chain; the display, hide, click and
        // display-failure events are not acted on.
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (load != loadCount) return;
                CallerTrace.trace(StringTable.TextDecoder("") + error.getCode());
                notifyResult(false, null, adHolder);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (load != loadCount) return;
                CallerTrace.trace(StringTable.TextDecoder(""));
                // The payload is the MaxInterstitialAd instance itself, not the MaxAd argument.
                notifyResult(true, getMaxInterstitialAd(), adHolder);
            }
        });
        maxInterstitialAd.loadAd();
    }

    /**
     * Facebook Audience Network load. Display and click events update the RandomGate counters,
     * while only onError and onAdLoaded report to the chain.
     */
    public static void loadInterstitial(AdHolder adHolder) {
        final int load = ++loadCount;
        interstitialConfig = EntryCache.select(configKey, AdType.FACEBOOK_INTERSTITIAL.getKey());
        if (interstitialConfig == null) {
            CallerTrace.trace(StringTable.TextDecoder(""));
            handleResult(false, null, adHolder);
            return;
        }
        // When AdConfig.testModeC is set, the SDK is marked as a debug build before the ad object
        // is created.
        if (AdConfig.testModeC) {
            AdSettings.setDebugBuild(true);
        }

        interstitialUnitId = interstitialConfig.readKey();
        InterstitialAd facebookAd = new InterstitialAd(AppBootstrap.getContext(), interstitialUnitId);
        interstitialAd = facebookAd;

        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                setDisplayedAd(ad);
                onRunNow(getDisplayedAd());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                setDismissedAd(ad);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The stale-load guard covers only the load outcomes; display, click and
                // impression callbacks run for any load.
                if (load != loadCount) return;
                setErrorAd(ad);
                setAdError(adError);
                onAdFailed(getErrorAd(), getAdError());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (load != loadCount) return;
                setLoadedAd(ad);
                CallerTrace.trace(StringTable.TextDecoder(""));
                onAdSucceeded(getLoadedAd());
            }

            private void onRunNow(Ad ad) {
                RandomGate.countShow();
            }

            private void onRetrigger(Ad ad) {
                RandomGate.countClick();
            }

            @Override
            public void onAdClicked(Ad ad) {
                setClickedAd(ad);
                onRetrigger(getClickedAd());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                setImpressionAd(ad);
            }

            private void onAdSucceeded(Ad ad) {
                // Reports the InterstitialAd captured in facebookAd for this load rather than the
                // static field, which a later load may overwrite.
                notifyResult(true, facebookAd, adHolder);
            }

            private void onAdFailed(Ad ad, AdError error) {
                // getAdError() returns the error that onError stored just before this call.
                CallerTrace.trace(StringTable.TextDecoder("") + getAdError().getErrorCode());
                notifyResult(false, null, adHolder);
            }
        };

        facebookAd.loadAd(
                facebookAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());
    }

    /**
     * Filled by loadMaxInterstitial. getMaxInterstitialAd returns the instance that the success
     * callback passes on.
     */
    public static EntryCache.Entry maxInterstitialConfig;
    public static String maxUnitId;
    public static String maxPlacement;
    public static MaxInterstitialAd maxInterstitialAd;
    public static MaxInterstitialAd getMaxInterstitialAd()  { return maxInterstitialAd; }
}
