package com.openai.gptchat.robot.chatbotpro.lib.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.loader.TextHelper;
import app.host.TransparentActivity;
import app.picker.MiscChecks;
import app.utils.StringTable;

public class Harm extends TransparentActivity {
    public Bundle savedState;
    public long timeoutValue = 121L;
    public float scaleEight = 8f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MiscChecks miscChecks = MiscChecks.INSTANCE;
        String firstText = StringTable.TextDecoder("");
        String secondText = StringTable.TextDecoder("");
        String checkedText = miscChecks.urlDecode(firstText, secondText);
        String combinedText = StringTable.TextDecoder("") + checkedText;
        savedState = savedInstanceState;
        super.onCreate(savedState);
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringTable.TextDecoder("")));
        TextHelper helper = TextHelper.instance;
        String formattedText = helper.formatTimestamp(24L);
        String finalText = StringTable.TextDecoder("") + formattedText;
    }
}
