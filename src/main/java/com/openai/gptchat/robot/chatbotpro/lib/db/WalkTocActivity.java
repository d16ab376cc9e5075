/*
 * Start opens WalkPrepareActivity and finishes this page, so Back does not return to it; the close
 * icon removes the whole task.
 */
package com.openai.gptchat.robot.chatbotpro.lib.db;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.openai.gptchat.robot.chatbotpro.lib.R;
import com.openai.gptchat.robot.chatbotpro.lib.base.WalkPrepareActivity;

import ads.interstitial.FullscreenActivity;

/** The walk exercise's other way in (WalkUserGotActivity.resolveTargetClass): on to its preparation, or closes. */
public class WalkTocActivity extends FullscreenActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_toc);
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            WalkPrepareActivity.startFromContext(WalkTocActivity.this);
            finish();
        });
        // finishAndRemoveTask closes every activity in the task and drops it from recents, not
        // just this page.
        findViewById(R.id.iv_close).setOnClickListener(v -> finishAndRemoveTask());
    }
}
