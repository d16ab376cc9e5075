package app.ads.loader;

/** Hears how a rewarded ad ended: shown and closed with or without the reward, or not shown. */
public abstract class ConsentListener {
    public void onAdShowFailed() {
    }

    public abstract void onConsentChanged(boolean consent);
}
