package app.ads.ui;

import app.ads.AdHolder;

/** Builds the load results the ad loaders report through {@link ads.interstitial.AdEventRouter}. */
public class AdEventBuilder {
    /** The loader a result comes from: app-open and native, interstitial, rewarded, banner. */
    public enum AdTaskType {
        RESULT,
        DELIVER,
        FINISH,
        BANNER_RESULT
    }

    public static class AdTaskBuilder {
        private final AdTaskType type;
        private final boolean success;
        private final Object payload;
        private AdHolder holder;

        public AdTaskBuilder(AdTaskType type, boolean success, Object payload) {
            this.type = type;
            this.success = success;
            this.payload = payload;
        }

        public AdTaskBuilder withHolder(AdHolder holder) {
            this.holder = holder;
            return this;
        }

        public Events build() {
            return new Events(type, success, payload, holder);
        }
    }
}
