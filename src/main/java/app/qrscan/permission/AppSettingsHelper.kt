/*
 * Opens the system app-details settings screen for this app through the application context, and
 * returns silently when no activity resolves the intent.
 */
package app.qrscan.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.Utils

object AppSettingsHelper {

    /**
     * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY.
     */
    private fun canResolveIntent(context: Context, intent: Intent): Boolean {
        return context.applicationContext.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .isNotEmpty()
    }

    fun openAppSettings() {
        val context: Context = Utils.getApp()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
        }
        if (!canResolveIntent(context = context, intent = intent)) {
            return
        }

        // NEW_TASK is required because the start comes from a non-Activity context.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
