/*
 * Every method returns the reference it received, null included. A method and a nested class may
 * both be named TextDecoder because Java keeps methods and types apart.
 */
package app.utils;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class StringTable {
    private StringTable() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String get(String text) {
        return text;
    }

    public static String TextDecoder(String text) {
        return text;
    }

    public static final class TextDecoder {
        private TextDecoder() {
        }

        public static String decode(String text) {
            return text;
        }
    }
}
