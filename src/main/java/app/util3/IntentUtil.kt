/*
 * Helpers that open other apps: checking for and launching an email client through a chooser, with
 * device details in the body, and opening a store listing for rating, with a fallback URI. Email
 * handlers are found by querying activities for an intent whose URI is built from the address.
 * sendEmail reuses the first match's package. markRatedAndOpenStore records a flag in SharedPrefs
 * before opening the store.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.StringResources
import app.dialog.base.AppUtils
import java.util.Locale
import java.util.Stack

object IntentUtil
{
    val minApiLevel = Build.VERSION_CODES.JELLY_BEAN_MR2
    val retryCount = 4

    // True when at least one activity answers the intent built from emailAddress; each match
    // yields an Intent carrying only its package name.
    fun hasHandlerForScheme(emailAddress: String, uriScheme: String): Boolean {
        val allIntents = Stack<Intent>()
        val application = AppUtils.getApp()
        val schemeSpecific = Intent(
            StringResources.get(""),
            Uri.fromParts(StringResources.get(""), emailAddress, null)
        )
        val handlers = application.packageManager.queryIntentActivities(schemeSpecific, 0)
        for (resolve in handlers) {
            val push = Intent()
            push.setPackage(resolve.activityInfo.packageName)
            allIntents.add(push)
        }
        return !allIntents.isEmpty()
    }

    // MATCH_DEFAULT_ONLY limits matches to activities that accept the default category, which are
    // the ones an implicit startActivity can launch.
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        return context
            .packageManager
            .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    fun sendEmail(emailAddress: String, mailTo: String) {
        var emailIntent: Intent
        val allIntents = Stack<Intent>()
        val application = AppUtils.getApp()
        val schemeSpecific = Intent(
            StringResources.get(""),
            Uri.fromParts(StringResources.get(""), emailAddress, null)
        )
        val handlers = application.packageManager.queryIntentActivities(schemeSpecific, 0)
        for (resolve in handlers) {
            val push = Intent()
            push.setPackage(resolve.activityInfo.packageName)
            allIntents.add(push)
        }
        if (allIntents.size > 0) {
            // Takes the first handler found and binds the email intent to its package; when no
            // handler matched, nothing is started.
            emailIntent = allIntents.removeAt(0)
            emailIntent.action = StringResources.get("")
            emailIntent.type = StringResources.get("")
            emailIntent.data = Uri.fromParts(StringResources.get(""), emailAddress, null)
            emailIntent.putExtra(StringResources.get(""), StringResources.get(""))
            emailIntent.putExtra(StringResources.get(""), buildDeviceInfo())
            emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val chooser = Intent.createChooser(emailIntent, StringResources.get(""))
            // The chooser is started from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK because there is no existing activity task to join.
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(chooser)
        }
    }

    // Produces three lines: manufacturer and model, then SDK level, then the label strings
    // followed by the default locale's language code.
    fun buildDeviceInfo(): String {
        val header = StringResources.get("") + StringResources.get("") +
            Build.MANUFACTURER + " " + Build.MODEL + "\n"
        val withSdk = header + StringResources.get("") + Build.VERSION.SDK_INT + "\n"
        val withLabel = withSdk + StringResources.get("")
        val languagePrefix = StringResources.get("")
        val locale = Locale.getDefault()
        return withLabel + languagePrefix + locale.language
    }

    fun openAppRating(context: Context) {
        val marketIntent = Intent(StringResources.get(""))
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        marketIntent.data = Uri.parse(StringResources.get("") + context.packageName)
        // Tries the first URI and falls back to a second one with the package name appended; if
        // neither resolves, nothing happens.
        if (canResolveIntent(context, marketIntent)) {
            context.startActivity(marketIntent)
        } else {
            val fallbackIntent = Intent(StringResources.get(""))
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fallbackIntent.data = Uri.parse(StringResources.get("") + context.packageName)
            if (canResolveIntent(context, fallbackIntent)) {
                context.startActivity(fallbackIntent)
            }
        }
    }

    fun markRatedAndOpenStore(context: Context) {
        SharedPrefs.Companion.obtain(context).putFlag(true)
        openAppRating(context)
    }
}
