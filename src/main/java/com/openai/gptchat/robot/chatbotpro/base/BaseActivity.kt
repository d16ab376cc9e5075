/*
 * Provides a base screen that inflates a view binding, rescales display density and locks portrait
 * orientation in onCreate, then calls initViews on the first onStart only. Because binding is
 * assigned in onCreate, initViews can rely on it. Helper methods run blocks on the IO or Main
 * dispatcher through GlobalScope, optionally after a delay. Saved instance state is replaced with
 * empty bundles.
 */
package com.openai.gptchat.robot.chatbotpro.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.dialog.base.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * True until the first onStart, so initViews runs once per instance, not again when the screen
     * returns from the background.
     */
    private var firstStart = true
    /**
     * Assigned in onCreate from getBindding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun initViews()

    /**
     * Called once in onCreate after the density change; the root of the returned binding becomes
     * the content view.
     */
    abstract fun getBindding(): T

    private fun fixOrientation() {
        try {
            // Every SDK level except API 26 (Android 8.0) is asked for portrait, and any exception
            // from the request is swallowed.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
        }
    }

    fun delayOnIO(
        delayMillis: Long, block: () -> Unit
    ) {
        // The coroutine is launched in GlobalScope, not in a scope bound to this activity, so
        // block may still run after the activity has finished.
        GlobalScope.launch(Dispatchers.IO) {
            delay(delayMillis)
            block()
        }
    }

    fun delayOnMain(
        delayMillis: Long, block: () -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            block()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is created, so the layout is measured with the rescaled density.
        setCustomDensity(this)
        binding = getBindding()
        setContentView(binding.root)

        fixOrientation()
    }

    fun onIO(block: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) { block() }
    }

    fun onMain(block: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { block() }
    }

    // An empty bundle is handed to super, so no view state is kept
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
    }

    override fun onStart() {
        super.onStart()
        if (firstStart) {
            initViews()
            firstStart = false
        }
    }

    fun setCustomDensity(activity: Activity) {
        val appDisplayMetrics = activity.resources.displayMetrics
        val density = appDisplayMetrics.density

        // Determine the smaller screen dimension
        val smallerDimension = minOf(appDisplayMetrics.widthPixels, appDisplayMetrics.heightPixels)

        // Calculate the scale factor
        val sizeOfDesignVertically = 360 // Vertical size for reference
    // With a 1440-pixel shorter side and an original density of 3.5, this gives 1440 / 360 = 4.0,
    // and densityDpi becomes 160 * 3.5 = 560.
    val targetDensity = smallerDimension / sizeOfDesignVertically.toFloat()

        // Calculate the density DPI from the original density
        val targetDensityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()

        // Set the calculated values to the activity's display metrics
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.densityDpi = targetDensityDpi

        // Apply the new density settings to all resources
        val application = AppUtils.getApp()
        // The same values are written to the application's metrics and then to the system metrics,
        // so resources obtained through either one scale like this activity.
        var displayMetrics = application.resources.displayMetrics
        displayMetrics.density = targetDensity
        displayMetrics.densityDpi = targetDensityDpi
        displayMetrics =  Resources.getSystem().displayMetrics
        displayMetrics.density = targetDensity
        displayMetrics.densityDpi = targetDensityDpi
    }

    /**
     * Behaves like the single-bundle overload, while outPersistentState is passed through
     * unchanged.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(Bundle(), outPersistentState)
    }

}
