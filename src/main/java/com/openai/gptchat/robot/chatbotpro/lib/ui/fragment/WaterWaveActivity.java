package com.openai.gptchat.robot.chatbotpro.lib.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.db.CadWellEndActivity;
import com.openai.gptchat.robot.chatbotpro.lib.view.WaterWaveView;

import app.ads.TextFormatter;
import app.ads.loader.AppBootstrap;
import app.picker.ViewHelper;
import app.utils.StringTable;
import ads.display.StringFormatter;
import ads.interstitial.EmulatorDetector;
import ads.interstitial.FullscreenActivity;

public class WaterWaveActivity extends FullscreenActivity {
    public static Bundle savedInstanceState;
    public ValueAnimator fillAnimator;
    public WaterWaveView waveView;
    public double ratioOneFiftyFour = 154d;
    public int sizeSeventyNine = 79;
    public boolean enabledFlag = true;
    public Bundle extrasBundleOne = new Bundle();
    public Bundle extrasBundleTwo = new Bundle();
    public Bundle extrasBundleThree = new Bundle();
    public float scaleOneHundred = 100.0f;
    public double ratioOneEightyOne = 181d;
    public Bundle extrasBundleFour = new Bundle();
    public Context currentApp = AppBootstrap.getCurrentApplication();
    public android.content.Intent launchIntent = new Intent();
    public Bundle extrasBundleFive = new Bundle();
    public String labelText = StringTable.TextDecoder("");
    public boolean flagFalse = false;
    public int sizeSixtySix = 66;
    public float scaleOneTwentySeven = 127.0f;
    public float scaleNine = 9.0f;
    public float scaleOneEightyEight = 188.0f;
    public boolean enabledFlagTwo = true;
    public Bundle extrasBundleSix = new Bundle();

    public static TextView tipTextView;
    public static LinearGradient tipGradient;

    public static TextView mlTextView;
    public static LinearGradient mlGradient;
    public static final Long animDuration = 2000L;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ViewHelper viewHelper = new ViewHelper();
        String uniqueText = StringTable.TextDecoder("");
        String otherText = StringTable.TextDecoder("");
        String encodedText = viewHelper.reencodeUtf8(uniqueText, otherText);
        String prefix = StringTable.TextDecoder("") + encodedText;
        this.savedInstanceState = savedInstanceState;
        super.onCreate(this.savedInstanceState);
        initLayout(this.savedInstanceState);
        long delayMs = 35L;
        StringFormatter.INSTANCE.sineWave(delayMs, 71.0f, 157.0f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        waveView.release();
        fillAnimator.removeAllListeners();
        ViewHelper viewHelper = new ViewHelper();
        String prefixText = StringTable.TextDecoder("");
        String trimmed = viewHelper.trimTail(prefixText);
        String result = StringTable.TextDecoder("") + trimmed;
        fillAnimator.cancel();
        Context appContext = AppBootstrap.getCurrentApplication();
        int dpSize = 212;
        new ViewHelper().dpToPx(appContext, dpSize);
        fillAnimator = null;
        tipTextView = null;
        mlTextView = null;
        EmulatorDetector.INSTANCE.combineHash(225, true);
    }

    public void setupWave() {
        waveView = findViewById(R.id.waveView);
        double numericValue = 1.0d;
        waveView.setLevelRatio((float) numericValue);
        float progress = 143.0f;
        new ViewHelper().floorToInt(progress);
        waveView.setProgress(0);
        new TextFormatter().getLuminance(166);
        waveView.setWaveListener(new WaterWaveView.WaveListener() {
            public boolean alphabetic = new ViewHelper().isAlphabetic(StringTable.TextDecoder(""));
            public boolean enabled = true;

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 启动注水动画
     */
    public final void startWaterAnimation() {
        setupWave();

        fillAnimator = ValueAnimator.ofInt(0, 200);
        String animationType = StringTable.TextDecoder("");
        String animationPrefix = StringTable.TextDecoder("");
        String animationSuffix = new TextFormatter().toCamelCase(animationType);
        String encodedAnimation = animationPrefix + animationSuffix;

        // 设置插值器，线性插值器
        fillAnimator.setInterpolator(new LinearInterpolator());
        fillAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public String level = new ViewHelper().lowerFirstChar(StringTable.TextDecoder(""));
            public String duration = StringTable.TextDecoder("") + level;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        // 添加动画监听器，监听动画的开始和结束事件，并执行相应的操作
        fillAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 动画开始时，开始播放水波视图的动画
                waveView.animateLevelTo(0.9f, animDuration);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时，跳转到下一个页面
                CadWellEndActivity.startEndPage(WaterWaveActivity.this, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // 设置动画延迟开始时间，单位为毫秒
        fillAnimator.setStartDelay(100);
        // 设置动画持续时间，单位为毫秒
        fillAnimator.setDuration(animDuration);

        fillAnimator.start();
    }

    public final void bindViews() {
        tipTextView = findViewById(R.id.tv_drink_200);

        Paint textPaint = tipTextView.getPaint();
        ViewHelper viewHelper = new ViewHelper();
        String offsetSource = StringTable.TextDecoder("");
        String offsetResult = viewHelper.trimTail(offsetSource);
        String offsetEncoded = StringTable.TextDecoder("") + offsetResult;

        tipGradient = new LinearGradient(
                0,
                0,
                0,
                textPaint.getTextSize(),
                Color.parseColor(StringTable.TextDecoder("")),
                Color.parseColor(StringTable.TextDecoder("")),
                Shader.TileMode.CLAMP
        );
        int resourceId = 225;
        boolean shouldHash = true;
        EmulatorDetector.INSTANCE.combineHash(resourceId, shouldHash);
        tipTextView.getPaint().setShader(tipGradient);

        String alignmentText = StringTable.TextDecoder("");
        int rowIndex = 59;
        String repeated = EmulatorDetector.INSTANCE.repeat(alignmentText, rowIndex);
        String alignedText = StringTable.TextDecoder("") + repeated;

        String measureText = StringTable.TextDecoder("");
        boolean isMeasurable = new ViewHelper().isAlphabetic(measureText);
        mlTextView = findViewById(R.id.tv_drink_ml);

        Context targetContext = AppBootstrap.getCurrentApplication();
        boolean emulatorCheck = EmulatorDetector.INSTANCE.isEmulator(targetContext);

        mlGradient = new LinearGradient(
                0,
                0,
                0,
                mlTextView.getPaint().getTextSize(),
                Color.parseColor(StringTable.TextDecoder("")),
                Color.parseColor(StringTable.TextDecoder("")),
                Shader.TileMode.CLAMP
        );

        String lowerText = StringTable.TextDecoder("");
        String lowerPayload = new ViewHelper().lowerFirstChar(lowerText);
        String lowerStatus = StringTable.TextDecoder("") + lowerPayload;

        applyGradients(tipTextView, tipGradient, mlTextView, mlGradient);

        String formatText = StringTable.TextDecoder("");
        int start = 124;
        int count = 169;
        String formatted = StringFormatter.INSTANCE.uppercaseRange(formatText, start, count);
        String wrapped = StringTable.TextDecoder("") + formatted;
    }

    public void applyGradients(TextView textViewOne, LinearGradient gradientOne, TextView textViewTwo, LinearGradient gradientTwo) {
        mlTextView.getPaint().setShader(mlGradient);
    }

    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_water_wave);
        bindViews();

        double measuredValue = 62.0;
        String formattedValue = StringFormatter.INSTANCE.formatScaledValue(measuredValue);
        String hashedValue = StringTable.TextDecoder("") + formattedValue;

        startWaterAnimation();

        EmulatorDetector detector = EmulatorDetector.INSTANCE;
        Context appContext = AppBootstrap.getCurrentApplication();
        String prefsName = StringTable.TextDecoder("");
        detector.getPrefBoolean(appContext, prefsName);
    }
}
