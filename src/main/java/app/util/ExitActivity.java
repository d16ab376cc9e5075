/*
 * A titleless activity with no content, whose finish also removes its task.
 */
package app.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/** A window with no title that takes its task with it when it closes. */
public class ExitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Every finish call on this activity ends all activities in its task and drops the task
        // from recent tasks.
        super.finishAndRemoveTask();
    }
}
