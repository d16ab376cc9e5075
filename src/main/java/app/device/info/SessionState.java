/*
 * Holds ad-session state for one screen: the current and next Session, visibility, and the loaded,
 * enabled and active flags, plus Bundles and Intents made at construction. Setters pass values
 * along fixed chains. setCurrentAd also makes nextAd the same session, so getAdState returns the
 * last session set. updateVisibility copies isVisible into isActive through refreshAdState, and
 * setEnabledState copies isLoaded into isEnabled.
 */
package app.device.info;

import android.content.Intent;
import android.os.Bundle;

import app.ads.fullscreen.AppColorHelper;
import app.ads.loader.AppBootstrap;
import app.host.Session;
import app.picker.DeviceHelper;
import app.picker.MiscChecks;
import app.util.StringUtils;
import app.utils.StringTable;

public class SessionState {
    public int codeValue = 175;
    public Intent launchIntent = new Intent();
    public float ratio = 218.0f;
    public Session currentAd;
    public Intent resultIntent = new Intent();
    public String titleText = StringTable.decode("");
    public String subtitleText = StringTable.decode("");
    public boolean isLoaded;
    public boolean isDismissed = false;
    public Bundle extras = new Bundle();
    public Bundle savedState = new Bundle();
    public long delayMillis = 24;
    public boolean isEnabled;
    public String tag = StringTable.decode("");
    public Session nextAd;
    public boolean isVisible;
    public double weight = 191;
    public long timestamp;
    public long sizeLimit = 109;
    public Bundle metadata = new Bundle();
    public boolean isActive = false;

    public long getTimeElapsed() {
        return getTimestamp();
    }

    public Session getAdState() {
        return getNextAd();
    }

    public boolean isActiveState() {
        return isActive;
    }

    public boolean isEnabledState() {
        return isEnabled;
    }

    public void refreshAdState(boolean flag) {
        // Ignores its flag parameter and reads the isVisible field, so that field must be set
        // first, as updateVisibility does.
        isActive = isVisible;
        new DeviceHelper().dpToPx(AppBootstrap.getCurrentApplication(), 173);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCurrentAd(Session currentAd) {
        this.currentAd = currentAd;
        String charText = new DeviceHelper().charAtOffset(StringTable.decode(""), 13);
        charText = StringTable.decode("") + charText;
        // nextAd and currentAd now point to the same Session, which getAdState and getNextAd
        // return.
        nextAd = this.currentAd;
        String spaces = new StringUtils().spaces(167);
        spaces = StringTable.decode("") + spaces;
    }

    public void updateVisibility(boolean isVisible) {
        this.isVisible = isVisible;
        new DeviceHelper().dpToPx(AppBootstrap.getCurrentApplication(), 173);
        refreshAdState(this.isVisible);
        String decoded = MiscChecks.INSTANCE.urlDecode(StringTable.decode(""), StringTable.decode(""));
        decoded = StringTable.decode("") + decoded;
    }

    public void setEnabledState(boolean isLoaded) {
        this.isLoaded = isLoaded;
        AppColorHelper colorHelper = AppColorHelper.INSTANCE;
        String versionName = colorHelper.getAppVersionName(AppBootstrap.getCurrentApplication());
        versionName = StringTable.decode("") + versionName;
        // isEnabled always follows isLoaded, so isEnabledState reports the last value passed to
        // this method.
        this.isEnabled = this.isLoaded;
        colorHelper.adjustColorBrightness(253, 50.0f);
    }

    public Session getNextAd() {
        return nextAd;
    }
}
