/*
 * Called on the main thread, once for each matching posted event.
 */
package app.device.info;

import app.util.AppModel;

/** Hears the events of the types it was added for in {@link app.util.EventBusManager}. */
public interface EventListener {
    void onEvent(AppModel event);
}
