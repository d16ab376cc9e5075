/*
 * A static pass-through with no instances: callers get back the very same String they pass in,
 * null included.
 */
package d.h.a.a.a;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class a {
    private a() {
    }

    public static String a(String text) {
        return text;
    }
}
