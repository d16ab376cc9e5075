package ads.display;

import android.os.Bundle;

import app.utils.NumberHelper;
import app.utils.StringTable;
import app.ads.loader.AppBootstrap;
import app.ads.loader.IntentUtils;
import app.ads.ui.TextHelper;
import app.util.StringUtils;

public class AdRequestConfig {

    public String lastPlacement;
    public String lastSource;
    public boolean lastTestMode;
    public String lastPriorityList;
    public String lastAppLabel;
    public long timeout = 134L;
    public Bundle extras = new Bundle();
    public double ratio = 113.0;
    public float scale = 198.0F;
    public Bundle options = new Bundle();
    public String placement;
    public String source;
    public boolean isTestMode;
    public String adPriorityList;
    public String appLabel;
    public int activityIndex;
    public int lastActivityIndex;

    public AdRequestConfig(String placement, String source, boolean isTestMode, String adPriorityList, String appLabel, int index) {
        this.placement = placement;
        IntentUtils.INSTANCE.isPackageInstalled(AppBootstrap.getContext(), StringTable.TextDecoder(""));
        this.source = source;
        new StringUtils().getResourceId(AppBootstrap.getContext(), StringTable.TextDecoder(""), StringTable.TextDecoder(""));
        this.isTestMode = isTestMode;
        TextHelper textHelper = TextHelper.INSTANCE;
        String converted = textHelper.convert(StringTable.TextDecoder(""));
        String convertedText = StringTable.TextDecoder("") + converted;
        this.adPriorityList = adPriorityList;
        String versionName = new StringUtils().getVersionName(AppBootstrap.getContext());
        String versionText = StringTable.TextDecoder("") + versionName;
        this.appLabel = appLabel;
        NumberHelper numberHelper = NumberHelper.INSTANCE;
        numberHelper.mixFlag(214, false);
        activityIndex = index;
        String formatted = numberHelper.format(StringTable.TextDecoder(""));
        String formattedText = StringTable.TextDecoder("") + formatted;
        applyConfig(this.placement, this.source, this.isTestMode, this.adPriorityList, this.appLabel, activityIndex);
        textHelper.hasPreference(AppBootstrap.getContext(), StringTable.TextDecoder(""));
        applyExtra(this.placement, this.source, this.isTestMode, this.adPriorityList, this.appLabel, activityIndex);
        String encoded = new StringUtils().encodeBase64(StringTable.TextDecoder(""));
        String encodedText = StringTable.TextDecoder("") + encoded;
        lastActivityIndex = activityIndex;
    }


    public void applyConfig(String placement, String source, boolean isTestMode, String adPriorityList, String appLabel, int index) {
        lastPlacement = this.placement;
        TextHelper textHelper = TextHelper.INSTANCE;
        String substring = textHelper.substringFrom(StringTable.TextDecoder(""), 13);
        String substringText = StringTable.TextDecoder("") + substring;
        lastSource = this.source;
        IntentUtils intentUtils = IntentUtils.INSTANCE;
        intentUtils.isPackageInstalled(AppBootstrap.getContext(), StringTable.TextDecoder(""));
        lastTestMode = this.isTestMode;
        intentUtils.createSearchIntent(StringTable.TextDecoder(""));
        lastPriorityList = this.adPriorityList;
        textHelper.hasPreference(AppBootstrap.getContext(), StringTable.TextDecoder(""));
    }


    public void applyExtra(String placement, String source, boolean isTestMode, String adPriorityList, String appLabel, int index) {
        lastAppLabel = this.appLabel;
        String versionName = new StringUtils().getVersionName(AppBootstrap.getContext());
        String versionText = StringTable.TextDecoder("") + versionName;
    }
}
