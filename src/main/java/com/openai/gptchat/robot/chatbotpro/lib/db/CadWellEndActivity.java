/*
 * Shows the closing page of an exercise. startEndPage puts the kind in the intent, and onCreate
 * uses it to pick the picture. The done button either hands off to ChatFinishActivity or ends the
 * whole task.
 */
package com.openai.gptchat.robot.chatbotpro.lib.db;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.view.ChatFinishActivity;

import ads.interstitial.FullscreenActivity;
import app.ads.ui.AdHolder;

/** The page that ends an exercise; its kind (0 water, 1 walk, 2 eye) picks the picture. */
public class CadWellEndActivity extends FullscreenActivity {
    public static final String KIND_EXTRA_KEY = "kind";
    /**
     * This array is indexed by the kind extra. A missing extra falls back to 0, and a kind outside
     * 0..2 throws ArrayIndexOutOfBoundsException in onCreate.
     */
    public static final int[] KIND_IMAGES = {R.drawable.img_bg_drink_noti, R.drawable.img_bg_walk_noti, R.drawable.img_bg_eye_noti};

    public static void startEndPage(Context context, int kind) {
        Intent intent = new Intent(context, CadWellEndActivity.class);
        intent.putExtra(KIND_EXTRA_KEY, kind);
        context.startActivity(intent);
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_well_end);
        ((ImageView) findViewById(R.id.img)).setImageResource(KIND_IMAGES[getIntent().getIntExtra(KIND_EXTRA_KEY, 0)]);
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            // When AdHolder.canShow() is true, the finish page follows and only this activity
            // closes; otherwise the whole task is removed.
            if (AdHolder.canShow()) {
                ChatFinishActivity.start(CadWellEndActivity.this);
                finish();
            } else {
                finishAndRemoveTask();
            }
        });
    }
}
