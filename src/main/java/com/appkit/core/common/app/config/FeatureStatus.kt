/*
 * Both answers are read fresh on each call. isBeta gives false when there is no application or no
 * application info.
 */
package com.appkit.core.common.app.config

import android.content.pm.ApplicationInfo
import app.ads.loader.AppBootstrap
import app.util3.AppStorage

object FeatureStatus {
    /** The paid features: a purchase on record. */
    fun isEnabled(): Boolean = AppStorage.flag

    /** A debuggable build. */
    fun isBeta(): Boolean =
        AppBootstrap.getCurrentApplication()?.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false
}
