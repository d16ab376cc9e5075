/*
 * application stays null and isMainProcess stays false until init, and only init may set them.
 */
package com.appkit.core.common.app.util2

import android.app.Application

object AppSetup {
    var application: Application? = null
        private set
    var isMainProcess = false
        private set

    fun init(app: Application, mainProcess: Boolean) {
        application = app
        isMainProcess = mainProcess
    }
}
