package com.openai.gptchat.robot.chatbotpro.lib.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.loader.AppBootstrap;
import app.host.TransparentActivity;
import app.utils.StringTable;
import ads.interstitial.LayoutHelper;

public class TipActivity extends TransparentActivity {
    public Intent resultIntent;
    public Context appContext;
    public double amount;
    public Bundle savedState;

    {
        resultIntent = new Intent();
        amount = 2.44E2;
        appContext = AppBootstrap.getCurrentApplication();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        new LayoutHelper().getMeasuredSize(0x93);
        super.onCreate(savedState);

        applyBackground(savedState);

        String lastChars = new LayoutHelper().takeLast(StringTable.decode(""), 160);
        String gain = StringTable.decode("") + lastChars;
    }

    public final void applyBackground(Bundle savedInstanceState) {
        getWindow().getDecorView()
                .setBackgroundColor(Color.parseColor(StringTable.decode("")));
    }
}
