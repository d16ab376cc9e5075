/*
 * Renders one native ad from an AdHolder into its FrameLayout container. It picks a path by the ad
 * object's runtime type: a Google Mobile Ads NativeAd, a Facebook Audience Network NativeAd, or a
 * NativeAdPresenter.NativeAdHolder that wraps a ready view. Each binder inflates or takes the ad
 * view and fills it in. attachView then makes the container a square as wide as the screen and
 * swaps the view in. Each failed check and each successful bind ends in notifyResult, which
 * enqueues a NATIVE AdEvent and then nulls the static fields. Because every field is static and
 * shared, binds must not overlap, and they must run on the UI thread since they touch views.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.openai.gptchat.robot.chatbotpro.lib.R;

import app.ads.loader.AdEvent;
import app.ads.ui.CallerTrace;
import app.device.info.EventDispatcher;
import app.util.NativeAdPresenter;
import app.utils.StringTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告展示
 */
public class NativeAdBinder {
    /**
     * These fields hold the pieces of a single bind only until notifyResult clears them.
     */
    public static Object boundAd;
    public static NativeAd admobAd;
    public static com.facebook.ads.NativeAd facebookAd;
    public static Context facebookContext;
    public static View facebookView;
    public static FrameLayout facebookFrame;
    public static NativeAdLayout facebookLayout;
    public static com.facebook.ads.MediaView facebookMedia;
    public static AdOptionsView facebookAdOptions;
    public static TextView facebookCta;
    public static ImageView facebookIcon;
    public static ViewGroup facebookOptions;
    public static TextView facebookSocial;
    public static TextView facebookBody;
    public static NativeAdPresenter.NativeAdHolder adManagerAd;
    /**
     * Screen width in pixels from the last layout, used as both the width and the height of the
     * container.
     */
    public static int containerWidth;
    public static Context adContext;
    public static View admobView;
    public static FrameLayout containerFrame;
    public static View containerView;
    public static TextView admobHeadline;
    public static MediaView admobMedia;
    public static ImageView admobIcon;
    public static List<View> clickableViews;
    public static FrameLayout adFrame;
    public static NativeAdView admobNativeView;
    public static FrameLayout.LayoutParams containerParams;
    public static TextView admobBody;
    public static TextView admobCta;
    public static FrameLayout adFrameCopy;
    public static FrameLayout overlayFrame;
    /**
     * Success flag of the last result; notifyResult does not clear it.
     */
    public static boolean hasResult;

    public static void attachView(FrameLayout container, View adView) {
        containerFrame = container;
        containerView = adView;
        // MATCH_PARENT is only a starting value, because layoutContainer overwrites both the width
        // and the height.
        containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // layoutContainer ignores its parameters and reads the static fields, so the three
        // assignments above must come first.
        layoutContainer(containerFrame, containerView, containerParams);
    }

    public static void notifyResult(boolean success, AdHolder holder) {
        hasResult = success;
        // The event is enqueued before clearing, so the holder still reaches listeners. The holder
        // may be null when bindAd fails its first check.
        EventDispatcher.enqueue(new AdEvent.AdRequestBuilder(AdEvent.AdType.NATIVE, hasResult).withHolder(holder).build());
        // the bind is over: keep no ad, context or view of the screen past it
        boundAd = null;
        admobAd = null;
        facebookAd = null;
        adManagerAd = null;
        facebookContext = adContext = null;
        facebookView = admobView = containerView = null;
        adFrame = adFrameCopy = facebookFrame = overlayFrame = containerFrame = null;
        facebookLayout = null;
        facebookMedia = null;
        admobMedia = null;
        facebookAdOptions = null;
        facebookOptions = null;
        admobNativeView = null;
        facebookCta = facebookSocial = facebookBody = admobHeadline = admobBody = admobCta = null;
        facebookIcon = admobIcon = null;
        clickableViews = null;
    }

    public static void bindAd(AdHolder holder) {
        // Tests the weak reference objects for null, not their referents. A container that has
        // been collected gives null below, and that null is then caught by the binder's own frame
        // check.
        if (holder != null && holder.getAdContainer() != null && holder.getAdObject() != null) {
            boundAd = holder.getAdObject();
            // Throws ClassCastException if the container is not a FrameLayout.
            adFrame = (FrameLayout) holder.getAdContainer().get();
            if (boundAd instanceof NativeAd) {
                bindAdmob((NativeAd) boundAd, adFrame, holder);
            } else if (boundAd instanceof com.facebook.ads.NativeAd) {
                bindFacebook((com.facebook.ads.NativeAd) boundAd, adFrame, holder);
            } else if (boundAd instanceof NativeAdPresenter.NativeAdHolder) {
                bindAdManager((NativeAdPresenter.NativeAdHolder) boundAd, adFrame, holder);
            }
        } else {
            notifyResult(false, holder);
        }
    }

    public static void bindAdmob(NativeAd ad, FrameLayout container, AdHolder holder) {
        admobAd = ad;
        adFrameCopy = container;
        if (admobAd == null) {
            CallerTrace.log(StringTable.decode(""));
            notifyResult(false, holder);
            return;
        }
        if (adFrameCopy == null) {
            CallerTrace.log(StringTable.decode(""));
            notifyResult(false, holder);
            return;
        }
        adContext = adFrameCopy.getContext();
        // Inflated without a parent; attachView supplies the layout params later.
        admobView = View.inflate(adContext, R.layout.view_native_admob, null);
        admobNativeView = admobView.findViewById(R.id.adRoot);
        // The headline goes into the view with id socialTv, which the Facebook layout uses for
        // social context.
        admobHeadline = admobView.findViewById(R.id.socialTv);
        admobMedia = admobView.findViewById(R.id.mediaView);
        admobIcon = admobView.findViewById(R.id.iconView);
        admobCta = admobView.findViewById(R.id.actionBtn);
        admobBody = admobView.findViewById(R.id.bodyTv);

        admobHeadline.setText(admobAd.getHeadline());
        // A missing icon is made INVISIBLE rather than GONE, so the layout keeps its space.
        if (admobAd.getIcon() == null) {
            admobIcon.setVisibility(View.INVISIBLE);
        } else {
            admobIcon.setImageDrawable(admobAd.getIcon().getDrawable());
            admobIcon.setVisibility(View.VISIBLE);
        }

        if (admobAd.getCallToAction() == null) {
            admobCta.setVisibility(View.INVISIBLE);
        } else {
            admobCta.setVisibility(View.VISIBLE);
            admobCta.setText(admobAd.getCallToAction());
        }

        if (admobAd.getBody() == null) {
            admobBody.setVisibility(View.INVISIBLE);
        } else {
            admobBody.setVisibility(View.VISIBLE);
            admobBody.setText(admobAd.getBody());
        }

        admobNativeView.setHeadlineView(admobHeadline);
        admobNativeView.setMediaView(admobMedia);
        admobNativeView.setCallToActionView(admobCta);
        admobNativeView.setBodyView(admobBody);

        // Called after the asset views are set, so the SDK knows which views make up the ad.
        admobNativeView.setNativeAd(admobAd);

        attachView(adFrameCopy, admobView);
        notifyResult(true, holder);
    }

    public static void bindFacebook(com.facebook.ads.NativeAd ad, FrameLayout container, AdHolder holder) {
        facebookAd = ad;
        facebookFrame = container;
        if (facebookAd == null) {
            CallerTrace.log(StringTable.decode(""));
            notifyResult(false, holder);
            return;
        }
        if (facebookFrame == null) {
            CallerTrace.log(StringTable.decode(""));
            notifyResult(false, holder);
            return;
        }
        // An ad that is invalidated or not yet loaded is rejected before anything is inflated.
        if (facebookAd.isAdInvalidated() || !facebookAd.isAdLoaded()) {
            CallerTrace.log(StringTable.decode(""));
            notifyResult(false, holder);
            return;
        }
        facebookContext = facebookFrame.getContext();
        facebookView = View.inflate(facebookContext, R.layout.view_native_afb, null);

        facebookLayout = facebookView.findViewById(R.id.adRoot);

        facebookMedia = facebookView.findViewById(R.id.mediaView);
        facebookCta = facebookView.findViewById(R.id.actionBtn);
        facebookIcon = facebookView.findViewById(R.id.iconView);
        facebookSocial = facebookView.findViewById(R.id.socialTv);
        facebookBody = facebookView.findViewById(R.id.bodyTv);
        facebookOptions = facebookView.findViewById(R.id.optionsRoot);

        facebookBody.setText(facebookAd.getAdBodyText());
        facebookSocial.setText(facebookAd.getAdSocialContext());

        facebookCta.setVisibility(facebookAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The call-to-action text is set even when the button is hidden.
        facebookCta.setText(facebookAd.getAdCallToAction());
        // Drops any earlier view registration of this ad before it is registered with the new view
        // below.
        facebookAd.unregisterView();

        facebookAdOptions = new AdOptionsView(facebookContext, facebookAd, facebookLayout);

        // Cleared first so that repeated binds do not stack AdOptionsView instances.
        facebookOptions.removeAllViews();
        facebookOptions.addView(facebookAdOptions, 0);

        // Only these three text views are passed as clickable; the media view and icon are passed
        // to the SDK separately.
        clickableViews = new ArrayList<>();
        clickableViews.add(facebookCta);
        clickableViews.add(facebookBody);
        clickableViews.add(facebookSocial);

        facebookAd.registerViewForInteraction(facebookView, facebookMedia, facebookIcon, clickableViews);
        attachView(facebookFrame, facebookView);
        notifyResult(true, holder);
    }

    public static void bindAdManager(NativeAdPresenter.NativeAdHolder nativeAd, FrameLayout container, AdHolder holder) {
        adManagerAd = nativeAd;
        overlayFrame = container;
        if (adManagerAd == null || adManagerAd.getAdView() == null) {
            CallerTrace.log(StringTable.decode(""));
            notifyResult(false, holder);
            return;
        }
        if (overlayFrame == null) {
            CallerTrace.log(StringTable.decode(""));
            notifyResult(false, holder);
            return;
        }
        // The wrapped view is attached as given, with no inflation or filling.
        attachView(overlayFrame, adManagerAd.getAdView());
        notifyResult(true, holder);
    }

    public static void layoutContainer(FrameLayout container, View adView, FrameLayout.LayoutParams params) {
        // Measured from the container's context. Example: on a 1080 px wide display the container
        // and the ad view are both 1080 by 1080. The same params object is used for both.
        containerWidth = containerFrame.getContext().getResources().getDisplayMetrics().widthPixels;
        containerParams.width = containerWidth;
        containerParams.height = containerWidth;
        containerFrame.setLayoutParams(containerParams);
        containerFrame.removeAllViews();
        containerFrame.addView(containerView, containerParams);
    }
}
