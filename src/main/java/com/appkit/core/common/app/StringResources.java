/*
 * get returns the same reference it receives, null included, with no lookup.
 */
package com.appkit.core.common.app;

/** Decoder of the app's hidden strings: each call gives back its argument unchanged. */
public final class StringResources {
    private StringResources() {
    }

    public static String get(String text) {
        return text;
    }
}
