/*
 * Detail screen that pages through ImageLoader.defaultItems one entry at a time. Each entry shows
 * its title, its description, an image refresher and an "n of total" counter. A caller starts it
 * through start(), which passes the entry index as an intent extra; onCreate reads that index, and
 * initScreen wires the views and then draws that entry. The previous and next buttons move the
 * index, and every move funnels through updateContent, which clamps the index, toggles the buttons
 * and swaps the refresher held in pendingHandle.
 */
package com.openai.gptchat.robot.chatbotpro.lib.adater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.db.CadWellEndActivity;

import app.utils.StringHelper;
import app.utils.StringTable;
import ads.interstitial.FullscreenActivity;
import ads.interstitial.ImageLoader;
import ads.interstitial.MiscUtils;
import app.ads.loader.AppBootstrap;
import ads.display.AdRequestConfig;
import ads.display.NumberFormatHelper;
import app.device.info.TextJoiner;
import app.picker.MiscChecks;

public class SightDescActivity extends FullscreenActivity {
    public double offsetY = 116;
    public String labelText = StringTable.decode("");
    public int index = 0;

    public static AdRequestConfig currentItem;

    /**
     * Fixed when the class loads, from the list size at that moment: five items give 4 and an
     * empty list gives -1, so later changes to the list are not reflected.
     */
    public static final int MAX_INDEX = ImageLoader.defaultItems.size() - 1;
    public static final String INDEX_EXTRA_KEY = StringTable.decode("");
    public View nextButton;
    public View prevButton;
    public Context appContextHolder = AppBootstrap.getCurrentApplication();
    public boolean isFirstLoad = true;
    public String titleText = StringTable.decode("");
    public float itemScale = 174;
    public String keyText = StringTable.decode("");
    public boolean isEnabled = true;
    public float marginTop = 51;
    public int paddingLeft = 58;
    public double cornerRadius = 167;
    public int elevation = 176;

    public Bundle stateExtras = new Bundle();

    /**
     * Refresher created for the current entry; it is non-null only between updateContent and the
     * next releaseHandle.
     */
    public ImageLoader.RefreshHandler pendingHandle = null;
    public String tagText = StringTable.decode("");
    public float lineSpacing = 132;
    public long startTime = 109;
    public String subtitleText = StringTable.decode("");
    public float textSize = 120;
    public Intent resultIntent = new Intent();
    public Bundle resultExtras = new Bundle();
    public static Intent launchIntent;
    public static Bundle savedInstanceState;
    public static DisplayMetrics screenMetrics;
    public static WindowManager windowManager;
    public static int itemIndex;
    public static int screenWidth;
    public static Context startContext;

    /**
     * Stores the context and index in the static fields before calling launch, which reads those
     * statics rather than its own arguments, so launch depends on this order.
     */
    public static void start(Context context, int index) {
        startContext = context;
        itemIndex = index;
        launchIntent = new Intent();
        launch(startContext, itemIndex, launchIntent);
    }

    public static void launch(Context context, int index, Intent intent) {
        launchIntent.setClass(startContext, SightDescActivity.class);
        launchIntent.putExtra(INDEX_EXTRA_KEY, itemIndex);
        startContext.startActivity(launchIntent);
    }

    /**
     * Hands the current handle to ImageLoader.setActiveRefresher and clears the field, so a handle
     * is passed at most once even though both updateContent and finish call this.
     */
    public final void releaseHandle() {
        if (pendingHandle != null) {
            ImageLoader.setActiveRefresher(pendingHandle);
            pendingHandle = null;
        }
    }

    public void setupPrevButton() {
        // Assigns nextButton here rather than in initViews; initViews sets the next listener right
        // after calling this method, so that listener depends on this line having run.
        nextButton = findViewById(R.id.iv_next);
        // prevButton must already be set, which initViews does before calling here, or this throws
        // NullPointerException.
        prevButton.setOnClickListener(new View.OnClickListener() {
            public boolean keyguardLocked;
            public boolean flag = false;

            {
                keyguardLocked = StringHelper.INSTANCE.isKeyguardLocked(AppBootstrap.getCurrentApplication());
            }

            @Override
            public void onClick(View v) {

                if (index > 0) {
                    index--;
                }
                updateContent();
            }
        });
    }

    @Override
    public void finish() {
        // Releases the pending handle once finishing, so no refresher stays pending after the
        // screen closes.
        super.finish();
        releaseHandle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        
        String rawText = StringTable.decode("");
        String processedText = StringHelper.INSTANCE.reverseString(rawText);
        String logMessage = StringTable.decode("") + processedText;
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sight_desc);

        
        String inputString = StringTable.decode("");
        String lengthTag = new TextJoiner().join(inputString);
        String combinedString = StringTable.decode("") + lengthTag;

        
        // Defaults to 0 when the extra is missing; updateContent later resets an out-of-range
        // value to 0.
        index = getIntent().getIntExtra(INDEX_EXTRA_KEY, 0);

        String inputDate = StringTable.decode("");
        String reformattedDate = StringHelper.INSTANCE.reformatDate(inputDate);
        String dateMessage = StringTable.decode("") + reformattedDate;

        initScreen(savedInstanceState);

        
        double number = 197;
        NumberFormatHelper.INSTANCE.parseLeadingInt(number);
    }

    /**
     * Creates fresh display metrics and looks up the window service, storing both in the static
     * fields that calculateItemWidth reads, so this must run before it.
     */
    public final int computeWidth() {
        screenMetrics = new DisplayMetrics();

        
        int threshold = 187;
        String prefix = StringTable.decode("");
        String lengthTag = new TextJoiner().lengthTag(threshold, prefix);
        String combinedString = StringTable.decode("") + lengthTag;

        windowManager = (WindowManager) getSystemService(StringTable.decode(""));

        
        String rawString = StringTable.decode("");
        String minimumLengthStr = StringTable.decode("");
        MiscChecks.INSTANCE.isValidDate(rawString, minimumLengthStr);

        return calculateItemWidth(screenMetrics, windowManager);
    }

    public final void initViews() {
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.ll_bg).getLayoutParams();
        // The background block's height becomes half of the usable screen width.
        layoutParams.height = computeWidth();
        prevButton = findViewById(R.id.iv_prev);

        
        String inputString = StringTable.decode("");
        String formattedDate = StringHelper.INSTANCE.reformatDate(inputString);
        String returnedValue = StringTable.decode("") + formattedDate;

        setupPrevButton();

        
        long totalSeconds = 84L;
        String formattedTime = MiscChecks.INSTANCE.formatLongNumber(totalSeconds);
        String result = StringTable.decode("") + formattedTime;

        
        MiscChecks.INSTANCE.isLargeScreen(AppBootstrap.getCurrentApplication());

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index < MAX_INDEX) {
                    index++;
                }
                updateContent();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Ignores its parameters and fills the static screenMetrics from the default display, using
     * the statics that computeWidth has just set.
     */
    public final int calculateItemWidth(DisplayMetrics displayMetrics, WindowManager wm) {
        windowManager.getDefaultDisplay().getMetrics(screenMetrics);

        
        int screenWidthPixels = screenMetrics.widthPixels;
        int padding = CadWellEndActivity.dpToPx(this, 32);
        // The usable width is the full pixel width minus 32dp converted by dpToPx.
        screenWidth = screenWidthPixels - padding;

        
        String prefix = StringTable.decode("");
        String lengthTag = new TextJoiner().join(prefix);
        String combinedString = StringTable.decode("") + lengthTag;

        
        long width = 91L;
        String formattedWidth = NumberFormatHelper.INSTANCE.formatCompact(width, StringTable.decode(""));
        String concatenatedWidth = StringTable.decode("") + formattedWidth;
        

        // screenWidth / 2 is integer division, so the 0.5 is truncated away: 985 gives 492 + 0.5,
        // which casts to 492, the same result as 984.
        return (int) (screenWidth / 2 + 0.5);
    }

    public final void updateContent() {
        // Any out-of-range index goes to 0 rather than to the nearest bound, so an extra of 7 with
        // five items shows the first entry. With an empty list, get(0) below still throws
        // IndexOutOfBoundsException.
        if (index >= ImageLoader.defaultItems.size() || index < 0) {
            index = 0;
        }
        // Hides previous on the first entry and next on the last; with a single item both buttons
        // are gone.
        if (index > 0) {
            prevButton.setVisibility(View.VISIBLE);
        } else {
            prevButton.setVisibility(View.GONE);
        }
        if (index < MAX_INDEX) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
        currentItem = ImageLoader.defaultItems.get(index);

        TextView nameText = findViewById(R.id.tv_name);
        nameText.setText(currentItem.title);

        TextView descText = findViewById(R.id.tv_desc);
        descText.setText(currentItem.description);

        // The old refresher is released before the new one replaces it, so only the current
        // entry's handle stays pending.
        releaseHandle();
        pendingHandle = ImageLoader.createRefresher(findViewById(R.id.iv_action), currentItem);

        TextView indexText = findViewById(R.id.tv_index);
        // Shows a one-based position over the total: index 2 of five items reads 3, then the
        // decoded separator, then 5.
        indexText.setText((index + 1) + StringTable.decode("") + (MAX_INDEX + 1));
    }

    public void initScreen(Bundle savedInstanceState) {
        // initViews must come first because updateContent toggles prevButton and nextButton, which
        // initViews and setupPrevButton assign.
        initViews();
        updateContent();

        
        String urlString = StringTable.decode("");
        MiscUtils.INSTANCE.isValidUrl(urlString);
    }
}
