package com.openai.gptchat.robot.chatbotpro.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;

import app.ads.loader.ConsentListener;
import app.ads.loader.SplashAds;

/** Closes an exercise over the interstitial that AdHolder.canShow() found ready; goes with its task when the ad ends. */
public class ChatFinishActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatFinishActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_finish);
        SplashAds.startAd(this, new ConsentListener() {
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
}
