package app.ads.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ads.display.FullAdRegistry;
import app.ads.BaseWindowActivity;

import com.openai.gptchat.robot.chatbotpro.lib.R;

/**
 * A full-screen window that shows a loaded native ad: it takes the callback that {@link FullAdRegistry}
 * keeps under the key it was started with, and hands it its ad root. Without one it closes.
 */
public class FullInterNativeActivity extends BaseWindowActivity {
    public static final String EXTRA_KEY = "full_native_key";

    public static void start(Context context, Class<? extends FullInterNativeActivity> activityClass, String key) {
        Intent intent = new Intent(context, activityClass).putExtra(EXTRA_KEY, key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_inter_native);
        FullAdRegistry.AdCallback callback = FullAdRegistry.takeCallback(getIntent().getStringExtra(EXTRA_KEY));
        if (callback == null) {
            finish();
            return;
        }
        callback.onReady(this, findViewById(R.id.native_ad_container));
    }
}
