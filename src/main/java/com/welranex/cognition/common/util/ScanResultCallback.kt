/*
 * Handles the server's interpretation of a scanned code. It dispatches on qrcodeType: "ChildLogin"
 * hands the scan to a new QRLoginUtils, and "InviteParentToGroup" opens the relative
 * identity-selection screen with the group and user ids.
 */
package com.welranex.cognition.common.util

import android.content.Context
import androidx.core.os.bundleOf
import app.http.callback.ResponseCallback
import app.core.router.RouteNavigator
import com.huawei.hms.ml.scan.HmsScan
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.relative.QrResultBo

class ScanResultCallback(private val context: Context?, private val scan: HmsScan) :
    ResponseCallback<QrResultBo> {
    override fun onSuccess(data: ResponseData<QrResultBo>?) {
        // A null response, null nested result or unrecognised type falls through with no action.
        when (data?.result?.result?.qrcodeType) {
            // 扫码登录
            "ChildLogin" -> {
                QRLoginUtils.create().loginFromChild(context, scan)
            }
            // 绑定亲属
            "InviteParentToGroup" -> {
                val result = data?.result?.result?.groupId
                val extras = data?.result?.result?.userId
                // Destination reads the group id under "data" and the user id under "extras";
                // either may be null.
                val parameters = bundleOf(
                    "data" to result,
                    "extras" to extras)
                RouteNavigator.navigateWithBundle("/user/relative/select_identity",context,parameters)
            }
        }
    }

    /**
     * Errors are ignored, so a failed lookup gives the user no feedback.
     */
    override fun onError(e1: Throwable?) {
    }

}
