/*
 * Starts the app under Robolectric from what its manifest declares. It parses
 * src/main/AndroidManifest.xml and starts the declared Application through startApplication. It
 * then builds the launcher activity and follows, for up to five screens, the next activity each
 * one starts. Between steps the main looper runs in real time, so work that background threads
 * post back gets done. Each stage prints one line, and a failure prints its exception and first
 * app frame through report.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The app's start under Robolectric (README: the start command). It creates the manifest's Application
 * and launches the manifest's launcher activity, follows each activity that one starts, and prints
 * which activity shows, or the exception and the app's own frame where the start stopped. The manifest's
 * Application is made here by hand, so that its start-up runs, and its stop is caught, as written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStart {
    /**
     * The android namespace URI, needed because the parser is namespace aware and attributes are
     * read with getAttributeNS.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void start() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS would not match the android:name attributes.
        factory.setNamespaceAware(true);
        Element manifest = factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        // The package attribute turns names that start with a dot into full class names.
        String pkg = manifest.getAttribute("package");
        // Only the first application element is read.
        Element application = (Element) manifest.getElementsByTagName("application").item(0);

        String appClass = name(pkg, application.getAttributeNS(ANDROID, "name"));
        System.out.println("Application " + appClass);
        // A failing onCreate is caught and reported, so the launcher activity still gets its turn.
        Throwable stop = startApplication(appClass);
        // Two seconds of looper time let work the Application began on other threads post back its
        // results.
        idle(2000);
        if (stop == null) {
            System.out.println("  onCreate ran to its end");
        } else {
            report(stop);
        }

        Class<?> next = Class.forName(name(pkg, launcher(application)));
        // At most five screens are followed, so two activities that start each other cannot loop
        // forever.
        for (int step = 0; next != null && step < 5; step++) {
            System.out.println("Activity " + next.getName());
            Activity activity;
            try {
                activity = Robolectric.buildActivity(next.asSubclass(Activity.class)).setup().get();
                // Twelve seconds of looper time let an activity that starts its successor after a
                // delay do so before the started intent is read.
                idle(12000);
            } catch (Throwable e) {
                report(e);
                // A failed activity ends the walk, since there is no started intent to follow.
                return;
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            next = null;
            // Intents without a component are not followed; the current activity is then reported
            // as the one showing.
            if (started != null && started.getComponent() != null) {
                next = Class.forName(started.getComponent().getClassName());
            } else {
                System.out.println("  shows " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            }
        }
    }

    /**
     * Makes the application class by hand on Robolectric's context and runs its onCreate, as the system
     * would; gives back the exception that stopped it, or null. Tests use it to start BaseApp, whose
     * start-up stops at a hidden string, before they run a part under the plain Application.
     */
    public static Throwable startApplication(String className) throws ReflectiveOperationException {
        // The class needs a no-argument constructor.
        Application app = (Application) Class.forName(className).getDeclaredConstructor().newInstance();
        // attach is hidden, so it is called by reflection; it gives the new Application
        // Robolectric's base context before onCreate runs.
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        try {
            // Anything onCreate throws comes back as the result instead of failing the caller.
            app.onCreate();
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /** Runs the main looper for a while, so that work posted by other threads gets done. */
    private static void idle(long millis) throws InterruptedException {
        // Polls every 50 ms until the time is up, then idles once more for what arrived during the
        // last sleep.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the android:name of the first activity with a LAUNCHER category anywhere inside it;
     * the action is not checked, and none found is an error.
     */
    private static String launcher(Element application) {
        NodeList activities = application.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttributeNS(ANDROID, "name"))) {
                    return activity.getAttributeNS(ANDROID, "name");
                }
            }
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    private static String name(String pkg, String name) {
        // Only dot-prefixed names get the package: with package p, .ui.Main becomes p.ui.Main, and
        // any other name is taken as already complete.
        return name.startsWith(".") ? pkg + name : name;
    }

    private static void report(Throwable e) {
        // Errors thrown through a reflective call arrive wrapped, so their cause is reported
        // instead.
        if (e instanceof java.lang.reflect.InvocationTargetException) {
            e = e.getCause();
        }
        System.out.println("  stopped: " + e);
        for (StackTraceElement frame : e.getStackTrace()) {
            String c = frame.getClassName();
            // Prints only the first frame outside the JDK, platform, Kotlin and Robolectric
            // packages, taken as the app's own; if there is none, only the exception line shows.
            if (!c.startsWith("java.") && !c.startsWith("android.") && !c.startsWith("androidx.") && !c.startsWith("kotlin")
                    && !c.startsWith("com.android.internal") && !c.startsWith("org.robolectric") && !c.startsWith("jdk.") && !c.startsWith("sun.")) {
                System.out.println("  at " + frame);
                return;
            }
        }
    }
}
