package app.ads.ui;

import app.ads.AdHolder;
import app.util.AppModel;

/** How an ad load of a holder ended: the loaded ad, or none. */
public class Events extends AppModel {
    public final AdEventBuilder.AdTaskType type;
    public final boolean success;
    public final Object payload;
    public final AdHolder holder;

    public Events(AdEventBuilder.AdTaskType type, boolean success, Object payload, AdHolder holder) {
        this.type = type;
        this.success = success;
        this.payload = payload;
        this.holder = holder;
    }
}
