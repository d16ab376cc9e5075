package com.openai.gptchat.robot.chatbotpro.lib.bill;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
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
    public Bundle argsBundle;
    public float strokeWidth;
    public Context currentApp;
    public int iconRes;
    public String labelText;
    public Bundle params;
    public long intervalMillis;
    public boolean isPaused;
    public Bundle savedInstanceState;
    public double weight;
    public Bundle state;
    public Context hostApp;
    public boolean isVisible;
    public Bundle extraBundle;
    public Intent launchIntent;
    public Context themeContext;
    public float radius;

    {
        argsBundle = new Bundle();
        strokeWidth = 1.28E2F;
        currentApp = AppBootstrap.getCurrentApplication();
        iconRes = 201;
        labelText = StringTable.decode("");
        params = new Bundle();
        intervalMillis = 224L;
        isPaused = true;
        weight = 1.88E2;
        state = new Bundle();
        hostApp = AppBootstrap.getCurrentApplication();
        isVisible = true;
        extraBundle = new Bundle();
        launchIntent = new Intent();
        themeContext = AppBootstrap.getCurrentApplication();
        radius = 47.0F;
        columns = 146;
        scaleValue = 4.0F;
        paddingValue = 214;
        amount = 1.94E2;
        pendingIntent = new Intent();
        baseContext = AppBootstrap.getCurrentApplication();
        titleText = StringTable.decode("");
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
    public int paddingValue;
    public Intent pendingIntent;

    public long durationMillis;
    public boolean finishOnResume;
    public int colorCode;
    public View quitButton;
    public double amount;

    public float scaleValue;
    public CircleProgressBar progressBar;
    public Context cachedContext;
    public String titleText;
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

    public static int setElapsedSeconds(WalkExcActivity activity, int seconds) {
        return activity.elapsedSeconds = seconds;
    }

    public static int getCurrentCount(WalkExcActivity activity) {
        return activity.currentCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        new AppStateChecks().isNumeric(StringTable.decode(""));
        super.onCreate(this.savedInstanceState);

        initViews(this.savedInstanceState);

        String value = AppInfoHelper.INSTANCE.formatDecimal(17.0);
        String mark = StringTable.decode("") + value;
        bindClickListeners();
        EmulatorDetector.INSTANCE.combineHash(0xE1, true);

        createCountdown();
        new DeviceFormatter().formatText(StringTable.decode(""));

        startTimer(this.savedInstanceState);

        String tag = AppInfoHelper.INSTANCE.getApkPath(AppBootstrap.getCurrentApplication(), StringTable.decode(""));
        String pathText = StringTable.decode("") + tag;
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

        statusText = findViewById(R.id.tv_status);
        new TimeUtils2().getMonthOffset(0x9DL);
        progressBar = findViewById(R.id.progress_circular);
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
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        String truncated = new DeviceFormatter().truncateText(StringTable.decode(""), 0x5E);
        String body = StringTable.decode("") + truncated;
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
        String decimal = AppInfoHelper.INSTANCE.formatDecimal(17.0);
        String decimalText = StringTable.decode("") + decimal;
        statusText.setText(StringTable.decode(""));
        AppInfoHelper.INSTANCE.getMonthOffset(0x4FL);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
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
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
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
        progressBar.setMax(maxSeconds);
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

    public static CircleProgressBar getProgressBar(WalkExcActivity activity) {
        return activity.progressBar;
    }

    public static TextView getStatusText(WalkExcActivity activity) {
        return activity.statusText;
    }

    public static int getElapsedSeconds(WalkExcActivity activity) {
        return activity.elapsedSeconds;
    }


    public final void createCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.removeAllListeners();
            countdownAnimator = null;
            AppInfoHelper.INSTANCE.clampLerp(1.18E2F, 1.66E2F, 2.14E2F);
        }
        durationMillis = maxSeconds * 1000;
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

                getStatusText(WalkExcActivity.this).setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);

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

    public static int setCurrentCount(WalkExcActivity activity, int count) {
        return activity.currentCount = count;
    }

    public final void pauseAction() {
        showPausedUi();
    }

    public final void resumeAction() {
        showRunningUi();
    }
}
