/*
 * Forwards an ad event to EventBusManager, which delivers it later on the main thread.
 */
package app.device.info;

import app.ads.loader.AdEvent;
import app.util.EventBusManager;

/** Hands how an ad show ended to the event bus. */
public class EventDispatcher {
    public static void enqueue(AdEvent event) {
        EventBusManager.postDelayedEvent(event);
    }
}
