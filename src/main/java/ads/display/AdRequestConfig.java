/*
 * Holds one set of ad display values (two image names, a suffix flag, a title, a description and a
 * duration) and copies them into the matching last* fields while it is built. The constructor
 * assigns each field, calls applyConfig and then applyExtra, which snapshot the current field
 * values, and finally records lastDurationSeconds itself. Between these steps it calls helpers on
 * IntentUtils, StringUtils, TextHelper and NumberHelper with strings from StringTable.
 */
package ads.display;

import android.os.Bundle;

import app.utils.NumberHelper;
import app.utils.StringTable;
import app.ads.loader.AppBootstrap;
import app.ads.loader.IntentUtils;
import app.ads.ui.TextHelper;
import app.util.StringUtils;

public class AdRequestConfig {

    /**
     * Snapshots of the fields below: applyConfig fills the first four, applyExtra fills
     * lastDescription and the constructor fills lastDurationSeconds.
     */
    public String lastImageName;
    public String lastSecondImageName;
    public boolean lastUseFirstSuffix;
    public String lastTitle;
    public String lastDescription;
    /**
     * These defaults are never changed anywhere in this class.
     */
    public long timeout = 134L;
    public Bundle extras = new Bundle();
    public double ratio = 113.0;
    public float scale = 198.0F;
    public Bundle options = new Bundle();
    public String imageName;
    public String secondImageName;
    public boolean useFirstSuffix;
    public String title;
    public String description;
    public int durationSeconds;
    public int lastDurationSeconds;

    public AdRequestConfig(String imageName, String secondImageName, boolean useFirstSuffix, String title, String description, int durationSeconds) {
        this.imageName = imageName;
        IntentUtils.INSTANCE.isPackageInstalled(AppBootstrap.getContext(), StringTable.TextDecoder(""));
        this.secondImageName = secondImageName;
        new StringUtils().getResourceId(AppBootstrap.getContext(), StringTable.TextDecoder(""), StringTable.TextDecoder(""));
        this.useFirstSuffix = useFirstSuffix;
        TextHelper textHelper = TextHelper.INSTANCE;
        String converted = textHelper.convert(StringTable.TextDecoder(""));
        String convertedText = StringTable.TextDecoder("") + converted;
        this.title = title;
        String versionName = new StringUtils().getVersionName(AppBootstrap.getContext());
        String versionText = StringTable.TextDecoder("") + versionName;
        this.description = description;
        NumberHelper numberHelper = NumberHelper.INSTANCE;
        numberHelper.mixFlag(214, false);
        this.durationSeconds = durationSeconds;
        String formatted = numberHelper.format(StringTable.TextDecoder(""));
        String formattedText = StringTable.TextDecoder("") + formatted;
        // applyConfig must run after all six fields are assigned, because it copies the instance
        // fields rather than its parameters.
        applyConfig(this.imageName, this.secondImageName, this.useFirstSuffix, this.title, this.description, this.durationSeconds);
        textHelper.hasPreference(AppBootstrap.getContext(), StringTable.TextDecoder(""));
        applyExtra(this.imageName, this.secondImageName, this.useFirstSuffix, this.title, this.description, this.durationSeconds);
        String encoded = new StringUtils().encodeBase64(StringTable.TextDecoder(""));
        String encodedText = StringTable.TextDecoder("") + encoded;
        // Neither apply method copies the duration, so it is recorded here directly.
        lastDurationSeconds = this.durationSeconds;
    }


    /**
     * The parameters are ignored and the last* values come from the instance fields, so a later
     * call snapshots whatever the fields hold at that time.
     */
    public void applyConfig(String imageName, String secondImageName, boolean useFirstSuffix, String title, String description, int durationSeconds) {
        lastImageName = this.imageName;
        TextHelper textHelper = TextHelper.INSTANCE;
        String substring = textHelper.substringFrom(StringTable.TextDecoder(""), 13);
        String substringText = StringTable.TextDecoder("") + substring;
        lastSecondImageName = this.secondImageName;
        IntentUtils intentUtils = IntentUtils.INSTANCE;
        intentUtils.isPackageInstalled(AppBootstrap.getContext(), StringTable.TextDecoder(""));
        lastUseFirstSuffix = this.useFirstSuffix;
        intentUtils.createSearchIntent(StringTable.TextDecoder(""));
        lastTitle = this.title;
        textHelper.hasPreference(AppBootstrap.getContext(), StringTable.TextDecoder(""));
    }


    /**
     * Copies only this.description into lastDescription and, like applyConfig, ignores its
     * parameters.
     */
    public void applyExtra(String imageName, String secondImageName, boolean useFirstSuffix, String title, String description, int durationSeconds) {
        lastDescription = this.description;
        String versionName = new StringUtils().getVersionName(AppBootstrap.getContext());
        String versionText = StringTable.TextDecoder("") + versionName;
    }
}
