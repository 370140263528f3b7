/*
 * A confirm-dialog listener whose negative button opens this app's system settings page;
 * VoiceInputActivity labels that button as going to settings.
 */
package com.welranex.cognition.business_mission.voiceinput

import android.view.View
import app.qrscan.permission.AppSettingsHelper
import app.ui.dialog.ConfirmDialogBuilder

class GoSettingsClickListener : ConfirmDialogBuilder.ButtonClickListener() {
    override fun onNegativeClick(view: View) {
        AppSettingsHelper.openAppSettings()
    }

}
