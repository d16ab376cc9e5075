/*
 * isTrial is exactly the negation of AppStorage.flag, read on each call.
 */
package com.appkit.core.common.app.config

import app.util3.AppStorage

/** The app runs as a trial until a purchase is on record. */
object TrialStatus {
    fun isTrial(): Boolean = !AppStorage.flag
}
