package app.ads.ui;

import android.util.Log;

/** The ad code's debug log: each line is tagged with the class and method that wrote it. */
public class CallerTrace {
    public static void trace(String message) {
        Log.d(caller(), message);
    }

    public static void log(String message) {
        trace(message);
    }

    public static void traceValue(String name, String value) {
        trace(name + value);
    }

    private static String caller() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (!frame.getClassName().equals(CallerTrace.class.getName())) {
                String name = frame.getClassName();
                return name.substring(name.lastIndexOf('.') + 1) + "." + frame.getMethodName();
            }
        }
        return CallerTrace.class.getSimpleName();
    }
}
