/*
 * Holds the eye-exercise preparation page. Start hands off to SightExeActivity, and close either
 * goes to the ad finish page or ends the task.
 */
package com.openai.gptchat.robot.chatbotpro.lib.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.db.SightExeActivity;
import com.openai.gptchat.robot.chatbotpro.lib.view.ChatFinishActivity;

import ads.interstitial.FullscreenActivity;
import app.ads.ui.AdHolder;

/** Before the eye exercises: starts them, or closes. */
public class SightPrepareActivity extends FullscreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SightPrepareActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sight_prepare);
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            SightExeActivity.start(SightPrepareActivity.this);
            // Finishing after the launch keeps this page out of the back stack.
            finish();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            // This is the same branch as CadWellEndActivity's done button. A ready ad routes
            // through ChatFinishActivity before closing; with none, the whole task is removed.
            if (AdHolder.canShow()) {
                ChatFinishActivity.start(SightPrepareActivity.this);
                finish();
            } else {
                finishAndRemoveTask();
            }
        });
    }
}
