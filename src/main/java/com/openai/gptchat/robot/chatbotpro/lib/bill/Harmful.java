package com.openai.gptchat.robot.chatbotpro.lib.bill;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.loader.IntentUtils;
import app.host.TransparentActivity;
import app.utils.StringTable;
import ads.interstitial.MiscUtils;

public class Harmful extends TransparentActivity {
    public String title = StringTable.decode("");
    public Bundle savedState;
    public Bundle extras;

    {
        extras = new Bundle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        String number = IntentUtils.INSTANCE.formatNumber(0xCC);
        String data = StringTable.decode("") + number;
        super.onCreate(savedState);

        getWindow().getDecorView()
                .setBackgroundColor(Color.parseColor(StringTable.decode("")));

        MiscUtils.INSTANCE.wrapAngle(116.0F, 132.0F, 176.0F);
    }
}
