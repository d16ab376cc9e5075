/*
 * Loads one banner ad through a waterfall of ad networks (Google Mobile Ads, Facebook Audience
 * Network, AppLovin MAX) and reports a single outcome. requestAd builds an ordered queue of
 * network types from CategoryPicker, then loadNextAd starts a load for the queue's head. Each
 * network's listener reports back through notifyResult and handleResult. On failure the head is
 * dropped and the next type is tried; on success, or once the queue runs out, dispatchResult
 * passes the result to AdEventRouter as a BANNER_RESULT task. All state is held in static fields,
 * so only one waterfall runs at a time.
 */
package app.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

import app.utils.StringTable;
import app.ads.AdHolder;
import ads.interstitial.AdConfig;
import ads.interstitial.AdEventRouter;
import ads.interstitial.AdType;
import app.ads.loader.AppBootstrap;
import app.nav.switching.ActivitySwitcher;
import app.picker.CategoryPicker;
import app.device.info.EntryCache;
import app.ads.ui.CallerTrace;
import app.ads.ui.AdEventBuilder;
import app.ads.ui.AdEventBuilder.AdTaskType;

public class AdManager {

    /**
     * Per-network config records looked up from EntryCache under storageKey; each one supplies the
     * unit id through readKey and the size name through readName.
     */
    public static EntryCache.Entry bannerRecord;
    public static EntryCache.Entry facebookRecord;
    public static EntryCache.Entry maxRecord;
    public static String adUnitId;
    public static String adSizeName;
    public static String adSizeKey;
    public static AdListener gmsAdListener;
    public static com.facebook.ads.AdListener facebookAdListener;
    public static MaxAdView maxAdView;
    public static AdView gmsAdView;
    public static com.facebook.ads.AdView facebookAdView;
    public static AdSize gmsAdSize;
    public static com.facebook.ads.AdSize facebookAdSize;
    public static AdType currentAdType;
    public static Ad loadedAd;
    public static Ad clickedAd;
    public static Ad impressionAd;
    public static Ad failedAd;
    public static String facebookAdUnitId;
    public static String facebookSizeName;
    public static String facebookSizeKey;
    public static String maxAdUnitId;
    public static AdRequest adRequest;
    public static AdError facebookError;
    /**
     * Waterfall order. Index 0 is the network being tried now, and the list itself is the lock
     * that requestAd and handleResult hold.
     */
    public static List<AdType> adQueue = new ArrayList<>();
    public static List<AdType> loadedAdTypes;
    public static LoadAdError lastLoadError;
    public static Context appContext;
    public static int bannerHeightDp;
    public static boolean resultSuccess;
    public static Object resultPayload;
    public static boolean lastResultSuccess;
    public static Object lastResultPayload;
    /**
     * Time in milliseconds at which the latest load started, or 0 when no load is pending;
     * requestAd uses it to ignore repeat requests for ten seconds.
     */
    public static long lastRequestTime = 0;

    /**
     * Computed once, when the class is initialised, and used as the lookup key for every
     * EntryCache.select call below.
     */
    public static final String storageKey = ActivitySwitcher.Get(StringTable.TextDecoder(""));

    public static LoadAdError getLastLoadError() {
        return lastLoadError;
    }

    public static LoadAdError setLastLoadError(LoadAdError error) {
        lastLoadError = error;
        return lastLoadError;
    }

    public static Ad setFailedAd(Ad ad) {
        failedAd = ad;
        return failedAd;
    }

    public static AdError getFacebookError() {
        return facebookError;
    }

    public static AdError setFacebookError(AdError error) {
        facebookError = error;
        return facebookError;
    }

    public static Ad getLoadedAd() {
        return loadedAd;
    }

    public static Ad setLoadedAd(Ad ad) {
        loadedAd = ad;
        return loadedAd;
    }

    public static Ad setClickedAd(Ad ad) {
        clickedAd = ad;
        return clickedAd;
    }

    public static Ad setImpressionAd(Ad ad) {
        impressionAd = ad;
        return impressionAd;
    }

    public static MaxAdView getMaxAdView() {
        return maxAdView;
    }

    /**
     * Converts dp to pixels by rounding to the nearest integer, storing the context and dp in
     * static fields along the way. For example, 80 dp at density 1.33 gives 106.4 + 0.5 = 106.9,
     * which truncates to 106 px.
     */
    public static int dpToPx(Context context, int dp) {
        appContext = context;
        bannerHeightDp = dp;
        float density = appContext.getResources().getDisplayMetrics().density;
        return (int) (bannerHeightDp * density + 0.5f);
    }

    /**
     * Appends the configured types to adQueue without clearing it first, so callers clear it
     * beforehand. If the picker returns null or an empty list, the queue is left unchanged. Each
     * remove(Object) call drops only the first occurrence of that BANNERLESS type.
     */
    public static void loadAdTypes(AdHolder holder) {
        loadedAdTypes = CategoryPicker.getCategories(StringTable.TextDecoder(""));
        if (loadedAdTypes != null && loadedAdTypes.size() > 0) {
            adQueue.addAll(loadedAdTypes);
            adQueue.remove(AdType.BANNERLESS_FIRST);
            adQueue.remove(AdType.BANNERLESS_SECOND);
            adQueue.remove(AdType.BANNERLESS_THIRD);
        }
    }

    /**
     * Ends a waterfall by wrapping the outcome and the holder in a BANNER_RESULT task and handing
     * it to AdEventRouter.
     */
    public static void dispatchResult(boolean success, Object payload, AdHolder holder) {
        lastResultSuccess = success;
        lastResultPayload = payload;

        AdEventRouter.registerListener(
          new AdEventBuilder.AdTaskBuilder(AdTaskType.BANNER_RESULT, lastResultSuccess, lastResultPayload)
            .withHolder(holder)
            .build());
    }

    /**
     * Called once per load attempt. Resetting lastRequestTime to 0 on both paths lets the next
     * requestAd start at once. For example, with queue [ADMOB, FACEBOOK], an AdMob failure leaves
     * [FACEBOOK] and starts Facebook; a further failure empties the queue and dispatches false.
     */
    public static void handleResult(boolean success, Object payload, AdHolder holder) {
        resultSuccess = success;
        resultPayload = payload;
        synchronized (adQueue) {
            if (resultSuccess) {
                adQueue.clear();
                lastRequestTime = 0;
                // Success stops the waterfall: the remaining networks are discarded, and the
                // payload is the loaded view.
                dispatchResult(resultSuccess, resultPayload, holder);
            } else {
                // Drop the network that failed and try the next one, if any
                if (adQueue.size() > 0) {
                    adQueue.remove(0);
                }
                lastRequestTime = 0;
                if (adQueue.size() > 0) {
                    // Runs while the adQueue lock is still held; a missing record makes a loader
                    // call handleResult again at once, so several types can be skipped in one
                    // recursive pass.
                    loadNextAd(holder);
                } else {
                    adQueue.clear();
                    dispatchResult(resultSuccess, resultPayload, holder);
                }
            }
        }
    }

    public static void notifyResult(boolean success, Object payload, AdHolder holder) {
        handleResult(success, payload, holder);
    }

    /**
     * Starts a new waterfall unless one is in flight. For example, if a load started at t=1000 ms,
     * a call at t=8000 returns because 8000 < 11000, while a call at t=12000 clears the queue and
     * rebuilds it. An empty queue always proceeds, whatever the timestamp.
     */
    public static void requestAd(AdHolder holder) {
        synchronized (adQueue) {
            if (adQueue != null && adQueue.size() > 0) {
                // A request started less than 10 seconds ago is still pending
                if (lastRequestTime != 0
                  && System.currentTimeMillis() < lastRequestTime + 10000) {
                    return;
                }
                adQueue.clear();
            }
            loadAdTypes(holder);
            resetRequestTime(holder);
        }
        // Called after the lock is released; loadNextAd takes its own lock on the class instead.
        loadNextAd(holder);
    }

    public static void resetRequestTime(AdHolder holder) {
        lastRequestTime = 0;
    }

    /**
     * Only ADMOB, FACEBOOK and APPLOVIN_MAX start a load. For any other head type nothing is
     * started, yet the timestamp is still set, so requestAd keeps returning early for ten seconds.
     * An empty queue leaves everything untouched.
     */
    public static synchronized void loadNextAd(AdHolder holder) {
        if (adQueue != null && adQueue.size() > 0) {
            currentAdType = adQueue.get(0);
            if (currentAdType == AdType.ADMOB) {
                loadAdMobAd(holder);
            } else if (currentAdType == AdType.FACEBOOK) {
                loadFacebookAd(holder);
            } else if (currentAdType == AdType.APPLOVIN_MAX) {
                loadMaxAd(holder);
            }
            // Set after the loader returns, so it also overwrites the 0 that handleResult writes
            // when a loader fails synchronously.
            lastRequestTime = System.currentTimeMillis();
        }
    }

    public static void loadAdMobAd(AdHolder holder) {
        // With no AdMob record, the type counts as a failed attempt and the waterfall moves
        // straight on.
        bannerRecord = EntryCache.select(storageKey, AdType.ADMOB.getKey());
        if (bannerRecord == null) {
            CallerTrace.log(StringTable.TextDecoder(""));
            handleResult(false, null, holder);
            return;
        }
        adUnitId = bannerRecord.readKey();
        adSizeName = bannerRecord.readName();
        // When adsEnabled is set, the unit id from the record is replaced by a fixed decoded
        // string.
        if (AdConfig.adsEnabled) {
            adUnitId = StringTable.TextDecoder("");
        }
        adRequest = new AdRequest.Builder().build();
        // Kept as a final local so the listener reports the exact view it was created for, even if
        // gmsAdView is later reassigned.
        final AdView adView = new AdView(AppBootstrap.getCurrentApplication());
        gmsAdView = adView;
        gmsAdSize = toAdMobSize(adSizeName);
        gmsAdListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                setLastLoadError(error);
                // The error is stored first and then read back through the getter, so the super
                // call and onLoadFailure see the same value.
                super.onAdFailedToLoad(getLastLoadError());
                onLoadFailure(getLastLoadError());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                onLoadSuccess();
            }

            public void onLoadSuccess() {
                CallerTrace.log(StringTable.TextDecoder(""));
                notifyResult(true, adView, holder);
            }

            public void onLoadFailure(LoadAdError error) {
                CallerTrace.log(StringTable.TextDecoder(""));
                notifyResult(false, null, holder);
            }
        };
        // The unit id, size and listener are all applied before loadAd; loading without them would
        // give no callback through this listener.
        gmsAdView.setAdUnitId(adUnitId);
        gmsAdView.setAdSize(gmsAdSize);
        gmsAdView.setAdListener(gmsAdListener);
        gmsAdView.loadAd(adRequest);
    }

    public static void loadFacebookAd(AdHolder holder) {
        facebookRecord = EntryCache.select(storageKey, AdType.FACEBOOK.getKey());
        if (facebookRecord == null) {
            CallerTrace.log(StringTable.TextDecoder(""));
            handleResult(false, null, holder);
            return;
        }
        // When testModeC is set, the Facebook SDK is put into debug-build mode before the view is
        // created.
        if (AdConfig.testModeC) {
            AdSettings.setDebugBuild(true);
        }
        facebookAdUnitId = facebookRecord.readKey();
        facebookSizeName = facebookRecord.readName();
        facebookAdSize = toFacebookAdSize(facebookSizeName);
        // Unit id and size are fixed at construction here, unlike the AdMob view, which gets them
        // through setters.
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(AppBootstrap.getCurrentApplication(),
          facebookAdUnitId, facebookAdSize);
        facebookAdView = adView;
        facebookAdListener = new com.facebook.ads.AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                setLoadedAd(ad);
                CallerTrace.log(StringTable.TextDecoder(""));
                onLoadSuccess(getLoadedAd());
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Clicks and impressions are only recorded in static fields and do not affect the
                // waterfall.
                setClickedAd(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                setImpressionAd(ad);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                setFailedAd(ad);
                setFacebookError(error);
                // Logs the SDK's error code, then reports failure so the next queued network is
                // tried.
                CallerTrace.log(StringTable.TextDecoder("")
                  + getFacebookError().getErrorCode());
                notifyResult(false, null, holder);
            }

            public void onLoadSuccess(Ad ad) {
                notifyResult(true, adView, holder);
            }
        };
        facebookAdView.loadAd(
          facebookAdView.buildLoadAdConfig()
            .withAdListener(facebookAdListener)
            .build()
        );
    }

    public static void loadMaxAd(AdHolder holder) {
        maxRecord = EntryCache.select(storageKey, AdType.APPLOVIN_MAX.getKey());
        // AdConfig may swap the record before the null check, so a substitute record can still
        // allow this network to load.
        maxRecord = AdConfig.replaceIfFlagB(maxRecord);
        if (maxRecord == null) {
            CallerTrace.log(StringTable.TextDecoder(""));
            handleResult(false, null, holder);
            return;
        }
        maxAdUnitId = maxRecord.readKey();
        // MaxAdView is built with the resumed activity; with none resumed, this type fails and the
        // waterfall advances.
        if (ActivityTracker.getResumedActivity() == null) {
            CallerTrace.log(StringTable.TextDecoder(""));
            handleResult(false, null, holder);
            return;
        }
        maxAdView = new MaxAdView(maxAdUnitId, ActivityTracker.getResumedActivity());
        // Width fills the parent and height is a fixed 80 dp, converted to pixels through dpToPx.
        maxAdView.setLayoutParams(new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          dpToPx(AppBootstrap.getCurrentApplication(), 80)
        ));
        MaxAdViewAdListener maxAdListener = new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                CallerTrace.log(StringTable.TextDecoder(""));
                // Reads the static maxAdView at callback time rather than a captured local, so it
                // returns whatever view is current then.
                notifyResult(true, getMaxAdView(), holder);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                CallerTrace.log(StringTable.TextDecoder("") + error.getCode());
                notifyResult(false, null, holder);
            }

            // Display, click and resize events are ignored; only load success or failure feeds the
            // waterfall.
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
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }
        };
        maxAdView.setListener(maxAdListener);
        maxAdView.loadAd();
    }

    /**
     * Maps a size name from the record to a Facebook size. A null name throws from hashCode; any
     * unmatched name, or a hash match whose text differs, falls back to BANNER_HEIGHT_50. Two of
     * the three matched names also give BANNER_HEIGHT_50.
     */
    public static com.facebook.ads.AdSize toFacebookAdSize(String name) {
        facebookSizeKey = name;
        // Match on the hash first, then confirm with the decoded name
        switch (name.hashCode()) {
            case -1396342996:
                if (name.equals(StringTable.TextDecoder(""))) {
                    return com.facebook.ads.AdSize.BANNER_HEIGHT_50;
                }
                break;
            case -793214366:
                if (name.equals(StringTable.TextDecoder(""))) {
                    return com.facebook.ads.AdSize.BANNER_HEIGHT_50;
                }
                break;
            case -1078030475:
                if (name.equals(StringTable.TextDecoder(""))) {
                    return com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250;
                }
                break;
        }
        return com.facebook.ads.AdSize.BANNER_HEIGHT_50;
    }

    /**
     * Same matching scheme as toFacebookAdSize, but the three names map to three distinct AdMob
     * sizes, and the fallback is BANNER.
     */
    public static AdSize toAdMobSize(String name) {
        adSizeKey = name;
        // Match on the hash first, then confirm with the decoded name
        switch (name.hashCode()) {
            case -1396342996:
                if (name.equals(StringTable.TextDecoder(""))) {
                    return AdSize.BANNER;
                }
                break;
            case -793214366:
                if (name.equals(StringTable.TextDecoder(""))) {
                    return AdSize.SMART_BANNER;
                }
                break;
            case -1078030475:
                if (name.equals(StringTable.TextDecoder(""))) {
                    return AdSize.MEDIUM_RECTANGLE;
                }
                break;
        }
        return AdSize.BANNER;
    }
}
