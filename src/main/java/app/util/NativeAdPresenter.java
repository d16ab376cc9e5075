/*
 * NativeAdHolder carries a unit key and a view set through bindAdView, and onReady reparents that
 * view into the given FullAdNativeRoot. If the holder's view was never bound, onReady returns
 * without touching the root.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.openai.gptchat.robot.chatbotpro.lib.base.FullAdNativeRoot;

import ads.display.FullAdRegistry;

/** Puts a loaded MAX native ad into the root of the full-screen window that opened for it. */
public class NativeAdPresenter implements FullAdRegistry.AdCallback {

    /** A loaded MAX native ad: its ad unit key, its view, and who hears its clicks. */
    public static class NativeAdHolder {
        private final String key;
        private MaxNativeAdView adView;
        private MaxNativeAdListener listener;

        public NativeAdHolder(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void bindAdView(MaxNativeAdView adView) {
            // Binding again replaces the stored view; the previous view is not detached here.
            this.adView = adView;
        }

        public MaxNativeAdView getAdView() {
            return adView;
        }

        public MaxNativeAdListener getListener() {
            return listener;
        }
    }

    private final NativeAdHolder holder;

    public NativeAdPresenter(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReady(Context context, FullAdNativeRoot root) {
        View adView = holder.getAdView();
        if (adView == null) {
            return;
        }
        // A view can have only one parent, so detaching it first keeps addView from throwing
        // IllegalStateException when the same ad is presented again.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // The ad view is appended after any children the root already has.
        root.addView(adView);
    }
}
