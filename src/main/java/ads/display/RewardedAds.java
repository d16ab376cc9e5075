package ads.display;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.mediation.common.lib.core.TextDecoder;
import app.ads.AdHolder;
import app.device.info.EventDispatcher;
import app.ads.loader.AdEvent;
import app.ads.loader.ConsentListener;
import app.ads.ui.CallerTrace;
import app.ads.ui.RandomGate;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Display layer for rewarded ads.
 *
 * <p>Two SDKs can supply the backing ad:
 * <ul>
 *   <li>AdMob via {@code com.google.android.gms.ads.rewarded.RewardedAd}.</li>
 *   <li>AppLovin MAX via {@code com.applovin.mediation.ads.MaxRewardedAd}.</li>
 * </ul>
 *
 * <p>{@link #showRewarded(AdHolder)} selects the SDK-specific path by the
 * runtime type of the holder's ad object. Every attempt is reported through
 * {@link EventDispatcher}.
 *
 * <p>A {@link RewardTracker} bridges the reward callback and the dismissal
 * callback: the reward callback sets a flag, and the dismissal callback
 * passes that flag to the holder's {@link ConsentListener}.
 */
public class RewardedAds {
    /** Listener built by the MAX path; it is only stored here, not attached to the ad. */
    public static MaxRewardedAdListener maxRewardedListener;

    /**
     * Remembers whether the reward was earned and passes it on when the ad is closed.
     */
    public static class RewardTracker {
        public boolean rewarded = false;
        public ConsentListener callback;

        /**
         * @param callback The listener to notify when the user closes the ad.
         */
        public RewardTracker(ConsentListener callback) {
            this.callback = callback;
        }

        /** Forwards the current rewarded flag to the listener. */
        public void notifyDismissed() {
            if (callback != null) {
                callback.onConsentChanged(rewarded);
            }
        }

        /** Marks the reward as earned. */
        public void markRewarded() {
            rewarded = true;
        }
    }

    /**
     * Broadcasts a result event for the given holder.
     *
     * @param result true when the ad was shown, false on failure.
     * @param holder The holder associated with the request.
     */
    public static void notifyResult(boolean result, AdHolder holder) {
        EventDispatcher.enqueue(new AdEvent.AdRequestBuilder(AdEvent.AdType.REWARDED, result).withHolder(holder).build());
    }

    /**
     * Shows the loaded rewarded ad held by {@code holder}.
     *
     * @param holder Source of the loaded ad and the listener. When it is null
     *               or has no ad object, a failure is reported.
     */
    public static void showRewarded(AdHolder holder) {
        if (holder == null || holder.getAdObject() == null) {
            notifyResult(false, holder);
            return;
        }
        Object adObject = holder.getAdObject();
        RewardTracker tracker = null;
        if (holder.getListener() instanceof ConsentListener) {
            tracker = new RewardTracker((ConsentListener) holder.getListener());
        }
        if (adObject instanceof RewardedAd) {
            showAdMobRewarded((RewardedAd) adObject, holder, tracker);
        } else if (adObject instanceof MaxRewardedAd) {
            showMaxRewarded((MaxRewardedAd) adObject, holder, tracker);
        }
    }

    /**
     * Shows an AdMob rewarded ad.
     *
     * <p>Installs the full-screen content callback and shows the ad in the
     * holder's activity. A failure is reported when the ad is null or the
     * referenced activity is gone.
     *
     * @param ad      The loaded AdMob rewarded ad.
     * @param holder  Source of the activity.
     * @param tracker Per-display state holder, or null.
     */
    public static void showAdMobRewarded(RewardedAd ad, AdHolder holder, RewardTracker tracker) {
        if (ad == null) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, holder);
            return;
        }
        Activity activity = null;
        if (holder.getActivityRef() != null) {
            activity = holder.getActivityRef().get();
        }
        if (activity == null) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, holder);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                RandomGate.onShown(true);
                notifyResult(true, holder);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                notifyResult(false, holder);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                RandomGate.onClicked(true);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (tracker != null) {
                    tracker.notifyDismissed();
                }
            }
        });
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (tracker != null) {
                    tracker.markRewarded();
                }
            }
        });
    }

    /**
     * Shows an AppLovin MAX rewarded ad.
     *
     * <p>The listener built here is stored in {@link #maxRewardedListener}.
     *
     * @param ad      The loaded MAX rewarded ad.
     * @param holder  The holder associated with the request.
     * @param tracker Per-display state holder, or null.
     */
    public static void showMaxRewarded(MaxRewardedAd ad, AdHolder holder, RewardTracker tracker) {
        if (ad == null) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, holder);
            return;
        }
        maxRewardedListener = new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                RandomGate.countClick();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                notifyResult(false, holder);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                RandomGate.countShow();
                notifyResult(true, holder);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (tracker != null) {
                    tracker.notifyDismissed();
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (tracker != null) {
                    tracker.markRewarded();
                }
            }
        };
        ad.showAd();
    }
}
