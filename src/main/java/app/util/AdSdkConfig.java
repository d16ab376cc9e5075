/*
 * A singleton event listener that subscribes to Callback2 events through EventBusManager. Each
 * time such an event arrives, it wraps it in a PendingAction and reposts it as a delayed event.
 * registerDefaults or registerAll must run before any events arrive. onEvent keeps the latest
 * event in target.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.ads.fullscreen.PendingAction;
import ads.interstitial.TextChecks;
import app.device.info.EventListener;
import app.utils.TextDecoder;

/**
 * 事件监听单例：注册事件类型并处理回调事件
 */
public class AdSdkConfig implements EventListener {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AdSdkConfig instance;
    public AppModel target;
    public Bundle extras = new Bundle();
    public Intent intent = new Intent();
    public long durationMs = 105;
    public double endRatio = 44.0;
    public double startRatio = 75;
    public Bundle metaBundle = new Bundle();


    
    public static AdSdkConfig getInstance() {
        if (instance == null) {
            synchronized (AdSdkConfig.class) {
                if (instance == null) {
                    instance = new AdSdkConfig();
                }
            }
        }
        return instance;
    }

    public static void registerDefaults() {
        registerAll(new ArrayList<>());
    }

    public static void register(AppModel event) {
        EventBusManager.postDelayedEvent(event);
    }

    /**
     * Appends Callback2 to the caller's own list before subscribing. registerDefaults passes a
     * fresh list, so Callback2 becomes the only subscribed type.
     */
    public static void registerAll(List<Class<?>> typeList) {
        typeList.add(Callback2.class);

        EventBusManager.addListener(AdSdkConfig.getInstance(), typeList);
    }

    @Override
    public void onEvent(AppModel event) {
        this.target = event;

        String text = TextDecoder.decode("");
        String suffix = TextDecoder.decode("");
        
        String processedPart = TextChecks.INSTANCE.removeSuffix(text, suffix);
        String joined = TextDecoder.decode("") + processedPart;

        // 逻辑分发
        if (this.target instanceof Callback2) {
            // The event is wrapped with a null first argument and goes back out through
            // EventBusManager.postDelayedEvent.
            register(new PendingAction(null, (Callback2) this.target));
            
            String titledPart = UiUtils.INSTANCE.toTitleCase(TextDecoder.decode(""));
            String titledJoined = TextDecoder.decode("") + titledPart;
        }
    }
}
