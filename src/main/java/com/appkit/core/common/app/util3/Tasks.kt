/*
 * start calls UsageTimer.getInstance with the current application and discards the result.
 */
package com.appkit.core.common.app.util3

import ads.interstitial.UsageTimer
import app.ads.loader.AppBootstrap

object Tasks {
    /** Runs on the worker thread of the application's start, after AppBootstrap.start. */
    fun start() {
        UsageTimer.getInstance(AppBootstrap.getCurrentApplication())
    }
}
