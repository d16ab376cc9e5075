/*
 * Full-screen activity on FullInterNativeActivity that, after the parent onCreate, sets its window
 * decor view to a colour parsed from a decoded table string through applyBackground.
 */
package com.openai.gptchat.robot.chatbotpro.lib.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.utils.DeviceMath;
import app.utils.StringTable;
import app.ads.ui.IntentHelper;
import app.ads.loader.AppBootstrap;
import app.ads.fullscreen.FullInterNativeActivity;

public class Negative extends FullInterNativeActivity {
    public long sessionId = 10;
    /**
     * Holds the bundle from the latest onCreate; applyBackground does not read its own bundle
     * parameter.
     */
    public Bundle savedInstanceState;
    public Context appContext = AppBootstrap.getCurrentApplication();
    public double ratio = 33;
    public Intent launchIntent = new Intent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        DeviceMath.INSTANCE.isLocationEnabled(AppBootstrap.getCurrentApplication());
        
        super.onCreate(savedInstanceState);
        applyBackground(savedInstanceState);

          
        Context context = AppBootstrap.getCurrentApplication();
        new IntentHelper().readSystemSetting(context);

        
    }

    public void applyBackground(Bundle savedInstanceState) {
        String colorString = StringTable.decode("");
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // accepts, so a bad table entry would stop onCreate.
        int color = Color.parseColor(colorString);
        getWindow().getDecorView().setBackgroundColor(color);
    }
}
