package com.openai.gptchat.robot.chatbotpro.lib.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.base.WalkPrepareActivity;
import com.openai.gptchat.robot.chatbotpro.lib.db.WalkTocActivity;
import com.openai.gptchat.robot.chatbotpro.lib.view.ChatFinishActivity;

import app.ads.fullscreen.SessionTracker;
import app.ads.fullscreen.TextHelper;
import app.ads.loader.AppBootstrap;
import app.ads.loader.SafeConverter;
import app.ads.ui.ActivityLauncher;
import app.ads.ui.AdHolder;
import app.bootstrap.SettingsReader;
import app.utils.StringTable;
import ads.display.AdInitializer;
import ads.display.AppInfoHelper;
import ads.interstitial.FullscreenActivity;

public class WalkUserGotActivity extends FullscreenActivity {

    public static Bundle savedInstanceState;
    public String initialText = StringTable.TextDecoder("");
    public Context currentApp = AppBootstrap.getCurrentApplication();
    public Bundle extrasBundle = new Bundle();
    public Intent launchIntent = new android.content.Intent();
    public Context contextTwo = AppBootstrap.getCurrentApplication();
    public double ratioOneNinetyFour = 194d;
    public Bundle extrasBundleTwo = new Bundle();
    public long idValue = 114L;
    public float scaleOneTwentyOne = 121.0f;
    public android.content.Intent nextIntent = new Intent();
    public String labelText = StringTable.TextDecoder("");
    public boolean closeOnResume = false;
    public boolean finishOnResume = false;

    public static Class resolveTargetClass() {
        return SettingsReader.isSyncEnabled() ? WalkTocActivity.class : WalkUserGotActivity.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TextHelper textHelper = TextHelper.INSTANCE;
        String decodedText = StringTable.TextDecoder("");
        textHelper.buildViewIntent(decodedText);
        this.savedInstanceState = savedInstanceState;
        super.onCreate(this.savedInstanceState);
        initView(this.savedInstanceState);
        SafeConverter converter = new SafeConverter();
        String inputText = StringTable.TextDecoder("");
        String convertedText = converter.wrap(inputText);
        String finalText = StringTable.TextDecoder("") + convertedText;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            WalkPrepareActivity.startFromContext(this);
            AppInfoHelper infoHelper = AppInfoHelper.INSTANCE;
            double threshold = 17.0;
            String doubleText = infoHelper.formatDecimal(threshold);
            String prefix = StringTable.TextDecoder("") + doubleText;
            finish();
        } else if (closeOnResume) {
            ActivityLauncher.openApp(this);
            finish();
        }
    }

    public final void bindClickListeners() {
        findViewById(R.id.tv_learn).setOnClickListener(v -> {
            WalkPrepareActivity.startFromContext(WalkUserGotActivity.this);
            finish();
            SafeConverter safeConverter = new SafeConverter();
            Context context = AppBootstrap.getCurrentApplication();
            String target = StringTable.TextDecoder("");
            safeConverter.getPackageUid(context, target);
            AdInitializer.init(AppBootstrap.getCurrentApplication(), StringTable.TextDecoder(""));
            SafeConverter converter = new SafeConverter();
            String prefix = StringTable.TextDecoder("");
            String indexStr = converter.charAtOffset(prefix, 140);
            String finalStr = StringTable.TextDecoder("") + indexStr;
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (AdHolder.canShow()) {
                ChatFinishActivity.start(WalkUserGotActivity.this);
                finish();
            } else {
                finishAndRemoveTask();
            }
            AdInitializer.init(AppBootstrap.getCurrentApplication(), StringTable.TextDecoder(""));
        });
    }

    public final void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_walk_user);
        bindClickListeners();
        AppInfoHelper infoHelper = AppInfoHelper.INSTANCE;
        double threshold = 17.0;
        String doubleText = infoHelper.formatDecimal(threshold);
        String baseText = StringTable.TextDecoder("") + doubleText;
        String prefix = StringTable.TextDecoder("");
        String targetPrefix = StringTable.TextDecoder("");
        infoHelper.firstMismatchIndex(prefix, targetPrefix);
        SessionTracker.getSharedInstance(AppBootstrap.getCurrentApplication()).openSession();
        AdInitializer.init(AppBootstrap.getCurrentApplication(), StringTable.TextDecoder(""));
        TextHelper helper = TextHelper.INSTANCE;
        int widthPx = 8;
        int heightPx = 151;
        helper.getRatioOrDefault(widthPx, heightPx);
        SessionTracker.getSharedInstance(AppBootstrap.getCurrentApplication()).closeSession();
    }
}
