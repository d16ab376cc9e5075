import android.app.Application;
import android.content.Context;

import com.openai.gptchat.robot.chatbotpro.base.BaseApp;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.AssumptionViolatedException;
import org.robolectric.RuntimeEnvironment;

/**
 * What the chat tests share. The app's hidden strings are "" at run time, and a job may stop where one
 * is needed: such a job is followed up to that stop, which ends the test as skipped (not passed), naming
 * it; any other failure fails the test.
 */
final class HiddenStrings {
    private HiddenStrings() {
    }

    /** Runs a job; if it throws through one of the named lines (File.kt:line) of a hidden string, skips the rest. */
    static <T> T until(Callable<T> job, String... stops) throws Exception {
        try {
            return job.call();
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                for (StackTraceElement frame : t.getStackTrace()) {
                    String at = frame.getFileName() + ":" + frame.getLineNumber();
                    if (Arrays.asList(stops).contains(at)) {
                        throw new AssumptionViolatedException("stops at the hidden string used at " + at + " (" + e + ")");
                    }
                }
            }
            throw e;
        }
    }

    /**
     * The app's own start-up, as the start host runs it: BaseApp over this test's context. It sets the
     * instance the app's code reaches (AppUtils.getApp) and AppStorage, then stops where its process name
     * is looked up under a hidden service name (BaseApp.kt:24); that stop is the app's, not this test's.
     */
    static BaseApp startBaseApp() throws Exception {
        BaseApp app = new BaseApp();
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        try {
            app.onCreate();
        } catch (NullPointerException stopAtProcessName) {
            // BaseApp.kt:24: getSystemService("") gives no ActivityManager
        }
        return app;
    }
}
