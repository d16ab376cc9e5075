/*
 * handleEvent accepts only NativeAdPresenter.NativeAdHolder events. It wraps the holder in a
 * NativeAdPresenter, stores that as the callback under the holder's key, and launches a random
 * registered activity with the key as its placement. The key is what ties the launched activity
 * back to its callback, which takeCallback hands out once and then removes. Most of the other
 * static fields just record the latest arguments and choices.
 */
package ads.display;

import android.content.Context;
import android.util.ArrayMap;

import app.ads.fullscreen.FullInterNativeActivity;
import app.ads.loader.AppBootstrap;
import app.util.NativeAdPresenter;

import com.openai.gptchat.robot.chatbotpro.lib.base.FullAdNativeRoot;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

/**
 * Registry and launcher for full-screen native ad activities.
 *
 * <p>Activity classes are registered with {@link #registerAdClass(Class)}. When an event carrying a
 * native ad holder arrives ({@link #setPendingEvent(java.lang.Object)}), a callback for it is stored
 * under the holder's key ({@link #putCallback(String, AdCallback)}) and one of the registered classes
 * is started at random.
 */
public class FullAdRegistry {

    /** Callback invoked with the full-screen native ad root when an ad activity opens. */
    public interface AdCallback {
        void onReady(Context context, FullAdNativeRoot root);
    }

    public static String appPlacement;
    public static Context appContext;

    /**
     * Keyed by holder key; a second event with the same key replaces the earlier callback.
     */
    public static Map<String, AdCallback> callbacks = new ArrayMap<>();

    public static Object pendingEvent;
    public static AdCallback pendingCallback;
    public static String pendingId;

    /**
     * Synchronized on the class, so events are handled one at a time.
     */
    public static synchronized void setPendingEvent(java.lang.Object event) {
        pendingEvent = event;
        handleEvent(event);
    }

    public static synchronized void registerAdClass(Class<? extends FullInterNativeActivity> adClass) {
        lastAdClass = adClass;
        adClasses.add(adClass);
    }

    /**
     * Removes the callback as it returns it, so each callback can be taken only once; a second
     * call with the same key gets null.
     */
    public static synchronized AdCallback takeCallback(String key) {
        lastKey = key;
        if (callbacks == null || key == null) {
            return null;
        }
        return callbacks.remove(key);
    }

    /**
     * A null key or a null callback is recorded in the last* fields but not stored.
     */
    public static void putCallback(String key, AdCallback callback) {
        adKey = key;
        lastCallback = callback;
        if (key != null && callback != null) {
            callbacks.put(key, callback);
        }
    }

    public static String adKey;

    public static void startAd(android.content.Context context, String key) {
        appContext = context;
        appPlacement = key;
        startRandomAd(context, key);
    }

    public static Class<? extends FullInterNativeActivity> lastAdClass;
    public static ArrayList adClasses = new ArrayList<>();

    /**
     * Returns null when nothing is registered. For example, with three classes nextInt(3) yields
     * index 0, 1 or 2 with equal chance.
     */
    public static Class<? extends FullInterNativeActivity> pickRandomAdClass() {
        if (adClasses.size() == 0) {
            return null;
        }
        int index = lastIndex = new Random().nextInt(adClasses.size());
        return chosenAdClass = (Class) adClasses.get(index);
    }

    /**
     * Launches with appContext and appPlacement, which startAd has just set from the same
     * arguments. With no registered class nothing starts, and the stored callback stays in the
     * map.
     */
    public static void startRandomAd(android.content.Context context, String key) {
        selectedAdClass = pickRandomAdClass();
        if (selectedAdClass != null) {
            FullInterNativeActivity.start(appContext, selectedAdClass, appPlacement);
        }
    }

    public static Class<? extends FullInterNativeActivity> selectedAdClass;

    public static AdCallback lastCallback;
    public static String lastKey;

    /**
     * Reads the static pendingEvent rather than its parameter, so it relies on setPendingEvent
     * assigning that field first. Any other event type leaves pendingCallback null, so nothing is
     * stored or started.
     */
    public static void handleEvent(java.lang.Object event) {
        pendingId = "";
        pendingCallback = null;
        if (pendingEvent instanceof NativeAdPresenter.NativeAdHolder) {
            pendingId = ((NativeAdPresenter.NativeAdHolder) pendingEvent).getKey();
            pendingCallback = new NativeAdPresenter((NativeAdPresenter.NativeAdHolder) pendingEvent);
        }
        // A holder whose getKey returns null is also skipped here.
        if (pendingId != null && pendingCallback != null) {
            putCallback(pendingId, pendingCallback);
            startAd(AppBootstrap.getContext(), pendingId);
        }
    }

    public static int lastIndex;
    public static Class<? extends FullInterNativeActivity> chosenAdClass;
}
