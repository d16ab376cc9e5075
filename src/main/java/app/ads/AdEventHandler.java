/*
 * Turns bus events into delayed tasks. getInstance lazily creates one shared listener, and
 * registerListeners subscribes it to EventBusManager for the Events class. On each delivery
 * onEvent stores the event in currentEvent. When that event is an Events, it wraps it in a
 * TaskController and reposts it through postDelayedEvent, then asks ActivityHelper about the
 * current application's background state. registerListeners must run before the bus can call
 * onEvent.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import app.ads.loader.AppBootstrap;
import app.ads.ui.ActivityHelper;
import app.ads.ui.Events;
import app.device.info.EventListener;
import app.host.TaskController;
import app.util.AppModel;
import app.util.EventBusManager;
import app.utils.StringTable;
import ads.interstitial.TextChecks;

import java.util.ArrayList;
import java.util.List;

public class AdEventHandler implements EventListener {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object, not a half-built one.
     */
    public static volatile AdEventHandler instance;
    public String eventKey = StringTable.decode("");
    public long timeoutMillis = 104;
    public AppModel currentEvent;
    public Intent eventIntent = new Intent();
    public Context eventContext = AppBootstrap.getCurrentApplication();
    public double eventRatio = 103;

    public static AdEventHandler getInstance() {
        if (instance == null) {
            synchronized (AdEventHandler.class) {
                // This second check, inside the lock, stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new AdEventHandler();
                }
            }
        }
        return instance;
    }

    public static void registerListeners() {
        List<Class<?>> events = new ArrayList<>();
        events.add(Events.class);
        EventBusManager.addListener(getInstance(), events);
    }

    @Override
    public void onEvent(AppModel event) {
        currentEvent = event;
        TextChecks.INSTANCE.isLettersAndSpaces(StringTable.decode(""));
        // Events of any other type are still stored in currentEvent but are not reposted.
        if (currentEvent instanceof Events) {
            dispatchEvent(new TaskController(null, (Events) currentEvent));
            new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
        }
    }

    public static void dispatchEvent(AppModel event) {
        EventBusManager.postDelayedEvent(event);
    }
}
