package app.host;

public final class Reporter {
    private Reporter() {
    }

    public static void reportPrimary() {
    }

    public static void reportNow() {
    }
}
