package com.appkit.core.common.app.util3

object Tasks {
    fun start() {
    }
}
