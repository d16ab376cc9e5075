/*
 * Full-screen activity built on FullInterNativeActivity whose only visible effect is to paint its
 * window's decor view with a colour parsed from a decoded table string, after the parent's
 * onCreate has run.
 */
package com.openai.gptchat.robot.chatbotpro.lib.adater;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.utils.StringTable;
import app.util.TimeUtils2;
import app.ads.fullscreen.FullInterNativeActivity;
import app.ads.SystemUtils;

public class Aspects extends FullInterNativeActivity {
    public Bundle savedInstanceState;
    public float heightRatio = 169;
    public double widthRatio = 55;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        String formattedHours = new TimeUtils2().format(232L);
        String hoursText = StringTable.decode("") + formattedHours;

        super.onCreate(savedInstanceState);
        String colorString = StringTable.decode("");
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a colour
        // it accepts, which would end onCreate right here.
        int parsedColor = Color.parseColor(colorString);
        getWindow().getDecorView().setBackgroundColor(parsedColor);

        String rawData = StringTable.decode("");
        int lineLength = 148;
        String wrapped = SystemUtils.INSTANCE.wrapText(rawData, lineLength);
        String result = StringTable.decode("") + wrapped;
    }
}
