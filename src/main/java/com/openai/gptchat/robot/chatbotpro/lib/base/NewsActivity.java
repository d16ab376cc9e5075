/*
 * Activity on BaseWindowActivity that, after the parent onCreate, paints its window decor view
 * with a colour parsed from a decoded table string.
 */
package com.openai.gptchat.robot.chatbotpro.lib.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.utils.DeviceMath;
import app.utils.NumberHelper;
import app.utils.StringTable;
import app.ads.BaseWindowActivity;

public class NewsActivity extends BaseWindowActivity {
    public String labelText = StringTable.decode("");
    public Bundle savedInstanceState;
    public Intent launchIntent = new Intent();
    public long timestamp = 148;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        
        double angle = 78;
        NumberHelper.INSTANCE.scaleToInt(angle);
        super.onCreate(this.savedInstanceState);
        // Passes the stored bundle, though applyWindowColor reads only the decoded colour and
        // ignores the bundle.
        applyWindowColor(this.savedInstanceState);

        float defaultValue = 136;
        float offset = 214;
        float randomFactor = 108;
        DeviceMath.INSTANCE.lerp(randomFactor, defaultValue, offset);
    }

    public void applyWindowColor(Bundle savedInstanceState) {
        String colorString = StringTable.decode("");
        // Color.parseColor throws IllegalArgumentException for text it cannot read as a colour,
        // which ends onCreate here.
        int color = Color.parseColor(colorString);
        getWindow().getDecorView().setBackgroundColor(color);
    }
}
