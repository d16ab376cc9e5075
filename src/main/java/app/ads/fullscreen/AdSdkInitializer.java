package app.ads.fullscreen;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.openai.gptchat.robot.chatbotpro.lib.R;

/** The layouts the MAX native ads are drawn into: a native ad, and a full-screen native ad. */
public class AdSdkInitializer {
    public static MaxNativeAdViewBinder buildNativeBinder() {
        return new MaxNativeAdViewBinder.Builder(R.layout.view_native_max)
                .setTitleTextViewId(R.id.max_adview_ad_headline)
                .setAdvertiserTextViewId(R.id.max_adview_advertiser)
                .setBodyTextViewId(R.id.max_adview_ad_body)
                .setIconImageViewId(R.id.max_adview_ad_app_icon)
                .setMediaContentViewGroupId(R.id.max_adview_ad_image)
                .setOptionsContentViewGroupId(R.id.max_adview_options)
                .setCallToActionButtonId(R.id.max_adview_ad_call_to_action)
                .build();
    }

    public static MaxNativeAdViewBinder buildInterstitialBinder() {
        return new MaxNativeAdViewBinder.Builder(R.layout.view_full_native_max_interstitial)
                .setTitleTextViewId(R.id.max_interstitial_ad_headline)
                .setAdvertiserTextViewId(R.id.max_interstitial_advertiser)
                .setBodyTextViewId(R.id.max_interstitial_ad_body)
                .setIconImageViewId(R.id.max_interstitial_ad_app_icon)
                .setMediaContentViewGroupId(R.id.max_interstitial_ad_image)
                .setOptionsContentViewGroupId(R.id.max_interstitial_options)
                .setCallToActionButtonId(R.id.max_interstitial_ad_call_to_action)
                .build();
    }
}
