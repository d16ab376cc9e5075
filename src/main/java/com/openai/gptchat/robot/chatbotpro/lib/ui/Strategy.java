package com.openai.gptchat.robot.chatbotpro.lib.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.fullscreen.FullInterNativeActivity;
import app.ads.loader.AppBootstrap;
import ads.interstitial.LayoutHelper;
import app.util.FormatUtils;
import app.utils.StringTable;

public class Strategy extends FullInterNativeActivity {
    public Bundle savedState;
    public int sizeOneEightyTwo = 182;
    public boolean enabledFlag = false;
    public double ratioTwentyFour = 24d;

    public void applyBackgroundColor(Bundle savedInstanceState) {
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringTable.TextDecoder("")));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LayoutHelper layoutHelper = new LayoutHelper();
        String indentedText = layoutHelper.indent(58);
        String displayText = StringTable.TextDecoder("") + indentedText;
        savedState = savedInstanceState;
        super.onCreate(savedState);
        applyBackgroundColor(savedState);
        FormatUtils formatUtils = FormatUtils.INSTANCE;
        Context app = AppBootstrap.getCurrentApplication();
        formatUtils.getDimensionOrDefault(app, 31);
    }
}
