package app.ads.interstitial;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonHelper {
    /** The text as compact JSON, or the text itself when it is not JSON. */
    public String parse(String text) {
        try {
            return String.valueOf(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            return text;
        }
    }

    /** The area of a width and a height. */
    public float measure(float width, float height) {
        return width * height;
    }
}
