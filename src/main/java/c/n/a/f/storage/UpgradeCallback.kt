/*
 * Handles the server's upgrade-check response. It reads the upgrade record and fills an
 * AppUpgradeNavigator.Builder with localized labels plus the server's message, URL, force flag and
 * display version. It opens the upgrade screen only when the server's version code is newer than
 * the installed one. Errors are ignored.
 */
package c.n.a.f.storage

import android.text.TextUtils
import app.http.callback.ResponseCallback
import app.wish.text.span.SpanStringUtils
import app.upgrade.AppUpgradeNavigator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.common.AppUpgradeBo

class UpgradeCallback : ResponseCallback<AppUpgradeBo> {

    override fun onSuccess(result: ResponseData<AppUpgradeBo>) {
        // A response with no result ends the check silently.
        val upgradeInfo = result.result ?: return

        val resourceUrl = upgradeInfo.resourceUrl
        val msgContent = upgradeInfo.msgContent
        val appVersion = upgradeInfo.appVersion
        // The upgrade is forced only when the flag is exactly "Y"; any other value, including
        // null, makes it optional.
        val needUpdate = TextUtils.equals(upgradeInfo.isNeedUpdate, "Y")

        val builder = AppUpgradeNavigator.Builder()
            .setContext(Utils.getApp())
            .setTitle(SpanStringUtils.getString3(R.string.app_upgrade_tip))
            .setDescription(msgContent)
            .setButtonText(SpanStringUtils.getString3(R.string.app_upgrade_newest))
            .setButtonText2(SpanStringUtils.getString3(R.string.app_upgrade_ignore))
            .setTargetUrl(resourceUrl)
            .setForce(needUpdate)
            // 展示给用户看的版本号
            .setVersionDisplay(appVersion)

        // Requires a strictly newer version: installed 41 against server 42 opens the screen,
        // while equal codes do nothing.
        if (AppUtils.getAppVersionCode() < upgradeInfo.versionCode) {
            builder.build()?.navigate()
        }
    }

    override fun onError(error: Throwable) {
        // Nothing
    }

}
