/*
 * Loads one interstitial or native ad through a waterfall across AdMob, Meta Audience Network,
 * AppLovin MAX interstitials and MAX native ads. refreshAdQueue copies the picker's type list into
 * pendingAdTypes, and loadNextAd starts the loader for the type at the head. Each loader's
 * callbacks go through notifyResult into finishLoad, which either sends the ad to AdEventRouter as
 * a DELIVER task or drops the head and tries the next type. Every loader keeps its config, unit
 * id, ad object and last error in static fields, so a newer load overwrites the state of an older
 * one. loadCount lets callbacks from a replaced load be ignored.
 */
package ads.display;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import ads.interstitial.AdConfig;
import ads.interstitial.AdEventRouter;
import ads.interstitial.AdType;
import app.ads.AdHolder;
import app.ads.fullscreen.AdSdkInitializer;
import app.ads.loader.AppBootstrap;
import app.ads.ui.AdEventBuilder;
import app.ads.ui.CallerTrace;
import app.ads.ui.RandomGate;
import app.device.info.EntryCache;
import app.host.StatusQuery;
import app.picker.CategoryPicker;
import app.util.ActivityTracker;
import app.util.NativeAdPresenter;
import app.utils.StringTable;

public class AdLandingLauncher {
    public static List<AdType> pendingAdTypes = new ArrayList<>();
    /**
     * The exact list the picker returned on the last refresh, which may be null; it is kept even
     * after pendingAdTypes is cleared.
     */
    public static List<AdType> adTypeSnapshot;
    /**
     * The type last dispatched by loadNextAd. It keeps that value after the queue is cleared.
     */
    public static AdType currentAdType;
    public static long lastLoadTime = 0L;
    // number of each load: the late callbacks of a load that a newer load has replaced (after 10 s) are dropped by it
    public static int loadCount = 0;
    /**
     * Resolved once, when the class is initialised, and passed to every EntryCache lookup made by
     * the loaders below.
     */
    public static final String storageKey = StatusQuery.resolveKey(StringTable.TextDecoder.decode(""));

    // ==================== AppLovin 插屏广告 ====================
    public static MaxInterstitialAd appLovinInterstitial;
    /**
     * Config for the MAX interstitial as it stands after AdConfig.replaceIfFlagB; the unit id and
     * name below are read from it.
     */
    public static EntryCache.Entry loadedConfig;
    public static String adUnitId;
    public static String adUnitName;

    public static void startAppLovinInterstitial(final AdHolder holder) {
        loadAppLovinInterstitial(holder);
    }

    public static void loadAppLovinInterstitial(final AdHolder holder) {
        final int load = ++loadCount;
        loadedConfig = EntryCache.select(storageKey, AdType.APPLOVIN.getKey());
        // Whatever AdConfig.replaceIfFlagB returns is used from here on. A null from it also ends
        // this step as a failure.
        loadedConfig = AdConfig.replaceIfFlagB(loadedConfig);
        if (loadedConfig == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }
        adUnitId = loadedConfig.readKey();
        adUnitName = loadedConfig.readName();
        // MaxInterstitialAd is built with an Activity, so the load fails over to the next type if
        // none is resumed.
        if (ActivityTracker.getResumedActivity() == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }
        // Each load replaces the shared instance; getAppLovinInterstitial then returns the newest
        // one.
        appLovinInterstitial = new MaxInterstitialAd(adUnitId, ActivityTracker.getResumedActivity());
        MaxAdListener listener = new MaxAdListener() {
            public void onAdLoaded(MaxAd ad) {
                if (load != loadCount) return;
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                // A newer load would have bumped loadCount and made this callback return, so the
                // static field still holds this load's instance.
                notifyResult(true, getAppLovinInterstitial(), holder);
            }

            // Display, hide and click events of the MAX interstitial are received but not acted
            // on.
            public void onAdDisplayed(MaxAd ad) {
            }

            public void onAdHidden(MaxAd ad) {
            }

            public void onAdClicked(MaxAd ad) {
            }

            public void onAdLoadFailed(String unitId, MaxError maxError) {
                if (load != loadCount) return;
                // The MAX error code is appended to the log text.
                CallerTrace.log(StringTable.TextDecoder.decode("") + maxError.getCode());
                notifyResult(false, null, holder);
            }

            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
            }
        };
        appLovinInterstitial.setListener(listener);
        appLovinInterstitial.loadAd();
    }

    public static MaxInterstitialAd getAppLovinInterstitial() {
        return appLovinInterstitial;
    }

    public static void loadFacebookInterstitial(AdHolder holder, EntryCache.Entry entry) {
        final int load = ++loadCount;
        // Uses the static facebookConfig that loadFacebookAd has just selected, after
        // AdConfig.replaceIfFlagC may have replaced it.
        facebookConfig = AdConfig.replaceIfFlagC(facebookConfig);
        if (facebookConfig == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }
        // With AdConfig.testModeC set, the Audience Network SDK is marked as a debug build before
        // the ad is created.
        if (AdConfig.testModeC) {
            AdSettings.setDebugBuild(true);
        }
        facebookPlacementId = facebookConfig.readKey();
        com.facebook.ads.InterstitialAd fbInterstitial = new com.facebook.ads.InterstitialAd(AppBootstrap.getCurrentApplication(), facebookPlacementId);
        facebookInterstitial = fbInterstitial;
        facebookListener = new InterstitialAdListener() {
            public void onAdLoaded(Ad ad) {
                if (load != loadCount) return;
                // The loaded Ad goes through the static loadedAd field. The reported payload is
                // the InterstitialAd object fbInterstitial, not this Ad.
                setLoadedAd(ad);
                handleLoaded(getLoadedAd());
            }

            public void handleLoaded(Ad ad) {
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                notifyResult(true, fbInterstitial, holder);
            }

            public void onError(Ad ad, AdError adError) {
                if (load != loadCount) return;
                setErrorAd(ad);
                setFacebookError(adError);
                // handleError reads the error code back from the static facebookError field, which
                // this call has just set.
                handleError(getErrorAd(), getFacebookError());
            }

            public void handleError(Ad ad, AdError adError) {
                CallerTrace.log(StringTable.TextDecoder.decode("") + getFacebookError().getErrorCode());
                notifyResult(false, null, holder);
            }

            // Click, impression, display and dismiss events are not checked against the load
            // number. They update the static fields, and clicks and displays also update the
            // RandomGate counters.
            public void onAdClicked(Ad ad) {
                setClickedAd(ad);
                handleClicked(getClickedAd());
            }

            public void handleClicked(Ad ad) {
                RandomGate.countClick();
            }

            public void onLoggingImpression(Ad ad) {
                setImpressionAd(ad);
            }

            public void onInterstitialDisplayed(Ad ad) {
                setDisplayedAd(ad);
                RandomGate.countShow();
            }

            public void onInterstitialDismissed(Ad ad) {
                setDismissedAd(ad);
            }
        };
        // The listener is attached through the load config, so it is in place before any load
        // callback can fire.
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(facebookListener).build());
    }


    // ── synchronized dispatch to the loader of the first queued ad type ──────────────────
    public static synchronized void loadNextAd(final AdHolder holder) {
        // Unlike the rewarded version, this method does not take the queue lock. When called from
        // finishLoad it runs inside that lock; when called from refreshAdQueue it runs outside it.
        if (pendingAdTypes == null || pendingAdTypes.size() <= 0) return;
        currentAdType = pendingAdTypes.get(0);
        // A head type other than these four starts no load, but lastLoadTime is still set, so
        // refreshes return early for 10 s.
        if (currentAdType == AdType.ADMOB) loadAdMobTypeAd(holder);
        else if (currentAdType == AdType.FACEBOOK) loadFacebookAd(holder);
        else if (currentAdType == AdType.APPLOVIN) startAppLovinInterstitial(holder);
                else if (currentAdType == AdType.NATIVE) startNativeAd(holder);
        lastLoadTime = System.currentTimeMillis();
    }

    public static void refreshAdQueue(final AdHolder holder) {
        synchronized (pendingAdTypes) {
            if (pendingAdTypes != null && pendingAdTypes.size() > 0) {
                // a load started less than 10 s ago is still in progress
                if (lastLoadTime != 0L && System.currentTimeMillis() < lastLoadTime + 10_000L) return;
                pendingAdTypes.clear();
            }
            // All types from the picker are kept, with none filtered out. Each one that loadNextAd
            // handles has its own loader in this class.
            List<AdType> categories = CategoryPicker.getCategories(StringTable.TextDecoder.decode(""));
            adTypeSnapshot = categories;
            if (categories != null && categories.size() > 0) {
                pendingAdTypes.addAll(adTypeSnapshot);
            }
            // Setting this to 0 marks that no load is running yet; loadNextAd sets the real start
            // time.
            lastLoadTime = 0L;
        }
        loadNextAd(holder);
    }

    // ── thin handlers / locals referenced by this class's load chain ───────────

    public static LoadAdError adMobError;

    public static LoadAdError getAdMobError() { return adMobError; }

    public static Object lastResult;

    /**
     * Returns the stored value so that callbacks can set and pass it on in one step.
     */
    public static LoadAdError setAdMobError(LoadAdError value) {
        adMobError = value;
        return value;
    }

    public static boolean lastSuccess;

    /**
     * Here notifyResult only forwards to finishLoad; routing to AdEventRouter happens in
     * deliverResult.
     */
    public static void notifyResult(boolean success, Object result, final AdHolder holder) {
        finishLoad(success, result, holder);
    }

    public static Ad clickedAd;

    /**
     * A new holder is created on every native load; it carries the bound ad view and the click
     * listener.
     */
    public static NativeAdPresenter.NativeAdHolder nativeAdHolder;

    public static InterstitialAd adMobInterstitial;

    public static InterstitialAdLoadCallback adMobLoadCallback;

    public static AdRequest adMobRequest;

    public static InterstitialAd getAdMobInterstitial() { return adMobInterstitial; }

    public static InterstitialAd setAdMobInterstitial(InterstitialAd value) {
        adMobInterstitial = value;
        return value;
    }

    public static com.facebook.ads.InterstitialAd facebookInterstitial;

    public static InterstitialAdListener facebookListener;

    public static Ad displayedAd;

    public static Ad setDisplayedAd(Ad ad) {
        displayedAd = ad;
        return ad;
    }

    public static String adMobUnitName;

    public static Ad dismissedAd;

    public static Ad setDismissedAd(Ad ad) {
        dismissedAd = ad;
        return ad;
    }

    public static EntryCache.Entry adMobConfig;

    public static Ad errorAd;

    public static Ad getErrorAd() { return errorAd; }

    public static String adMobUnitId;

    public static Ad setErrorAd(Ad ad) {
        errorAd = ad;
        return ad;
    }

    public static AdError facebookError;

    public static AdError getFacebookError() { return facebookError; }

    public static Ad loadedAd;

    public static AdError setFacebookError(AdError value) {
        facebookError = value;
        return value;
    }

    public static Ad getLoadedAd() { return loadedAd; }

    public static Ad setLoadedAd(Ad ad) {
        loadedAd = ad;
        return ad;
    }

    public static Ad getClickedAd() { return clickedAd; }

    public static EntryCache.Entry facebookConfig;

    public static Ad setClickedAd(Ad ad) {
        clickedAd = ad;
        return ad;
    }

    public static Ad impressionAd;

    public static NativeAdPresenter.NativeAdHolder getNativeAdHolder() { return nativeAdHolder; }

    public static Ad setImpressionAd(Ad ad) {
        impressionAd = ad;
        return ad;
    }

    public static String facebookPlacementId;

    // ── NATIVE ────────────────────────────────────────────────────────────────
    public static String nativeAdKey;

    public static String nativeAdUnitId;

    public static MaxNativeAdLoader nativeAdLoader;

    public static void startNativeAd(final AdHolder holder) {
        loadNativeAd(holder);
    }

    /**
     * The unit key is stored as both nativeAdKey and nativeAdUnitId. The loader and the holder are
     * built from that key before the listener is attached.
     */
    public static void loadNativeAd(final AdHolder holder) {
        final int load = ++loadCount;
        cachedConfig = EntryCache.select(storageKey, AdType.NATIVE.getKey());
        if (cachedConfig == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }
        String key = cachedConfig.readKey();
        nativeAdKey = key;
        nativeAdUnitId = key;
        nativeAdLoader =
                new MaxNativeAdLoader(nativeAdKey,
                        AppBootstrap.getCurrentApplication());
        nativeAdHolder =
                new NativeAdPresenter.NativeAdHolder(nativeAdKey);
        MaxNativeAdListener nativeAdListener = new MaxNativeAdListener() {
            @Override public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                // The SDK's base handler runs first; only after that is the callback checked for
                // staleness.
                super.onNativeAdLoaded(adView, ad);
                if (load != loadCount) return;
                // The loaded view is bound into the holder, and the holder itself becomes the
                // payload.
                getNativeAdHolder().bindAdView(adView);
                notifyResult(true, getNativeAdHolder(), holder);
            }
            @Override public void onNativeAdLoadFailed(String unitId, MaxError error) {
                super.onNativeAdLoadFailed(unitId, error);
                if (load != loadCount) return;
                notifyResult(false, null, holder);
            }
            @Override public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                // Clicks are forwarded only when both the holder and its listener exist; otherwise
                // they are dropped.
                if (getNativeAdHolder() == null) return;
                if (getNativeAdHolder().getListener() == null) return;
                getNativeAdHolder().getListener().onNativeAdClicked(ad);
            }
        };
        nativeAdLoader.setNativeAdListener(nativeAdListener);
        // The view template uses the binder from AdSdkInitializer and the application context, and
        // is passed to loadAd for the SDK to fill.
        MaxNativeAdView simpleView =
                new MaxNativeAdView(AdSdkInitializer.buildInterstitialBinder(),
                        AppBootstrap.getCurrentApplication());
        nativeAdLoader.loadAd(simpleView);
    }

    public static EntryCache.Entry cachedConfig;

    public static void deliverResult(boolean success, Object result, AdHolder holder) {
        // The outcome is kept in lastSucceeded and lastPayload, and the task is built from those
        // fields.
        lastSucceeded = success;
        lastPayload = result;
        AdEventRouter.registerListener(new AdEventBuilder.AdTaskBuilder(AdEventBuilder.AdTaskType.DELIVER, lastSucceeded, lastPayload)
                .withHolder(holder)
                .build());
    }

    public static boolean lastSucceeded;

    public static synchronized void finishLoad(boolean success, Object asset, AdHolder holder) {
        // These fields are written before the queue lock is taken, and the rest of the method
        // reads them back.
        lastSuccess = success;
        lastResult = asset;
        synchronized (pendingAdTypes) {
            if (lastSuccess) {
                pendingAdTypes.clear();
                lastLoadTime = 0L;
                deliverResult(lastSuccess, lastResult, holder);
            } else {
                // Example: the queue is [NATIVE, ADMOB] and the native load fails. NATIVE is
                // removed, and loadNextAd starts AdMob while this lock is still held. If AdMob
                // then fails, the queue is empty and a single failure is delivered.
                if (pendingAdTypes.size() > 0) pendingAdTypes.remove(0);
                lastLoadTime = 0L;
                if (pendingAdTypes.size() > 0) loadNextAd(holder);
                else { pendingAdTypes.clear(); deliverResult(lastSuccess, lastResult, holder); }
            }
        }
    }

    public static Object lastPayload;

    // ── FACEBOOK ───────────────────────────────────────────────────────────────
    public static void loadFacebookAd(final AdHolder holder) {
        // The config goes into the static facebookConfig, which loadFacebookInterstitial then
        // reads.
        facebookConfig = EntryCache.select(storageKey, AdType.FACEBOOK.getKey());
        loadFacebookInterstitial(holder, facebookConfig);
    }

    public static void loadAdMobTypeAd(final AdHolder holder) { loadAdMobInterstitial(holder); }

    public static void loadAdMobInterstitial(final AdHolder holder) {
        final int load = ++loadCount;
        adMobConfig = EntryCache.select(storageKey, AdType.ADMOB.getKey());
        if (adMobConfig == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }
        adMobUnitId = adMobConfig.readKey();
        adMobUnitName = adMobConfig.readName();
        // When AdConfig.adsEnabled is true, the configured unit id is replaced by a fixed value;
        // the unit name is kept.
        if (AdConfig.adsEnabled) {
            adMobUnitId = StringTable.TextDecoder.decode("");
        }
        adMobRequest = new AdRequest.Builder().build();
        adMobLoadCallback = new InterstitialAdLoadCallback() {
            @Override public void onAdLoaded(@NonNull InterstitialAd ad) {
                if (load != loadCount) return;
                // The ad is stored in the static field first, and the base callback and the result
                // both use that field.
                setAdMobInterstitial(ad);
                super.onAdLoaded(getAdMobInterstitial());
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                notifyResult(true, getAdMobInterstitial(), holder);
            }
            @Override public void onAdFailedToLoad(@NonNull LoadAdError err) {
                if (load != loadCount) return;
                setAdMobError(err);
                super.onAdFailedToLoad(getAdMobError());
                handleFailure(getAdMobError());
            }
            private void handleFailure(LoadAdError err) {
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                notifyResult(false, null, holder);
            }
        };
        // The load uses the application context, so no resumed Activity is needed for AdMob.
        InterstitialAd.load(AppBootstrap.getCurrentApplication(), adMobUnitId, adMobRequest, adMobLoadCallback);
    }

}
