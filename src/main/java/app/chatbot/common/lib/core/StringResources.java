/*
 * Callers pass strings through decode, which returns the same reference it was given, null
 * included.
 */
package app.chatbot.common.lib.core;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class StringResources {
    private StringResources() {
    }

    public static String decode(String text) {
        return text;
    }
}
