/*
 * Describes one ad slot as NativeAdBinder sees it: the loaded ad object, its container and
 * activity, and the Session tied to the ad. The container and activity are held through weak
 * references.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.host.Session;

import java.lang.ref.WeakReference;

public interface AdHolder {
    public boolean isAdReady();

    public boolean isAdShowing();

    WeakReference<Activity> getActivityRef();

    /**
     * NativeAdBinder casts the referent to FrameLayout, so implementations must hand back a
     * FrameLayout here.
     */
    WeakReference<ViewGroup> getAdContainer();

    Object getAdObject();

    Object getListener();

    long getLoadTime();

    void setAdLoading(boolean isLoading);

    void setActivityWeakRef(WeakReference<Activity> weakRef);

    void setAdVisible(boolean isVisible);

    Session getAdTask();

    void setAdObject(Object ad);

    void setAdTask(Session adTask);
}
