/*
 * Splits the order on commas, trims each key, drops keys that AdType.fromKey rejects, then defers
 * to AdConfig.selectAdTypes.
 */
package app.picker;

import java.util.ArrayList;
import java.util.List;

import ads.interstitial.AdConfig;
import ads.interstitial.AdType;

/** Reads an ad order (the keys of its sources, comma-separated) into the sources to try, first to last. */
public class CategoryPicker {
    public static List<AdType> getCategories(String order) {
        List<AdType> types = new ArrayList<>();
        // A null order throws here. A repeated key is added twice, and the order of the keys is
        // kept.
        for (String key : order.split(",")) {
            AdType type = AdType.fromKey(key.trim());
            if (type != null) {
                types.add(type);
            }
        }
        return AdConfig.selectAdTypes(types);
    }
}
