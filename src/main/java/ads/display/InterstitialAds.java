/*
 * Takes the loaded ad held by an AdHolder, sends it to the show routine for its runtime type, and
 * reports each outcome as an INTERSTITIAL AdEvent through EventDispatcher. showAd picks the
 * app-open, Audience Network interstitial or MAX interstitial path, or hands a native ad holder to
 * FullAdRegistry. Each show routine checks its ad (and, for app-open, the activity) and reports
 * false when that check fails. App-open and MAX report success from SDK callbacks, while the
 * Audience Network path reports it right after show. All paths share the static fields, so each
 * call overwrites what an earlier one stored.
 */
package ads.display;

import android.app.Activity;

import app.ads.mediation.common.lib.core.TextDecoder;
import app.ads.AdHolder;
import app.device.info.EventDispatcher;
import app.ads.loader.AdEvent;
import app.ads.ui.CallerTrace;
import app.ads.ui.RandomGate;
import app.util.NativeAdPresenter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows loaded app-open, Audience Network interstitial or MAX interstitial ads (a native ad holder goes to FullAdRegistry)
 * and keeps the latest shown ad and callback values in static fields.
 */
public class InterstitialAds {
    /**
     * These static fields hold the most recent ad, listener, callback and error values from any
     * display attempt. Each show call or SDK callback overwrites them, so they describe only the
     * latest attempt across all holders.
     */
    public static InterstitialAd interstitialAd;
    public static AppOpenAd appOpenAd;
    public static Object currentAd;
    public static boolean lastResult;
    public static MaxInterstitialAd maxInterstitial;
    public static MaxAd loadedAd;
    public static String adUnitId;
    public static MaxError loadError;
    public static MaxAd displayedAd;
    public static MaxAdListener maxListener;
    public static MaxAd clickedAd;
    public static MaxAd hiddenAd;
    public static MaxAd failedAd;
    public static MaxError displayError;
    public static FullScreenContentCallback appOpenCallback;
    public static AdError adError;

    /**
     * Each remember method stores its argument in the matching static field and returns it
     * unchanged, so a callback can record a value and pass it on in one expression.
     */
    public static AdError rememberAdError(AdError error) {
        adError = error;
        return error;
    }

    public static MaxAd rememberLoadedAd(MaxAd maxAd) {
        loadedAd = maxAd;
        return maxAd;
    }

    public static String rememberAdUnitId(String unitId) {
        adUnitId = unitId;
        return unitId;
    }

    public static MaxError rememberLoadError(MaxError maxError) {
        loadError = maxError;
        return maxError;
    }

    public static MaxAd getDisplayedAd() {
        return displayedAd;
    }

    public static MaxAd rememberDisplayedAd(MaxAd maxAd) {
        displayedAd = maxAd;
        return maxAd;
    }

    public static MaxAd rememberHiddenAd(MaxAd maxAd) {
        hiddenAd = maxAd;
        return maxAd;
    }

    public static MaxAd getClickedAd() {
        return clickedAd;
    }

    public static MaxAd rememberClickedAd(MaxAd maxAd) {
        clickedAd = maxAd;
        return maxAd;
    }

    public static MaxAd rememberFailedAd(MaxAd maxAd) {
        failedAd = maxAd;
        return maxAd;
    }

    public static MaxError rememberDisplayError(MaxError maxError) {
        displayError = maxError;
        return maxError;
    }

    /**
     * Stores the outcome in lastResult and enqueues an event carrying the holder; manager is null
     * here when showAd was given a null holder.
     */
    public static void notifyResult(boolean success, AdHolder manager) {
        lastResult = success;
        EventDispatcher.enqueue(new AdEvent.AdRequestBuilder(AdEvent.AdType.INTERSTITIAL, lastResult).withHolder(manager).build());
    }

    public static void showAd(AdHolder manager) {
        // A missing holder or a holder without an ad object is reported as a failure before any
        // type dispatch happens.
        if (manager == null || manager.getAdObject() == null) {
            notifyResult(false, manager);
            return;
        }
        currentAd = manager.getAdObject();
        if (currentAd instanceof AppOpenAd) {
            showAppOpen((AppOpenAd) currentAd, manager);
        } else if (currentAd instanceof InterstitialAd) {
            showInterstitial((InterstitialAd) currentAd, manager);
        } else if (currentAd instanceof MaxInterstitialAd) {
            showMaxInterstitial((MaxInterstitialAd) currentAd, manager);
        } else if (currentAd instanceof NativeAdPresenter.NativeAdHolder) {
            FullAdRegistry.setPendingEvent(currentAd);
            notifyResult(true, manager);
        }
    }

    public static void showAppOpen(AppOpenAd ad, AdHolder manager) {
        appOpenAd = ad;
        if (appOpenAd == null) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, manager);
            return;
        }
        // The activity is read from the holder's reference; if that reference is absent or its
        // target is gone, the ad is not shown and a failure is reported.
        Activity activity = null;
        if (manager.getActivityRef() != null) {
            activity = manager.getActivityRef().get();
        }
        if (activity == null) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, manager);
            return;
        }
        // Success is reported only from onAdShowedFullScreenContent and failure only from
        // onAdFailedToShowFullScreenContent, so the event arrives after show returns; dismissal
        // reports nothing.
        appOpenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                notifyClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                rememberAdError(adError);
                notifyResult(false, manager);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                notifyShown();
            }

            public void notifyShown() {
                RandomGate.onShown(true);
                notifyResult(true, manager);
            }

            public void notifyClicked() {
                RandomGate.onClicked(true);
            }
        };
        // The callback is installed before show so that the showed and failed events reach it.
        appOpenAd.setFullScreenContentCallback(appOpenCallback);
        appOpenAd.show(activity);
    }

    public static void showInterstitial(InterstitialAd ad, AdHolder manager) {
        interstitialAd = ad;
        if (interstitialAd == null) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, manager);
        } else if (interstitialAd.isAdInvalidated()) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, manager);
        } else {
            // Success is enqueued as soon as show is called, without waiting for any SDK callback.
            interstitialAd.show(interstitialAd.buildShowAdConfig().build());
            notifyResult(true, manager);
        }
    }

    public static void showMaxInterstitial(MaxInterstitialAd ad, AdHolder manager) {
        maxInterstitial = ad;
        if (maxInterstitial == null) {
            CallerTrace.log(TextDecoder.decode(""));
            notifyResult(false, manager);
            return;
        }
        // Only onAdDisplayed and onAdDisplayFailed enqueue events. The load, hide and click
        // callbacks just record their arguments in the static fields, and display and click are
        // also counted through RandomGate.
        maxListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                rememberLoadedAd(ad);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                rememberDisplayedAd(ad);
                handleDisplayed(getDisplayedAd());
                notifyResult(true, manager);
            }

            public final void handleDisplayed(MaxAd ad) {
                RandomGate.countShow();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                rememberHiddenAd(ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                rememberClickedAd(ad);
                handleClicked(getClickedAd());
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                rememberAdUnitId(adUnitId);
                rememberLoadError(error);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rememberFailedAd(ad);
                rememberDisplayError(error);
                notifyResult(false, manager);
            }

            public void handleClicked(MaxAd ad) {
                RandomGate.countClick();
            }
        };
        // The listener is attached before showAd so the display callbacks reach it.
        maxInterstitial.setListener(maxListener);
        maxInterstitial.showAd();
    }
}
