/*
 * A single static method with no instances: build returns the same String reference it was handed,
 * including null.
 */
package decoding.helper.app.assets.strings;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class StringResources {
    private StringResources() {
    }

    public static String build(String text) {
        return text;
    }
}
