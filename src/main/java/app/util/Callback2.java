/*
 * Base for result events: subclasses pass in the outcome and the AdHolder it concerns, and both
 * stay fixed once constructed.
 */
package app.util;

import app.ads.AdHolder;

/** How showing the ad of a holder ended: shown, or not. */
public abstract class Callback2 extends AppModel {
    public final boolean success;
    public final AdHolder holder;

    protected Callback2(boolean success, AdHolder holder) {
        this.success = success;
        this.holder = holder;
    }
}
