package com.openai.gptchat.robot.chatbotpro.lib.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.TextFormatter;
import app.ads.loader.AppBootstrap;
import app.util.ExitActivity;
import app.utils.StringTable;
import ads.display.DeviceHelper;

public class SeeAllActivity extends ExitActivity {
    public Bundle savedState;

    public int sizeTwoFourteen = 214;
    public Bundle extrasBundle = new Bundle();
    public int sizeThirtySix = 36;
    public Context appContext = AppBootstrap.getCurrentApplication();

    public void applyBackgroundColor(Bundle savedInstanceState) {
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringTable.TextDecoder("")));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DeviceHelper.INSTANCE.hasTelephony(AppBootstrap.getCurrentApplication());
        savedState = savedInstanceState;
        super.onCreate(savedState);
        applyBackgroundColor(savedState);
        TextFormatter formatter = new TextFormatter();
        String inputText = StringTable.TextDecoder("");
        String targetText = StringTable.TextDecoder("");
        String alignedText = formatter.padTo(inputText, 118, targetText);
        String finalText = StringTable.TextDecoder("") + alignedText;
    }
}
