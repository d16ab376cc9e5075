/*
 * Get hands back the same reference it receives, null included, with no lookup.
 */
package app.nav.switching;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class ActivitySwitcher {
    private ActivitySwitcher() {
    }

    public static String Get(String text) {
        return text;
    }
}
