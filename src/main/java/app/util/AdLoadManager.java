/*
 * Loads one native ad by walking a waterfall of ad networks (AdMob, Facebook, AppLovin MAX) kept
 * in the static pendingQueue, and stops at the first success. requestLoad fills the queue from the
 * configured categories and calls loadNext, which starts the loader for the type at the head. Each
 * loader reports back through notifyResult into handleLoadResult, which either posts the result or
 * drops the head and tries the next type. All state is static and shared: loadCount tags each
 * attempt so that late callbacks are dropped, and lastLoadTime marks an in-flight load for the
 * 10-second guard in requestLoad.
 */
package app.util;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdHolder;
import app.ads.fullscreen.AdSdkInitializer;
import ads.interstitial.AdConfig;
import ads.interstitial.AdEventRouter;
import ads.interstitial.AdType;
import app.ads.loader.AppBootstrap;
import app.ads.ui.AdEventBuilder;
import app.ads.ui.CallerTrace;
import app.device.info.EntryCache;
import app.host.StatusQuery;
import app.picker.CategoryPicker;
import app.utils.TextDecoder;

// 广告加载中心
public class AdLoadManager {
    /**
     * Entry picked for the current AdMob attempt; null means no AdMob entry is configured, and the
     * attempt fails at once.
     */
    public static EntryCache.Entry currentConfig;
    /**
     * Key used by every EntryCache.select call in this class; computed once when the class loads.
     */
    public static final String cacheKey = StatusQuery.resolveKey(TextDecoder.decode(""));
    public static String adUnitId, adUnitName, maxAdUnitId;
    public static AdType currentType;
    /**
     * loaded and loadedPayload hold the raw outcome seen by handleLoadResult; success and
     * resultPayload hold the values last posted by postResult.
     */
    public static boolean loaded,success;
    public static Object loadedPayload,resultPayload;
    /**
     * pendingQueue is the waterfall, with the network being tried at its head; it is also the lock
     * for handleLoadResult and requestLoad, so it must not be reassigned. pendingAds keeps the
     * last list returned by CategoryPicker.
     */
    public static List<AdType> pendingAds, pendingQueue = new ArrayList<>();
    /**
     * Zero means no load is in flight; otherwise it is the time in milliseconds at which loadNext
     * started the current one.
     */
    public static long lastLoadTime = 0;
    // 每次加载的序号：超时后被新加载取代的那次加载，其迟到的回调据此丢弃
    public static int loadCount = 0;
    // admob广告加载的实例
    public static AdRequest adRequest;
    public static com.applovin.mediation.nativeAds.MaxNativeAdLoader maxNativeLoader;
    public static app.util.NativeAdPresenter.NativeAdHolder  nativeCallbackHolder;
    public static AdLoader adLoader;
    public static EntryCache.Entry nativeConfig;
    public static String facebookPlacementId;
    public static NativeAd nativeAd;
    public static NativeAdListener nativeAdListener;

    /**
     * These fields are written only by the Facebook listener in loadFacebookNative: admobAd on
     * media download, fbAd and lastError on error, loadedAd on load, shownAd on impression,
     * clickedAd on click.
     */
    public static Ad admobAd;
    public static Ad fbAd;
    public static Ad loadedAd;
    public static Ad shownAd;
    public static Ad clickedAd;
    public static AdError lastError;

    // Max 广告加载的实例
    public static EntryCache.Entry maxConfig;
    public static String lastAdUnitId;

    /**
     * Starts the loader for the head type but does not remove it; handleLoadResult removes it on
     * failure. A head of any other type starts no load, yet lastLoadTime is still set, so
     * requestLoad refuses new loads for 10 seconds and then clears the queue.
     */
    public synchronized static void loadNext(AdHolder adHolder) {
        if (pendingQueue == null || pendingQueue.size() <= 0) {
            return;
        }
        currentType = pendingQueue.get(0);
        if (currentType == AdType.ADMOB) {
            loadAdmobEntry(adHolder);
        } else if (currentType == AdType.FACEBOOK) {
            loadFacebook(adHolder);
        } else if (currentType == AdType.MAX) {
            loadMax(adHolder);
        }
        // Set after dispatch, so it overwrites the zero left by a loader that failed
        // synchronously; requestLoad reads it only while the queue is non-empty.
        lastLoadTime = System.currentTimeMillis();
    }

    public static void notifyResult(boolean succeeded, Object payload, AdHolder holder) {
        handleLoadResult(succeeded, payload, holder);
    }

    /**
     * Each setter stores the value and returns the stored field, so a call can be passed straight
     * on as an argument, as the Facebook listener does.
     */
    public static Ad setAdMobAd(Ad ad) {
        AdLoadManager.admobAd = ad;
        return AdLoadManager.admobAd;
    }

    public static Ad getFbAd() {
        return fbAd;
    }

    public static Ad setFbAd(Ad fbAd) {
        AdLoadManager.fbAd = fbAd;
        return AdLoadManager.fbAd;
    }

    public static AdError getAdError() {
        return lastError;
    }

    public static AdError setAdError(AdError adError) {
        AdLoadManager.lastError = adError;
        return AdLoadManager.lastError;
    }

    public static Ad getLoadedAd() {
        return loadedAd;
    }

    public static Ad setLoadedAd(Ad ad) {
        AdLoadManager.loadedAd = ad;
        return AdLoadManager.loadedAd;
    }

    public static Ad setShownAd(Ad ad) {
        AdLoadManager.shownAd = ad;
        return AdLoadManager.shownAd;
    }

    public static Ad setClickedAd(Ad ad) {
        AdLoadManager.clickedAd = ad;
        return AdLoadManager.clickedAd;
    }

    public static app.util.NativeAdPresenter.NativeAdHolder getNativeCallbackHolder() {
        return nativeCallbackHolder;
    }

    // 加载 AdMob 原生广告
    public static void loadAdmob(AdHolder adHolder) {
        // Tags this attempt. For example, if the attempt gets 3 and a timed-out requestLoad starts
        // a new one numbered 4, a late AdMob callback sees 3 != 4 and returns without touching the
        // queue.
        final int load = ++loadCount;
        currentConfig = EntryCache.select(cacheKey, AdType.ADMOB.getKey());
        if (currentConfig == null) {
            CallerTrace.log(TextDecoder.decode(""));
            handleLoadResult(false, null, adHolder);
            return;
        }
        adUnitId = currentConfig.readKey();
        adUnitName = currentConfig.readName();
        // When adsEnabled is set, the configured unit id is replaced by a fixed one; adUnitName
        // still keeps the configured name.
        if (AdConfig.adsEnabled) {
            adUnitId = TextDecoder.decode("");
        }
        // On success, the Google NativeAd object itself becomes the payload passed to
        // notifyResult.
        adRequest = new AdRequest.Builder().build();
        adLoader = new AdLoader.Builder(AppBootstrap.getCurrentApplication(), adUnitId)
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd ad) {
                        if (load != loadCount) return;
                        CallerTrace.log(TextDecoder.decode(""));
                        notifyResult(true, ad, adHolder);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (load != loadCount) return;
                        CallerTrace.log(TextDecoder.decode(""));
                        notifyResult(false, null, adHolder);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(2).build())
                .build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Wraps the outcome and the holder in a RESULT task and hands it to AdEventRouter; this is the
     * only way a result leaves the class.
     */
    public static void postResult(boolean succeeded, Object payload, AdHolder adHolder) {
        success = succeeded;
        resultPayload = payload;
        AdEventRouter.registerListener(new AdEventBuilder.AdTaskBuilder(AdEventBuilder.AdTaskType.RESULT, success, resultPayload)
                .withHolder(adHolder).build());
    }

    /**
     * Example: with the queue [ADMOB, FACEBOOK, MAX], an AdMob failure leaves [FACEBOOK, MAX] and
     * starts Facebook. If both remaining networks also fail, the queue empties and one failure
     * with a null payload is posted. Any success clears the queue and posts at once. lastLoadTime
     * is zeroed on every path.
     */
    public static void handleLoadResult(boolean succeeded, Object payload, AdHolder adHolder) {
        loaded = succeeded;
        loadedPayload = payload;
        synchronized (pendingQueue) {
            if (loaded) {
                pendingQueue.clear();
                lastLoadTime = 0;
                postResult(loaded, loadedPayload, adHolder);
            } else {
                // Guards the removal, because a call can arrive when the queue is already empty.
                if (pendingQueue.size() > 0) {
                    pendingQueue.remove(0);
                }
                lastLoadTime = 0;
                if (pendingQueue.size() > 0) {
                    // Runs while holding the pendingQueue lock, and loadNext then takes the class
                    // lock; a loader that fails synchronously re-enters this method through that
                    // chain.
                    loadNext(adHolder);
                } else {
                    pendingQueue.clear();
                    postResult(loaded, loadedPayload, adHolder);
                }
            }
        }
    }

    public static void resetLoadTime(AdHolder adHolder) {
        lastLoadTime = 0;
    }

    /**
     * Example: with lastLoadTime at 1,000,000 ms, a call at 1,005,000 returns at once, while a
     * call at 1,010,000 clears the queue and starts over. Callbacks from the abandoned attempt are
     * then dropped because the new loader raises loadCount.
     */
    public static void requestLoad(AdHolder adHolder) {
        synchronized (pendingQueue) {
            if (pendingQueue != null && pendingQueue.size() > 0) {
                // 如果正在加载，且没有超过10秒，什么也不做
                if (lastLoadTime != 0 && System.currentTimeMillis() < lastLoadTime + 10 * 1000) {
                    return;
                } else {
                    // 加载超时，重置，可以执行下面的开始加载
                    pendingQueue.clear();
                }
            }
            // 自动填充加载队列
            loadCachedTypes(adHolder);
            // Clears the timestamp so that the refilled queue does not look busy before loadNext
            // stamps it.
            resetLoadTime(adHolder);
        }
        // 触发加载
        loadNext(adHolder);
    }

    public static void loadAdmobEntry(AdHolder adHolder) {
        loadAdmob(adHolder);
    }

    public static void loadFacebook(AdHolder adHolder) {
        loadFacebookNative(adHolder);
    }

    /**
     * loadMaxNative reads the static maxConfig set here, not its config parameter.
     */
    public static void loadMax(AdHolder adHolder) {
        maxConfig = EntryCache.select(cacheKey, AdType.MAX.getKey());
        loadMaxNative(adHolder, maxConfig);
    }

    public static void loadMaxNative(AdHolder adHolder, EntryCache.Entry config) {
        final int load = ++loadCount;
        // AdConfig.replaceIfFlagA may substitute the entry; a null result fails the attempt at
        // once.
        maxConfig = AdConfig.replaceIfFlagA(maxConfig);
        if (maxConfig == null) {
            CallerTrace.log(TextDecoder.decode(""));
            handleLoadResult(false, null, adHolder);
            return;
        }
        maxAdUnitId = maxConfig.readKey();
        lastAdUnitId = maxAdUnitId;
        maxNativeLoader = new MaxNativeAdLoader(maxAdUnitId, AppBootstrap.getCurrentApplication());
        // A new holder is made for each attempt. On success, the loaded view is bound to it and
        // the holder itself becomes the payload.
        nativeCallbackHolder = new app.util.NativeAdPresenter.NativeAdHolder(maxAdUnitId);
        maxNativeLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                if (load != loadCount) return;
                CallerTrace.log(TextDecoder.decode(""));
                AdLoadManager.getNativeCallbackHolder().bindAdView(nativeAdView);
                notifyResult(true, AdLoadManager.getNativeCallbackHolder(), adHolder);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                if (load != loadCount) return;
                CallerTrace.log(TextDecoder.decode("") + error.getCode());
                notifyResult(false, null, adHolder);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                super.onNativeAdClicked(ad);
                // Clicks are forwarded to the listener of whichever holder is current, and are not
                // checked against loadCount.
                if (AdLoadManager.getNativeCallbackHolder() != null && AdLoadManager.getNativeCallbackHolder().getListener() != null) {
                    AdLoadManager.getNativeCallbackHolder().getListener().onNativeAdClicked(ad);
                }
            }
        });
        // 加载广告
        maxNativeLoader.loadAd(new com.applovin.mediation.nativeAds.MaxNativeAdView(AdSdkInitializer.buildNativeBinder(), AppBootstrap.getCurrentApplication()));
    }

    public static void loadFacebookNative(AdHolder adHolder) {
        final int load = ++loadCount;
        nativeConfig = EntryCache.select(cacheKey, AdType.FACEBOOK.getKey());
        if (nativeConfig == null) {
            CallerTrace.log(TextDecoder.decode(""));
            handleLoadResult(false, null, adHolder);
            return;
        }
        // testModeC switches the Facebook SDK into debug-build mode.
        if (AdConfig.testModeC) {
            AdSettings.setDebugBuild(true);
        }
        facebookPlacementId = nativeConfig.readKey();
        // This local instance is also stored in the static field, and it is the payload that
        // onSuccess posts.
        NativeAd nativeAd = new NativeAd(AppBootstrap.getCurrentApplication(), facebookPlacementId);
        AdLoadManager.nativeAd = nativeAd;
        AdLoadManager.nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                AdLoadManager.setAdMobAd(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdLoadManager.setLoadedAd(ad);
                CallerTrace.log(TextDecoder.decode(""));
                // onSuccess ignores its argument and posts nativeAd instead.
                onSuccess(AdLoadManager.getLoadedAd());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdLoadManager.setFbAd(ad);
                AdLoadManager.setAdError(adError);
                // The error must be stored before onLoadFailed runs, because onLoadFailed reads
                // the error code back from the static lastError.
                onLoadFailed(AdLoadManager.getFbAd(), AdLoadManager.getAdError());
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdLoadManager.setClickedAd(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AdLoadManager.setShownAd(ad);
            }


            // Helpers inside the listener that carry the loadCount check, so stale Facebook
            // callbacks still update the static ad fields but never reach the queue.
            public void onLoadFailed(Ad ad, AdError adError) {
                if (load != loadCount) return;
                CallerTrace.log(TextDecoder.decode("") + AdLoadManager.getAdError().getErrorCode());
                notifyResult(false, null, adHolder);
            }


            public void onSuccess(Ad ad) {
                if (load != loadCount) return;
                notifyResult(true, nativeAd, adHolder);
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(AdLoadManager.nativeAdListener).build());
    }

    // 按配置填充加载队列，并移除原生类型
    public static void loadCachedTypes(AdHolder adHolder) {
        String key = TextDecoder.decode("");
        pendingAds = CategoryPicker.getCategories(key);
        if (pendingAds != null && pendingAds.size() > 0) {
            pendingQueue.addAll(pendingAds);
            pendingQueue.remove(AdType.ADMOB_NATIVE);
            pendingQueue.remove(AdType.FACEBOOK_NATIVE);
            pendingQueue.remove(AdType.MAX_NATIVE);
        }
    }
}
