package ads.interstitial;

import app.ads.ui.Events;
import app.util.EventBusManager;

/** Hands the result of an ad load to the event bus. */
public class AdEventRouter {
    public static void registerListener(Events result) {
        EventBusManager.postDelayedEvent(result);
    }
}
