/*
 * Static only: of returns the exact String reference it receives, and null passes through as null.
 */
package util.text.strings.codec.core;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class StringResources {
    private StringResources() {
    }

    public static String of(String text) {
        return text;
    }
}
