/*
 * Preparation screen with a start button and a close button. startFromContext opens it in a fresh
 * task. tv_start hands over to WalkExcActivity. iv_close goes to ChatFinishActivity when
 * AdHolder.canShow() allows it; otherwise it finishes and drops the task. onResume can also
 * redirect and finish, driven by two public flags.
 */
package com.openai.gptchat.robot.chatbotpro.lib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.bill.WalkExcActivity;
import com.openai.gptchat.robot.chatbotpro.lib.view.ChatFinishActivity;

import app.utils.StringTable;
import app.ads.ui.ActivityLauncher;
import app.ads.ui.AdHolder;
import ads.interstitial.FullscreenActivity;
import app.util.JsonHelper;
import app.ads.loader.AppBootstrap;
import app.picker.ViewHelper;
import app.ads.PackageHelper;

public class WalkPrepareActivity extends FullscreenActivity{

    public int requestCode = 232;
    public double delayValue = 122;

    /**
     * Both flags start false; when both are true, showDialogOnResume takes precedence in onResume.
     */
    public boolean finishOnResume = false;
    public boolean showDialogOnResume = false;

    public String titleText = StringTable.decode("");

    public float alphaValue = 229;
    public Intent nextIntent = new Intent();
    public Context currentApp = AppBootstrap.getCurrentApplication();
    public int sizeValue = 24;

    public double scaleValue = 140;
    public double offsetValue = 188;
    public int colorIndex = 207;
    public int countValue = 65;
    public static Bundle savedInstanceState;
    public static Intent launchIntent;
    public static Context startContext;



    /**
     * Sets startContext and launchIntent before launch, which reads those statics and not its
     * arguments, so calling launch on its own first would find launchIntent null.
     */
    public static void startFromContext(Context context) {
        startContext = context;
        launchIntent = new Intent();

        launch(startContext, launchIntent);
    }

    public static void launch(Context context, Intent intent) {
        launchIntent.setClass(startContext, WalkPrepareActivity.class);
        // NEW_TASK lets a non-activity context start it; together with CLEAR_TASK, any activities
        // already in that task are removed first.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startContext.startActivity(launchIntent);
    }


    public final void setupClickListeners() {
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalkExcActivity.start(WalkPrepareActivity.this);
                // Finishes after starting the next screen, so going back does not return here.
                finish();

                
                String inputString = StringTable.decode("");
                int maxLength = 222;
                String suffix = StringTable.decode("");
                String truncated = new ViewHelper().truncateWithSuffix(inputString, maxLength, suffix);
                String result = StringTable.decode("") + truncated;
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdHolder.canShow()) {
                    ChatFinishActivity.start(WalkPrepareActivity.this);
                    finish();
                } else {
                    // When canShow() is false, finishAndRemoveTask ends this activity and removes
                    // its task from recents instead of opening ChatFinishActivity.
                    finishAndRemoveTask();
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        
        long timestamp = 127;
        String formattedTimestamp = new JsonHelper().formatTimeCode(timestamp);
        String timestampString = StringTable.decode("") + formattedTimestamp;


        super.onCreate(this.savedInstanceState);

        initLayout(this.savedInstanceState);

    }

    public final void initLayout(Bundle savedInstanceState) {
        // The layout is set before setupClickListeners because the listeners are attached through
        // findViewById on its views.
        setContentView(R.layout.activity_walk_prepare);


        setupClickListeners();

        
        String prefix = StringTable.decode("");
        new ViewHelper().isAlphabetic(prefix);
        
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redirects only if a flag was set; with both false, resuming just shows the screen.
        if (showDialogOnResume) {
            WalkExcActivity.start(this);

            
            String suffix = StringTable.decode("");
            PackageHelper.INSTANCE.getFirstInstallTime(AppBootstrap.getCurrentApplication(), suffix);

            finish();
        } else if (finishOnResume) {
            ActivityLauncher.openApp(this);
            finish();
        }
    }
}
