package ads.interstitial;

import java.util.Locale;

/**
 * The ad sources an ad order lists, each under its key. The loaders name the same source in their own words:
 * AdMob also as APP_OPEN, Audience Network as FACEBOOK_INTERSTITIAL, AppLovin MAX as MAX, APPLOVIN_MAX and
 * MAX_INTERSTITIAL, the MAX full-screen native as NATIVE_AD and MAX_NATIVE. AdConfig's test modes force
 * PRIMARY and SECONDARY (MAX) or TERTIARY (Audience Network).
 */
public enum AdType {
    ADMOB,
    FACEBOOK,
    APPLOVIN,
    ADS_D,
    ADS_E,
    NATIVE,
    ADS_G,
    ADS_H,
    BANNER_AD,
    REWARDED_AD,
    ADMOB_NATIVE,
    FACEBOOK_NATIVE,
    BANNERLESS_FIRST,
    BANNERLESS_SECOND,
    BANNERLESS_THIRD;

    public static final AdType APP_OPEN = ADMOB;
    public static final AdType FACEBOOK_INTERSTITIAL = FACEBOOK;
    public static final AdType MAX = APPLOVIN;
    public static final AdType APPLOVIN_MAX = APPLOVIN;
    public static final AdType MAX_INTERSTITIAL = APPLOVIN;
    public static final AdType NATIVE_AD = NATIVE;
    public static final AdType MAX_NATIVE = NATIVE;
    public static final AdType PRIMARY = APPLOVIN;
    public static final AdType SECONDARY = APPLOVIN;
    public static final AdType TERTIARY = FACEBOOK;

    public String getKey() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static AdType fromKey(String key) {
        for (AdType type : values()) {
            if (type.getKey().equals(key)) {
                return type;
            }
        }
        return null;
    }
}
