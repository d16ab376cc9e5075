/*
 * Activity whose only visible setup in onCreate is painting the window's decor view with a color
 * read from the string table, after the base class has created the window.
 */
package com.openai.gptchat.robot.chatbotpro.lib.db;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.BaseWindowActivity;
import app.ads.fullscreen.PathHelper;
import app.picker.ViewHelper;
import app.utils.StringTable;

public class Suitable extends BaseWindowActivity {
    public double baseWidth = 99.0;
    public float ratioX = 101.0f;
    public float ratioY = 147.0f;


    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
     * table entry makes onCreate fail.
     */
    public void applyBackground(Bundle savedInstanceState) {
        getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringTable.decode("")));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        String truncated = new ViewHelper().truncateWithSuffix(StringTable.decode(""), 222, StringTable.decode(""));

        String truncatedText = StringTable.decode("") + truncated;
        super.onCreate(this.savedState);
        // Runs after super.onCreate, so the window and its decor view already exist.
        applyBackground(this.savedState);

        String fileName = new PathHelper().getFileName(StringTable.decode(""));

                String fileNameText = StringTable.decode("") + fileName;

    }

    public Bundle savedState;
}
