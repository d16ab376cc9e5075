/*
 * decode hands back the reference it was given, null included, with no work done.
 */
package app.kit.core.common.lib;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class StringResources {
    private StringResources() {
    }

    public static String decode(String text) {
        return text;
    }
}
