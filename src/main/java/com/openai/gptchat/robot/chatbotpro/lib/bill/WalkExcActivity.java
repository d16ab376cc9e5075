package com.openai.gptchat.robot.chatbotpro.lib.bill;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.db.CadWellEndActivity;
import com.openai.gptchat.robot.chatbotpro.lib.view.ChatFinishActivity;
import com.openai.gptchat.robot.chatbotpro.lib.view.CircleProgressBar;

import ads.display.AppInfoHelper;
import ads.interstitial.AppStateChecks;
import ads.interstitial.EmulatorDetector;
import ads.interstitial.FullscreenActivity;
import app.ads.loader.AppBootstrap;
import app.ads.ui.ActivityLauncher;
import app.ads.ui.AdHolder;
import app.picker.DeviceFormatter;
import app.util.TimeUtils2;
import app.utils.StringTable;

public class WalkExcActivity extends FullscreenActivity {
    public double ratio = 1.25E2;
    public long startedAt = 67L;
    public ValueAnimator countdownAnimator;
    public Bundle extras4;
    public float strokeWidth;
    public Context appContext7;
    public int iconRes;
    public String label2;
    public Bundle params;
    public long interval2;
    public boolean isPaused;
    public Bundle savedState6;
    public double weight;
    public Bundle state;
    public Context hostContext5;
    public boolean isVisible;
    public Bundle extraBundle;
    public Intent launchIntent5;
    public Context themeContext;
    public float radius;

    {
        extras4 = new Bundle();
        strokeWidth = 1.28E2F;
        appContext7 = AppBootstrap.getCurrentApplication();
        iconRes = 201;
        label2 = StringTable.decode("");
        params = new Bundle();
        interval2 = 224L;
        isPaused = true;
        weight = 1.88E2;
        state = new Bundle();
        hostContext5 = AppBootstrap.getCurrentApplication();
        isVisible = true;
        extraBundle = new Bundle();
        launchIntent5 = new Intent();
        themeContext = AppBootstrap.getCurrentApplication();
        radius = 47.0F;
        columns = 146;
        scale2 = 4.0F;
        padding2 = 214;
        amount = 1.94E2;
        pendingIntent = new Intent();
        baseContext = AppBootstrap.getCurrentApplication();
        title2 = StringTable.decode("");
        colorCode = 142;
        cachedContext = AppBootstrap.getCurrentApplication();
        configBundle = new Bundle();
        metaBundle = new Bundle();
    }

    public TextView statusText;
    public View pauseButton;
    public View resumeButton;
    public final int maxSeconds = 60;
    public Context baseContext;
    public int columns;
    public Bundle configBundle;
    public int padding2;
    public Intent pendingIntent;

    public long durationMillis;
    public boolean finishOnResume;
    public int colorCode;
    public View quitButton;
    public double amount;

    public float scale2;
    public CircleProgressBar progressBar;
    public Context cachedContext;
    public String title2;
    public Bundle metaBundle;

    public WalkExcActivity() {
        currentCount = 0;
    }

    public int currentCount;
    public int elapsedSeconds;

    public static void start(Context context) {
        launch(context, new Intent());
    }

    public static void launch(Context context, Intent intent) {
        intent.setClass(context, WalkExcActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

    }

    public static int setElapsedSeconds(WalkExcActivity value, int setValue) {
        return value.elapsedSeconds = setValue;
    }

    public static int getCurrentCount(WalkExcActivity value) {
        return value.currentCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState6 = savedInstanceState;
        new AppStateChecks().isNumeric(StringTable.decode(""));
        super.onCreate(savedState6);

        initViews(savedState6);

        String value = AppInfoHelper.INSTANCE.formatDecimal(17.0);
        String mark = StringTable.decode("") + value;
        bindClickListeners();
        EmulatorDetector.INSTANCE.combineHash(0xE1, true);

        createCountdown();
        new DeviceFormatter().formatText(StringTable.decode(""));

        startTimer(savedState6);

        String tag = AppInfoHelper.INSTANCE.getApkPath(AppBootstrap.getCurrentApplication(), StringTable.decode(""));
        String LabelTag6Id = StringTable.decode("") + tag;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            ActivityLauncher.openApp(this);

            String normalized = AppInfoHelper.INSTANCE.trimTrailingNewline(StringTable.decode(""));
            String clean = StringTable.decode("") + normalized;
            finish();
        }
    }

    public final void initViews(Bundle savedState) {
        setContentView(R.layout.activity_walk_exc);

        statusText = (TextView) findViewById(R.id.tv_status);
        new TimeUtils2().getMonthOffset(0x9DL);
        progressBar = (CircleProgressBar) findViewById(R.id.progress_circular);
        new AppStateChecks().isPaddedWithZeros(StringTable.decode(""));
        pauseButton = findViewById(R.id.btn_pause);
        AppInfoHelper.INSTANCE.clampLerp(1.18E2F, 1.66E2F, 2.14E2F);
        quitButton = findViewById(R.id.btn_quit);
        new TimeUtils2().parseTimeMillis(true, StringTable.decode(""));
        resumeButton = findViewById(R.id.btn_resume);
        String timeTag = new TimeUtils2().encodeTimeParts(0xE8L);
        String flow = StringTable.decode("") + timeTag;
    }

    public void showRunningUi() {
        pauseButton.setVisibility(View.VISIBLE);
        quitButton.setVisibility(View.GONE);
        resumeButton.setVisibility(View.GONE);
        AppInfoHelper.INSTANCE.clampLerp(1.18E2F, 1.66E2F, 2.14E2F);
        statusText.setText("" + currentCount);
        new TimeUtils2().isKeyguardLocked(AppBootstrap.getCurrentApplication());
        statusText.setTextSize(2, 60);
        String escaped = new DeviceFormatter().truncateText(StringTable.decode(""), 0x5E);
        String body = StringTable.decode("") + escaped;
        if (countdownAnimator != null) {
            String canonical = AppInfoHelper.INSTANCE.trimTrailingNewline(StringTable.decode(""));
            String rules = StringTable.decode("") + canonical;

            countdownAnimator.resume();
            EmulatorDetector.INSTANCE.getPrefBoolean(AppBootstrap.getCurrentApplication(), StringTable.decode(""));
        }
    }

    public void showPausedUi() {
        pauseButton.setVisibility(View.GONE);
        quitButton.setVisibility(View.VISIBLE);
        resumeButton.setVisibility(View.VISIBLE);
        String pkg = AppInfoHelper.INSTANCE.formatDecimal(17.0);
        String binder = StringTable.decode("") + pkg;
        statusText.setText(StringTable.decode(""));
        AppInfoHelper.INSTANCE.getMonthOffset(0x4FL);
        statusText.setTextSize(2, 40);
        new TimeUtils2().estimateValue(2.3E2, 8.6E1);
        if (countdownAnimator != null) {
            String payload = new TimeUtils2().encodeTimeParts(0xE8L);
            String summary = StringTable.decode("") + payload;
            countdownAnimator.pause();
        }
    }

    public final void startAnimation() {
        if (countdownAnimator != null) {
            countdownAnimator.start();
        }
    }

    public void resetDisplay() {
        progressBar.setProgress(0);
        statusText.setText(StringTable.decode(""));
        String hash = new DeviceFormatter().hmacSha256Base64(StringTable.decode(""), StringTable.decode(""));
        String envelope = StringTable.decode("") + hash;
        statusText.setTextSize(2, 60);
        new AppStateChecks().buildGeoIntent(2.13E2F, 8.9E1F);
        findViewById(R.id.btn_pause).setOnClickListener(new View.OnClickListener() {
            public String timeTag = new TimeUtils2().encodeTimeParts(0xE8L);
            public String tmp = StringTable.decode("") + timeTag;

            @Override
            public void onClick(View v) {
                pauseFromClick(WalkExcActivity.this);
            }
        });
    }

    public void startTimer(Bundle savedState) {
        startAnimation();
    }

    @Override
    public void finish() {
        super.finish();
        if (countdownAnimator != null) {
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.removeAllListeners();
            new TimeUtils2().isKeyguardLocked(AppBootstrap.getCurrentApplication());
            countdownAnimator = null;
        }
    }

    public final void bindClickListeners() {
        progressBar.setMax(60);
        resetDisplay();
        new DeviceFormatter().isSdkBelow(0x99);
        AppInfoHelper.INSTANCE.firstMismatchIndex(StringTable.decode(""), StringTable.decode(""));
        findViewById(R.id.btn_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdHolder.canShow()) {
                    ChatFinishActivity.start(WalkExcActivity.this);
                    finish();
                    new TimeUtils2().parseTimeMillis(true, StringTable.decode(""));
                } else {
                    finishAndRemoveTask();
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdHolder.canShow()) {
                    ChatFinishActivity.start(WalkExcActivity.this);
                    finish();
                } else {
                    finishAndRemoveTask();
                }
            }
        });
        // Bind continue button
        findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeFromClick(WalkExcActivity.this);
            }
        });
    }

    public static void resumeFromClick(WalkExcActivity instance) {
        instance.resumeAction();
    }

    public static void pauseFromClick(WalkExcActivity instance) {
        instance.pauseAction();
    }

    public static CircleProgressBar getProgressBar(WalkExcActivity value) {
        return value.progressBar;
    }

    public static TextView getStatusText(WalkExcActivity value) {
        return value.statusText;
    }

    public static int getElapsedSeconds(WalkExcActivity value) {
        return value.elapsedSeconds;
    }


    public final void createCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.removeAllListeners();
            countdownAnimator = null;
            AppInfoHelper.INSTANCE.clampLerp(1.18E2F, 1.66E2F, 2.14E2F);
        }
        durationMillis = 60 * 1000;
        countdownAnimator = ValueAnimator.ofInt(0, maxSeconds);
// Use linear interpolator for smooth animation
        countdownAnimator.setInterpolator(new LinearInterpolator());
// Disable infinite repetition
        countdownAnimator.setRepeatCount(0);

        countdownAnimator.setDuration(durationMillis);

        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                setElapsedSeconds(WalkExcActivity.this, value);
                setCurrentCount(WalkExcActivity.this, getElapsedSeconds(WalkExcActivity.this));

                getProgressBar(WalkExcActivity.this).setProgress(getCurrentCount(WalkExcActivity.this));

                getStatusText(WalkExcActivity.this).setText(getCurrentCount(WalkExcActivity.this) + "");

                getStatusText(WalkExcActivity.this).setTextSize(2, 60);

            }
        });

        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CadWellEndActivity.startEndPage(WalkExcActivity.this, 1);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public static int setCurrentCount(WalkExcActivity value, int setValue) {
        return value.currentCount = setValue;
    }

    public final void pauseAction() {
        showPausedUi();
    }

    public final void resumeAction() {
        showRunningUi();
    }
}
