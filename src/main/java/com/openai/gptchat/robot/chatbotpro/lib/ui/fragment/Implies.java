package com.openai.gptchat.robot.chatbotpro.lib.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.fullscreen.AppColorHelper;
import app.ads.loader.AppBootstrap;
import app.util.JsonHelper;
import app.util.ExitActivity;
import app.utils.StringTable;

public class Implies extends ExitActivity {

    public Bundle savedState;
    public Context appContext = AppBootstrap.getCurrentApplication();
    public float heightValue = 243.0f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppColorHelper.INSTANCE.adjustColorBrightness(253, 50.0f);
        savedState = savedInstanceState;
        super.onCreate(savedState);
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringTable.TextDecoder("")));
        JsonHelper convertUtils = new JsonHelper();
        String formattedTime = convertUtils.formatTimeCode(127L);
        String resultText = StringTable.TextDecoder("") + formattedTime;
    }
}
