package com.openai.gptchat.robot.chatbotpro.lib.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util.ExitActivity;
import app.util.StringUtils;
import app.ads.PackageHelper;
import app.utils.StringTable;

public class Speakers extends ExitActivity {
    public Bundle savedState;

    public int sizeSeventeen = 17;
    public int sizeEightyNine = 89;
    public int sizeTwoHundredThirtyNine = 239;
    public double ratioTwentyThree = 23d;

    public final void applyBackgroundColor(Bundle savedInstanceState) {
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringTable.TextDecoder("")));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String sampleText = StringTable.TextDecoder("");
        String encodedText = StringTable.TextDecoder("");
        String targetSegment = StringTable.TextDecoder("");
        String replacedText = PackageHelper.INSTANCE.replaceLast(sampleText, encodedText, targetSegment);
        String decodedText = StringTable.TextDecoder("") + replacedText;
        savedState = savedInstanceState;
        super.onCreate(savedState);
        applyBackgroundColor(savedState);
        StringUtils stringUtils = new StringUtils();
        String repeatedChars = stringUtils.spaces(167);
        String finalText = StringTable.TextDecoder("") + repeatedChars;
    }
}
