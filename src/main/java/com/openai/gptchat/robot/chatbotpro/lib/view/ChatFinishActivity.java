/*
 * Hosts the interstitial. onCreate asks AdSlot to show it with a listener, and the covered flag
 * set in onPause lets onResume end the task when the user comes back from the ad.
 */
package com.openai.gptchat.robot.chatbotpro.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;

import app.ads.loader.AdSlot;
import app.ads.loader.ConsentListener;

/**
 * Closes an exercise over the interstitial that AdHolder.canShow() found ready: it shows the ad, and goes
 * with its task when the ad fails to show or, having covered this window, is closed.
 */
public class ChatFinishActivity extends Activity {
    /**
     * Stays false through the first onResume after onCreate, so the page is not closed before the
     * ad appears.
     */
    public boolean covered;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatFinishActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_finish);
        AdSlot.INTERSTITIAL.show(this, new ConsentListener() {
            @Override
            public void onAdShowFailed() {
                finishAndRemoveTask();
            }

            @Override
            public void onConsentChanged(boolean consent) {
                finishAndRemoveTask();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        covered = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any pause counts, not only the ad's, so coming back from another app also closes the
        // task.
        if (covered) {
            finishAndRemoveTask();
        }
    }
}
