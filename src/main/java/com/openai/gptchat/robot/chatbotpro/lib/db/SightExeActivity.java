/*
 * Runs a timed sequence of exercises taken from ImageLoader.defaultItems, showing one item at a
 * time with a circular countdown driven by a ValueAnimator. onCreate calls initAndStart, which
 * binds the views, loads the item at currentIndex, switches to the countdown mode and starts the
 * timer. The prev, next, pause, resume and go buttons change currentIndex or the mode and then
 * call refreshContent, setMode and startProgress, pauseProgress or resumeProgress. When a
 * countdown ends the device vibrates; the next item is then shown in the finished mode and waits
 * for the go button, or after the last item the end page opens and this activity finishes. Static
 * fields hold the current entry, the elapsed value and the launch context, which the static helper
 * methods share.
 */
package com.openai.gptchat.robot.chatbotpro.lib.db;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.view.ChatFinishActivity;
import com.openai.gptchat.robot.chatbotpro.lib.view.CircleProgressBar;

import app.ads.loader.AppBootstrap;
import app.ads.ui.ActivityLauncher;
import app.ads.ui.AdHolder;
import app.device.info.SystemUtils;
import app.picker.DeviceFormatter;
import app.util.JsonHelper;
import app.utils.NumberHelper;
import app.utils.StringTable;
import ads.display.AdRequestConfig;
import ads.display.StringFormatter;
import ads.interstitial.FullscreenActivity;
import ads.interstitial.ImageLoader;

/**
 * 动作倒计时练习界面
 */
public class SightExeActivity extends FullscreenActivity {


    /**
     * Position in ImageLoader.defaultItems of the item on screen; refreshContent resets it to 0
     * whenever it falls outside the list.
     */
    public int currentIndex = 0;
    /**
     * Refresher that ImageLoader.createRefresher returned for the action image; releaseHandle
     * hands it to ImageLoader.setActiveRefresher and clears it before a new one is made and when
     * the activity finishes.
     */
    public ImageLoader.RefreshHandler pendingHandle = null;
    public static AdRequestConfig pageItem;
    public static AdRequestConfig currentItem;

    public TextView titleView;
    public View trainLayout;
    public CircleProgressBar progressBar;
    public TextView progressText;
    public View prevButton;
    public View nextButton;
    public View descLayout;
    public TextView nameView;
    public TextView descView;
    public View pauseLayout;
    public View goView;
    /**
     * Computed once, when the class loads, from the list size, so a later change in the list's
     * length is not reflected here; an empty list gives -1.
     */
    public static final int lastIndex = ImageLoader.defaultItems.size() - 1;
    /**
     * Countdown for the current item; startProgress replaces it and finish detaches its listeners.
     */
    public ValueAnimator animator;
    public static int contentWidth;
    public Vibrator vibrator;
    public static AdRequestConfig currentEntry;
    /**
     * Length of the current countdown in milliseconds: the entry's durationSeconds times 1000.
     */
    public static long durationMillis;
    /**
     * Filled in by computeItemSize from the default display; measureItemSize creates a fresh
     * instance before each measurement.
     */
    public static DisplayMetrics displayMetrics;
    public static WindowManager windowManager;
    /**
     * Last value the animator produced, that is, whole seconds elapsed in the current countdown.
     */
    public static int progressValue;
    public ImageView actionImage;
    /**
     * When true, onResume opens the app through ActivityLauncher and finishes this activity.
     */
    public boolean finishRequested = false;
    /**
     * Stores the context and a new Intent in static fields first, because launchActivity reads
     * those statics rather than its own arguments.
     */
    public static void start(Context context) {
        appContext = context;
        launchIntent = new Intent();
        launchActivity(appContext, launchIntent);
    }
    public static Bundle savedInstanceState;
    public static Context appContext;
    public static Intent launchIntent;

    public static void launchActivity(Context context, Intent intent) {
        launchIntent.setClass(appContext, SightExeActivity.class);
        // NEW_TASK is required when the context is not an activity, and CLEAR_TASK empties the
        // existing task so this activity becomes its root.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appContext.startActivity(launchIntent);
    }

    /**
     * 当前模式：0-倒计时；1-暂停；2-完成
     */
    public static int viewMode;

    /**
     * Mode last applied by setMode; it starts at -1 so that the first call, with any of the modes,
     * is never skipped as a repeat.
     */
    public int lastMode = -1;

    /**
     * Binds the title and the close button. Close opens ChatFinishActivity and finishes when
     * AdHolder.canShow() is true; otherwise finishAndRemoveTask ends the activity and also drops
     * the task from the recent-tasks list.
     */
    public void initTitleBar() {
        titleView = findViewById(R.id.tv_title);

        NumberHelper.INSTANCE.mixFlag(214, false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdHolder.canShow()) {
                    ChatFinishActivity.start(SightExeActivity.this);
                    finish();

                    new DeviceFormatter().isSdkBelow(153);
                } else {
                    finishAndRemoveTask();
                }
            }
        });
    }

    /**
     *  计算图片显示区域高度
     */
    public final int measureItemSize() {
        displayMetrics = new DisplayMetrics();
        SystemUtils systemUtils = new SystemUtils();
        systemUtils.getRingVolume(AppBootstrap.getCurrentApplication());
        return computeItemSize(displayMetrics);
    }

    public float textSize = 85.0f;

    public Context hostContext = AppBootstrap.getCurrentApplication();

    public float hintWidth = 65.0f;

    public long animationMillis = 250;

    public String titleText = StringTable.decode("");

    public boolean autoStart = false;

    public int itemCount = 76;

    public boolean soundEnabled = true;

    public int itemHeight = 182;

    public Bundle extrasBundle = new Bundle();

    public float itemWidth = 147.0f;

    public String subtitleText = StringTable.decode("");

    public Context themeContext = AppBootstrap.getCurrentApplication();

    public Bundle stateBundle = new Bundle();

    public String hintText = StringTable.decode("");

    public float marginTop = 181.0f;

    public float marginBottom = 211.0f;

    public String footerText = StringTable.decode("");

    public double weight = 190.0;

    public float scaleRatio = 197.0f;

    public long delayMillis = 101;

    public Context bannerContext = AppBootstrap.getCurrentApplication();

    public double minRatio = 46.0;

    public Bundle optionsBundle = new Bundle();

    public Intent targetIntent = new Intent();

    public Intent triggerIntent = new Intent();

    public double maxRatio = 123.0;

    public Intent chooserIntent = new Intent();

    public double lowerBound = 39.0;

    public double upperBound = 168.0;

    public Context fallbackContext = AppBootstrap.getCurrentApplication();

    public int limitCount = 212;

    public Bundle resultBundle = new Bundle();


    public double thresholdValue = 248.0;

    public long timeoutMillis = 250;

    public Bundle payloadBundle = new Bundle();




    public String headerText = StringTable.decode("");

    public float strokeWidth = 27.0f;

    public long intervalMillis = 53;

    public float offsetX = 174.0f;







    public float offsetY = 51.0f;

    public Intent pendingIntent = new Intent();

    public long cooldownMillis = 165;

    public float radius = 110.0f;

    public Context viewContext = AppBootstrap.getCurrentApplication();

    public Bundle cacheBundle = new Bundle();

    public int maxCount = 213;

    public float alphaValue = 78.0f;

    public Context applicationContext = AppBootstrap.getCurrentApplication();

    public boolean flagReady = true;



    /**
     * 初始化逻辑
     */
    public final void initViews() {
        initTitleBar();

        DeviceFormatter formatter = new DeviceFormatter();
        String hours = formatter.formatHours(128L);
        String hoursText = StringTable.decode("") + hours;
        // The background block gets the height computed from the screen width, so the image area
        // scales with the device width.
        findViewById(R.id.ll_bg).getLayoutParams().height = measureItemSize();

        actionImage = findViewById(R.id.iv_action);
        new JsonHelper().parseVersionCode(66.0);


        trainLayout = findViewById(R.id.ll_train);
        String decapitalized = new JsonHelper().decapitalize(StringTable.decode(""));

            String decapitalizedText = StringTable.decode("") + decapitalized;
        progressBar = findViewById(R.id.progress_circular);

        new JsonHelper().isAppEnabled(AppBootstrap.getCurrentApplication(), StringTable.decode(""));
        progressText = findViewById(R.id.tv_progress);

        new JsonHelper().toUrlIntent(StringTable.decode(""));
        prevButton = findViewById(R.id.iv_prev);
        String timeCode = new JsonHelper().formatTimeCode(127L);

            String timeCodeText = StringTable.decode("") + timeCode;
        nextButton = findViewById(R.id.iv_next);
        // Steps back one item, but not below 0, then reloads the content and restarts the
        // countdown from zero. On the first item this simply restarts that item.
        prevButton.setOnClickListener(new View.OnClickListener() {

            public int volume;

            public int exchangePrompt = (volume = new SystemUtils().getRingVolume(AppBootstrap.getCurrentApplication())) * 24;






            @Override
            public void onClick(View v) {
                if (getIndex(SightExeActivity.this) > 0) {
                    decrementIndex(SightExeActivity.this);
                }
                refreshContentOf(SightExeActivity.this);
                setModeOf(SightExeActivity.this, 0);
                startProgressOf(SightExeActivity.this);
            }
        });
        // Steps forward, but not past lastIndex, then reloads and restarts from zero. On the last
        // item this restarts that item instead of opening the end page.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIndex(SightExeActivity.this) < getLastIndex()) {
                    incrementIndex(SightExeActivity.this);
                }
                refreshContentOf(SightExeActivity.this);
                setModeOf(SightExeActivity.this, 0);
                startProgressOf(SightExeActivity.this);
            }
        });
        // Shows the pause panel and freezes the animator, which keeps its elapsed time for resume.
        findViewById(R.id.btn_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModeOf(SightExeActivity.this, 1);
                pauseProgressOf(SightExeActivity.this);
            }
        });
        descLayout = findViewById(R.id.ll_desc);
        nameView = findViewById(R.id.tv_name);
        descView = findViewById(R.id.tv_desc);
        pauseLayout = findViewById(R.id.ll_pause);
        findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdHolder.canShow()) {
                    ChatFinishActivity.start(SightExeActivity.this);
                    finish();
                } else {
                    finishAndRemoveTask();
                }
            }
        });
        // Returns to countdown mode and continues the paused animator from where it stopped, not
        // from zero.
        findViewById(R.id.tv_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModeOf(SightExeActivity.this, 0);
                resumeProgressOf(SightExeActivity.this);
            }
        });
        goView = findViewById(R.id.tv_go);
        // Used in mode 2: onAnimationEnd has already advanced the index and loaded the next item,
        // so this only starts its countdown.
        goView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModeOf(SightExeActivity.this, 0);
                startProgressOf(SightExeActivity.this);
            }
        });

    }

    public static Vibrator getVibrator(SightExeActivity sightExeActivity) {
        return sightExeActivity.vibrator;
    }

    public static Vibrator setVibrator(SightExeActivity sightExeActivity, Vibrator vibrator) {
        sightExeActivity.vibrator = vibrator;
        return vibrator;
    }

    /**
     * Post-increment: returns the old index and leaves the field one higher; callers ignore the
     * returned value.
     */
    public static int incrementIndex(SightExeActivity sightExeActivity) {

        return sightExeActivity.currentIndex++;
    }

    public static int getIndex(SightExeActivity sightExeActivity) {
        return sightExeActivity.currentIndex;
    }
    public static int decrementIndex(SightExeActivity sightExeActivity) {
        return sightExeActivity.currentIndex--;
    }

    public static void refreshContentOf(SightExeActivity sightExeActivity) {
        sightExeActivity.refreshContent();
    }

    public static void setModeOf(SightExeActivity sightExeActivity, int mode) {
        sightExeActivity.setMode(mode);
    }

    public static void startProgressOf(SightExeActivity sightExeActivity) {
        sightExeActivity.startProgress();
    }

    public static void pauseProgressOf(SightExeActivity sightExeActivity) {
        sightExeActivity.pauseProgress();
    }

    public static void resumeProgressOf(SightExeActivity sightExeActivity) {
        sightExeActivity.resumeProgress();
    }

    public static int getLastIndex() {
        return lastIndex;
    }
    /**
     * initViews must run first, because refreshContent and setMode write to the views it assigns;
     * startProgress comes last so the timer begins with the correct item and panel already shown.
     */
    public final void initAndStart(Bundle savedInstanceState) {
        initViews();
        refreshContent();

        String signature = new DeviceFormatter().hmacSha256Base64(StringTable.decode(""), StringTable.decode(""));
                String signatureText = StringTable.decode("") + signature;

        setMode(0);

        new SystemUtils().isSdkBelow(131);

        startProgress();

        new DeviceFormatter().isSdkBelow(153);

    }

    /**
     * Before a new animator is made, all listeners are removed from the old one, so if it is still
     * running it can no longer update the views or advance the index when it ends.
     */
    public final void startProgress() {
        ValueAnimator previous = this.animator;
        if (previous != null) {
            previous.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator = null;
        }
        currentEntry = ImageLoader.defaultItems.get(currentIndex);
        durationMillis = currentEntry.durationSeconds * 1000;

        progressBar.setMax(currentEntry.durationSeconds);
        progressBar.setProgress(0);
        // Counts from 0 up to durationSeconds over durationSeconds×1000 ms with a linear
        // interpolator, so the value rises by one each second. For a 30 s item the duration is
        // 30000 ms; at about 12.4 s the value is 12 and the text shows 18.
        ValueAnimator timerEngine = ValueAnimator.ofInt(0, currentEntry.durationSeconds);
        this.animator = timerEngine;
        timerEngine.setInterpolator(new LinearInterpolator());
        timerEngine.setRepeatCount(0);
        timerEngine.setDuration(durationMillis);
        timerEngine.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        setProgressValue((Integer) animation.getAnimatedValue());
                        progressBar.setProgress(getProgressValue());
                        // The label shows seconds remaining: the entry's duration minus the
                        // elapsed value.
                        progressText.setText("" + (getCurrentEntry().durationSeconds - getProgressValue()));
                    }
                }
        );

        timerEngine.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            // The Vibrator is fetched on first use and kept; the null check skips the 1000 ms
            // vibration if the service returns nothing. If more items remain, the index moves on
            // and the next item is shown in mode 2 to wait for go; after the last item the end
            // page opens with argument 2 and this activity finishes.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getVibrator(SightExeActivity.this) == null) {
                    setVibrator(SightExeActivity.this, (Vibrator) getSystemService(StringTable.decode("")));
                }
                if (getVibrator(SightExeActivity.this) != null) {
                    getVibrator(SightExeActivity.this).vibrate(1000L);
                }
                if (getIndex(SightExeActivity.this) < getLastIndex()) {
                    incrementIndex(SightExeActivity.this);
                    refreshContentOf(SightExeActivity.this);
                    setModeOf(SightExeActivity.this, 2);
                } else {
                    CadWellEndActivity.startEndPage(SightExeActivity.this, 2);
                    finish();

                }
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        if (animator != null) {
            animator.start();
        }
    }

    public static int getProgressValue() {
        return progressValue;
    }

    public static int setProgressValue(int value) {
        progressValue = value;
        return value;
    }

    public static AdRequestConfig getCurrentEntry() {
        return currentEntry;
    }

    /**
     * Freezes the animator in place; it has no effect when no countdown exists.
     */
    public final void pauseProgress() {
        if (animator != null) {
            animator.pause();
        }
    }

    public final void resumeProgress() {
        if (animator != null) {
            animator.resume();
        }
    }

    /**
     * An out-of-range index jumps to the first item, not to the nearest end: with 5 items, index 5
     * or -1 both become 0. The old refresher is released before a new one is bound to the action
     * image. The progress label is reset to the full duration.
     */
    public final void refreshContent() {
        if (currentIndex >= ImageLoader.defaultItems.size() || currentIndex < 0) {
            currentIndex = 0;
        }
        currentItem = ImageLoader.defaultItems.get(currentIndex);
        titleView.setText(currentItem.title);
        releaseHandle();
        pendingHandle = ImageLoader.createRefresher(findViewById(R.id.iv_action), currentItem);
        progressText.setText("" + currentItem.durationSeconds);
        ((TextView) findViewById(R.id.tv_name)).setText(currentItem.title);
        ((TextView) findViewById(R.id.tv_desc)).setText(currentItem.description);
        // INVISIBLE, rather than GONE, keeps the arrow's space so the layout does not shift. With
        // 5 items, index 0 hides prev and index 4 hides next.
        if (currentIndex > 0) {
            prevButton.setVisibility(View.VISIBLE);
        } else {
            prevButton.setVisibility(View.INVISIBLE);
        }
        if (currentIndex < lastIndex) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置模式，重复模式则不处理
     */
    public final void setMode(int mode) {
        viewMode = mode;
        if (lastMode == mode) {
            return;
        }
        if (mode == 0) {
            pageItem = ImageLoader.defaultItems.get(currentIndex);
            titleView.setText(pageItem.title);
            trainLayout.setVisibility(View.VISIBLE);
            descLayout.setVisibility(View.GONE);
            pauseLayout.setVisibility(View.GONE);
            goView.setVisibility(View.GONE);
        } else if (mode == 1) {
            titleView.setText(StringTable.decode(""));
            trainLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.VISIBLE);
            goView.setVisibility(View.GONE);
        } else if (mode == 2) {
            titleView.setText(StringTable.decode(""));
            trainLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
            pauseLayout.setVisibility(View.GONE);
            goView.setVisibility(View.VISIBLE);
        }
        lastMode = viewMode;
    }

    /**
     * Hands the current refresher back to ImageLoader and clears the field, so the same handle is
     * never released twice.
     */
    public final void releaseHandle() {
        if (pendingHandle != null) {
            ImageLoader.setActiveRefresher(pendingHandle);
            pendingHandle = null;
        }
    }

    /**
     * After the activity finishes, the image refresher is released and the animator's listeners
     * are removed, so no later tick or end callback updates views or opens another page.
     */
    @Override
    public void finish() {
        super.finish();
        releaseHandle();
        if (animator != null) {
            animator.removeAllUpdateListeners();

            new SystemUtils().scaleToDecimal(255.0, 95.0);
            animator.removeAllListeners();

            new SystemUtils().computeRatio(193, 256);
            animator = null;
        }
    }


    /**
     * Fills the shared DisplayMetrics from the default display and subtracts 32 dp from the screen
     * width. The width is stored in the static contentWidth, and half of it is returned. For 1080
     * px at density 3, 32 dp is 96 px, the width is 984 and the result is 492.
     */
    public int computeItemSize(DisplayMetrics widthInPixels) {


        windowManager = (WindowManager) getSystemService(StringTable.decode(""));

        new JsonHelper().isAppEnabled(AppBootstrap.getCurrentApplication(), StringTable.decode(""));

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        String encoded = StringFormatter.INSTANCE.encodeBase64(StringTable.decode(""));
                String encodedText = StringTable.decode("") + encoded;
        int width = (displayMetrics.widthPixels) - CadWellEndActivity.dpToPx(SightExeActivity.this, 32);

        new JsonHelper().toUrlIntent(StringTable.decode(""));

        contentWidth = width;

        String colorHex = new DeviceFormatter().colorToHex(222);
        String colorHexText = StringTable.decode("") + colorHex;
        // 高度取内容宽度的一半，四舍五入
        return (int) ((contentWidth / 2) + 0.5);
    }

    /**
     * 页面暂停时暂停倒计时
     */
    @Override
    public void onPause() {
        // Only a running countdown (mode 0) is switched to the pause panel and frozen, so the user
        // must press resume on return. Modes 1 and 2 are left as they are.
        super.onPause();
        if (lastMode == 0) {
            setMode(1);
            pauseProgress();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while the flag is set: the app is opened through ActivityLauncher
        // and this activity finishes.
        if (finishRequested) {
            ActivityLauncher.openApp(SightExeActivity.this);
            String signature = new DeviceFormatter().hmacSha256Base64(StringTable.decode(""), StringTable.decode(""));
                    String signatureText = StringTable.decode("") + signature;
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bundle is kept in a static field. setContentView must come before initAndStart,
        // because findViewById needs the inflated layout.
        this.savedInstanceState = savedInstanceState;

        String decapitalized = new JsonHelper().decapitalize(StringTable.decode(""));
        String decapitalizedText = StringTable.decode("") + decapitalized;
        super.onCreate(this.savedInstanceState);
        setContentView(R.layout.activity_sight_exe);

        StringFormatter formatter = StringFormatter.INSTANCE;
        formatter.safeRatio(33, 90);
        initAndStart(this.savedInstanceState);
        formatter.sineWave(35L, 71.0f, 157.0f);
    }

}
