package app.ads;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
