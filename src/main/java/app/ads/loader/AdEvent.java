package app.ads.loader;

import app.ads.AdHolder;
import app.util.Callback2;

/** How showing a native, interstitial or rewarded ad ended, as the showers report it. */
public class AdEvent extends Callback2 {
    public enum AdType {
        NATIVE,
        INTERSTITIAL,
        REWARDED
    }

    public final AdType type;

    public AdEvent(AdType type, boolean success, AdHolder holder) {
        super(success, holder);
        this.type = type;
    }

    public static class AdRequestBuilder {
        private final AdType type;
        private final boolean success;
        private AdHolder holder;

        public AdRequestBuilder(AdType type, boolean success) {
            this.type = type;
            this.success = success;
        }

        public AdRequestBuilder withHolder(AdHolder holder) {
            this.holder = holder;
            return this;
        }

        public AdEvent build() {
            return new AdEvent(type, success, holder);
        }
    }
}
