package com.openai.gptchat.robot.chatbotpro.lib.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.BaseWindowActivity;
import app.ads.PackageHelper;
import app.ads.loader.AppBootstrap;
import app.util.TimeUtils2;
import app.utils.StringTable;

public class Business extends BaseWindowActivity {
    public Context appContext;
    public Bundle savedState;
    public Intent returnIntent;
    public Intent tempIntent;
    public Intent pendingIntent;

    {
        pendingIntent = new Intent();
        returnIntent = new Intent();
        appContext = AppBootstrap.getCurrentApplication();
        tempIntent = new Intent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        String timeParts = new TimeUtils2().encodeTimeParts(0xE8L);
        String note = StringTable.decode("") + timeParts;
        super.onCreate(savedState);

        applyBackground(savedState);

        PackageHelper.INSTANCE.calcChecksum(123);
    }

    public final void applyBackground(Bundle savedInstanceState) {
        getWindow().getDecorView()
                .setBackgroundColor(Color.parseColor(StringTable.decode("")));
    }
}
