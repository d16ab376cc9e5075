/*
 * Loads one rewarded ad by trying ad networks in order, falling back to the next network whenever
 * the current one fails. refreshAdQueue fills the shared queue pendingAdTypes and calls
 * loadNextAd, which starts an AdMob or AppLovin MAX load for the type at the head of the queue.
 * Each load callback goes through deliverResult into finishLoad. On success, finishLoad clears the
 * queue and hands the ad to AdEventRouter as a FINISH task through notifyResult. On failure, it
 * drops the head and loads the next type. lastLoadTime and loadCount are shared by all of these
 * steps, so they must be changed only inside the queue's lock.
 */
package ads.display;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import ads.interstitial.AdEventRouter;
import ads.interstitial.AdType;
import app.ads.AdHolder;
import app.ads.loader.AppBootstrap;
import app.ads.ui.AdEventBuilder;
import app.ads.ui.CallerTrace;
import app.device.info.EntryCache;
import app.host.StatusQuery;
import app.picker.CategoryPicker;
import app.util.ActivityTracker;
import app.utils.StringTable;
import ads.interstitial.AdConfig;

public class AdBrowserLauncher {
    /**
     * Queue of ad types still to try, in order; index 0 is the load in progress. It is also the
     * lock object for every change to the queue.
     */
    public static List<AdType> pendingAdTypes = new ArrayList<>();
    /**
     * Start time in milliseconds of the current load, or 0 when no load is running; refreshAdQueue
     * reads it to decide whether a load is still in progress.
     */
    public static long lastLoadTime = 0L;
    // number of each load: the late callbacks of a load that a newer load has replaced (after 10 s) are dropped by it
    public static int loadCount = 0;
    /**
     * Resolved once, when the class is initialised, and used as the first argument of every
     * EntryCache lookup in this class.
     */
    public static final String rewardedStorageKey = StatusQuery.resolveKey(StringTable.TextDecoder.decode(""));

    // ── synchronized dispatch to the loader of the first queued ad type ────────────────────
    public static synchronized void loadNextAd(final AdHolder holder) {
        synchronized (pendingAdTypes) {
            // An empty queue means the waterfall is over, so nothing starts. A head type other
            // than ADMOB or APPLOVIN starts no load, but lastLoadTime is still set below.
            if (pendingAdTypes == null || pendingAdTypes.size() <= 0) return;
            AdType nextType = pendingAdTypes.get(0);
            if (nextType == AdType.ADMOB) loadRewardedAdMob(holder);
            else if (nextType == AdType.APPLOVIN) loadRewardedMax(holder);
            lastLoadTime = System.currentTimeMillis();
        }
    }

    /**
     * Entry point for the SDK callbacks. Both static synchronized and the queue lock are
     * reentrant, so finishLoad can call loadNextAd while holding both.
     */
    public static void deliverResult(boolean success, Object payload, AdHolder holder) { finishLoad(success, payload, holder); }

    public static void notifyResult(boolean success, Object payload, final AdHolder holder) {
        AdEventRouter.registerListener(new AdEventBuilder.AdTaskBuilder(AdEventBuilder.AdTaskType.FINISH, success, payload)
                .withHolder(holder)
                .build());
    }

    /**
     * Example: the queue is [ADMOB, APPLOVIN] and AdMob fails. The head is removed, leaving
     * [APPLOVIN], and loadNextAd starts MAX. If MAX then succeeds, the queue is cleared and the ad
     * is reported. If MAX fails too, the queue is empty and a single failure is reported.
     */
    public static synchronized void finishLoad(boolean success, Object asset, AdHolder holder) {
        synchronized (pendingAdTypes) {
            if (success) {
                pendingAdTypes.clear();
                lastLoadTime = 0L;
                notifyResult(success, asset, holder);
            } else {
                if (pendingAdTypes.size() > 0) pendingAdTypes.remove(0);
                lastLoadTime = 0L;
                if (pendingAdTypes.size() > 0) loadNextAd(holder);
                else { pendingAdTypes.clear(); notifyResult(success, asset, holder); }
            }
        }
    }

    public static void refreshAdQueue(final AdHolder holder) {
        synchronized (pendingAdTypes) {
            if (pendingAdTypes != null && pendingAdTypes.size() > 0) {
                // Example: a load started at 1000 ms. A refresh at 8000 ms returns, since 8000 <
                // 11000. A refresh at 12000 ms clears the queue and restarts.
                if (lastLoadTime != 0L && System.currentTimeMillis() < lastLoadTime + 10_000L) return;
                pendingAdTypes.clear();
            }
            List<AdType> categories = CategoryPicker.getCategories(StringTable.TextDecoder.decode(""));
            if (categories != null && categories.size() > 0) {
                pendingAdTypes.addAll(categories);
                // List.remove(Object) drops only the first match, so a type listed twice by the
                // picker keeps one entry.
                pendingAdTypes.remove(AdType.FACEBOOK);
                pendingAdTypes.remove(AdType.ADS_D); pendingAdTypes.remove(AdType.ADS_E);
                pendingAdTypes.remove(AdType.ADS_G); pendingAdTypes.remove(AdType.ADS_H);
                pendingAdTypes.remove(AdType.NATIVE);
            }
            lastLoadTime = 0L;
        }
        // Called after the queue lock is released; loadNextAd takes that lock again itself.
        loadNextAd(holder);
    }

    // ── MAX REWARDED ──────────────────────────────────────────────────────────
    public static void loadRewardedMax(final AdHolder holder) {
        // This load's number, captured so its callbacks can check whether a newer load has
        // replaced it.
        final int load = ++loadCount;
        EntryCache.Entry entry = EntryCache.select(rewardedStorageKey, AdType.APPLOVIN.getKey());
        // A missing config counts as a failed load, so the waterfall moves on to the next type.
        if (entry == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }
        String adKey = entry.readKey();
        entry.readName();

        // MAX needs an Activity here; if none is resumed, the load fails and the waterfall moves
        // on.
        if (ActivityTracker.getResumedActivity() == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }

        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adKey, ActivityTracker.getResumedActivity());
        MaxRewardedAdListener listener = new MaxRewardedAdListener() {
            @Override public void onAdLoaded(MaxAd ad) {
                // A stale callback returns without touching the queue, so it cannot end or skip
                // the newer load.
                if (load != loadCount) return;
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                deliverResult(true, rewardedAd, holder);
            }
            @Override public void onAdLoadFailed(String unitId, MaxError maxError) {
                if (load != loadCount) return;
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                deliverResult(false, null, holder);
            }

            // ── delegate display callbacks to RewardedAds.maxRewardedListener ──────────
            @Override public void onRewardedVideoStarted(MaxAd ad) {
                // The display callbacks are not checked against the load number. They are
                // forwarded to RewardedAds.maxRewardedListener whenever it is set, and dropped
                // while it is null.
                if (RewardedAds.maxRewardedListener != null) RewardedAds.maxRewardedListener.onRewardedVideoStarted(ad); }
            @Override public void onRewardedVideoCompleted(MaxAd ad) {
                if (RewardedAds.maxRewardedListener != null) RewardedAds.maxRewardedListener.onRewardedVideoCompleted(ad); }
            @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (RewardedAds.maxRewardedListener != null) RewardedAds.maxRewardedListener.onUserRewarded(ad, reward); }
            @Override public void onAdClicked(MaxAd ad) {
                if (RewardedAds.maxRewardedListener != null) RewardedAds.maxRewardedListener.onAdClicked(ad); }
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError err) {
                if (RewardedAds.maxRewardedListener != null) RewardedAds.maxRewardedListener.onAdDisplayFailed(ad, err); }
            @Override public void onAdDisplayed(MaxAd ad) {
                if (RewardedAds.maxRewardedListener != null) RewardedAds.maxRewardedListener.onAdDisplayed(ad); }
            @Override public void onAdHidden(MaxAd ad) {
                if (RewardedAds.maxRewardedListener != null) RewardedAds.maxRewardedListener.onAdHidden(ad); }
        };
        // The listener must be set before loadAd, so that the load callbacks reach it.
        rewardedAd.setListener(listener);
        rewardedAd.loadAd();
    }

    // ── ADMOB REWARDED ────────────────────────────────────────────────────────
    public static void loadRewardedAdMob(final AdHolder holder) {
        final int load = ++loadCount;
        EntryCache.Entry entry = EntryCache.select(rewardedStorageKey, AdType.ADMOB.getKey());
        if (entry == null) {
            CallerTrace.log(StringTable.TextDecoder.decode(""));
            finishLoad(false, null, holder);
            return;
        }
        String adUnitId = entry.readKey();
        entry.readName();
        // When AdConfig.adsEnabled is true, the unit id read from the config is replaced by a
        // fixed value.
        if (AdConfig.adsEnabled) adUnitId = StringTable.TextDecoder.decode("");
        AdRequest request = new AdRequest.Builder().build();
        RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
            @Override public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                if (load != loadCount) return;
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                deliverResult(true, rewardedAd, holder);
            }
            @Override public void onAdFailedToLoad(@NonNull LoadAdError err) {
                if (load != loadCount) return;
                CallerTrace.log(StringTable.TextDecoder.decode(""));
                deliverResult(false, null, holder);
            }
        };
        // AdMob is given the application context, so unlike MAX this load does not need a resumed
        // Activity.
        RewardedAd.load(AppBootstrap.getCurrentApplication(), adUnitId, request, callback);
    }

}
