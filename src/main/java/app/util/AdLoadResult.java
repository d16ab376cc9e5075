/*
 * Reports a finished load as its holder plus a success flag.
 */
package app.util;

import app.ads.AdHolder;

public interface AdLoadResult {
    AdHolder getResult();

    boolean isSuccess();
}
