package com.openai.gptchat.robot.chatbotpro.lib.bill;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.loader.AppBootstrap;
import app.ads.ui.ActivityHelper;
import app.host.TransparentActivity;
import app.util.AppStateUtils;
import app.utils.StringTable;

public class StartActivity extends TransparentActivity {
    public Bundle savedState;
    public float alpha = 1.45E2F;
    public int colorCode = 234;
    public float ratio = 1.43E2F;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        new AppStateUtils().isAppInForeground(AppBootstrap.getCurrentApplication());
        super.onCreate(savedState);

        applyBackground(savedState);

        new ActivityHelper().isAppInBackground(AppBootstrap.getCurrentApplication());
    }

    public void applyBackground(Bundle savedInstanceState) {
        getWindow().getDecorView()
                .setBackgroundColor(Color.parseColor(StringTable.decode("")));
    }
}
