/*
 * Posting queues delivery on the main looper. Each listener whose registered classes match the
 * event by isInstance hears it once, in registration order.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.device.info.EventListener;

/** The app's event bus: delivers each posted event on the main thread to the listeners of its type. */
public class EventBusManager {
    private static final Map<EventListener, List<Class<?>>> listeners = new LinkedHashMap<>();

    public static synchronized void addListener(EventListener listener, List<Class<?>> eventTypes) {
        // Re-adding a listener replaces its types but keeps its first position, and the caller's
        // list is copied.
        listeners.put(listener, new ArrayList<>(eventTypes));
    }

    public static void postDelayedEvent(AppModel event) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(event));
    }

    private static void deliver(AppModel event) {
        // Matches are collected under the lock and called after it is released, so a listener may
        // register others without blocking. An event of a subtype also matches a registration for
        // its supertype.
        List<EventListener> hearing = new ArrayList<>();
        synchronized (EventBusManager.class) {
            for (Map.Entry<EventListener, List<Class<?>>> entry : listeners.entrySet()) {
                for (Class<?> type : entry.getValue()) {
                    if (type.isInstance(event)) {
                        hearing.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        for (EventListener listener : hearing) {
            listener.onEvent(event);
        }
    }
}
