/*
 * resolveKey returns the same reference it receives, null included, and does no lookup.
 */
package app.host;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class StatusQuery {
    private StatusQuery() {
    }

    public static String resolveKey(String text) {
        return text;
    }
}
