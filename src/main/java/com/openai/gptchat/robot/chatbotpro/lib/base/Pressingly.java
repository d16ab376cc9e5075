/*
 * ExitActivity subclass that, after the parent onCreate, sets its window decor view to a colour
 * parsed from a decoded table string.
 */
package com.openai.gptchat.robot.chatbotpro.lib.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.utils.StringTable;
import app.util.GeneralUtils;
import app.util.ExitActivity;
import app.ads.loader.AppBootstrap;
import app.ads.SystemUtils;

public class Pressingly extends ExitActivity {
    public double ratio = 222;
    public Bundle extras = new Bundle();
    public Context appContext = AppBootstrap.getCurrentApplication();
    /**
     * Set at the start of each onCreate from the incoming bundle.
     */
    public Bundle savedInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        Context context = AppBootstrap.getCurrentApplication();
        String permissionType = StringTable.decode("");
        new GeneralUtils().hasPermission(context, permissionType);

        super.onCreate(this.savedInstanceState);

        
        // The colour is applied after super.onCreate, using the bundle stored above;
        // applyWindowColor does not read that bundle.
        applyWindowColor(this.savedInstanceState);


        int color = 32;
        int change = 75;
        SystemUtils.INSTANCE.tintColor(color, change);
    }

    public void applyWindowColor(Bundle savedInstanceState) {
        String colorString = StringTable.decode("");
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // accepts.
        int color = Color.parseColor(colorString);
        getWindow().getDecorView().setBackgroundColor(color);
    }

}
