/*
 * Backs the invite-relative screen. It fetches a group's detail and member list by the stored
 * group id and publishes them through LiveData, and it turns a server-issued group code into a QR
 * bitmap. setGroupId must run before loadGroup or loadMembers, since both read groupId only when
 * they are called. setBaseUrl must run before loadQrCode's success callback fires, because the
 * encoded link is built from baseUrl at that moment. loadQrCode takes its id as an argument
 * instead of reading groupId.
 */
package com.welranex.cognition.business_user.relative.invitation

import android.graphics.Bitmap
import app.http.callback.ResponseCallback
import app.url.UrlConfig.ExtraKeys
import app.core.util.DensityUtils
import app.group.network.GroupRepository
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.MemberListBo
import com.welranex.cognition.common.http.bean.relative.QrCodeBo

class InviteRelativeViewModel : BaseViewModel<GroupRepository>() {

    /**
     * Set only after the server returns a code; it can be set to null when encoding fails.
     */
    var qrBitmap = MutableLiveData<Bitmap?>()
    var groupData = MutableLiveData<GroupBo?>()
    /**
     * Receives the inner list of MemberListBo, so a missing response, result or list each
     * publishes null.
     */
    var memberList = MutableLiveData<List<UserBean>?>()
    var selectedUser = MutableLiveData<UserBean?>()

    private var groupId: String? = null
    private var baseUrl: String? = null
    fun setGroupId(id: String?) {
        groupId = id
    }

    fun setBaseUrl(url: String?) {
        baseUrl = url
    }

    // Builds a QR code bitmap with the app logo in its centre
    fun buildQrBitmap(content: String) : Bitmap? {
        // Both sides are 162 dp converted to pixels, so the image stays square and scales with
        // screen density.
        val width = DensityUtils.dp2pxInt(162)
        val height = DensityUtils.dp2pxInt(162)
        var qrCode: Bitmap? = null
        try {
            // The logo is drawn at 64 dp square. If the mipmap cannot be loaded, the logo bitmap
            // is null and is passed on as it is.
            val heightDp = DensityUtils.dp2pxFloat(64f)
            val widthDp = DensityUtils.dp2pxFloat(64f)
            val drawable = androidx.core.content.ContextCompat.getDrawable(Utils.getApp(), R.mipmap.pic_logo)
            val bitmap = if (drawable == null) null else drawable.toBitmap(
                widthDp.toInt(),
                heightDp.toInt(),
                null
            )
            val options = HmsBuildBitmapOption.Creator()
                .setQRLogoBitmap(bitmap)
                .setBitmapMargin(0)
                .setBitmapColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_000000))
                .setBitmapBackgroundColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_ffffff))
                .create()

            // A WriterException skips this assignment, so the method returns null instead of
            // throwing.
            qrCode = ScanUtil.buildBitmap(
                content,
                HmsScanBase.QRCODE_SCAN_TYPE,
                width,
                height,
                options
            )

        } catch (e: WriterException) {

        }
        return qrCode
    }

    fun loadGroup() {
        model.getGroupDetail(groupId, object : ResponseCallback<GroupBo> {
            override fun onSuccess(data: ResponseData<GroupBo>?) {
                // Publishes the response's result, or null when the response itself is null.
                groupData.setValue(data?.result)
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    fun loadMembers() {
        model.getGroupMembers(groupId, object : ResponseCallback<MemberListBo> {
            override fun onSuccess(data: ResponseData<MemberListBo>?) {
                memberList.setValue(data?.result?.result)
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    fun loadQrCode(id: String?) {
        model.getGroupQrCode(id, object : ResponseCallback<QrCodeBo> {
            override fun onSuccess(data: ResponseData<QrCodeBo>?) {
                val s = data?.result?.qrcode
                // A null code skips the update, so qrBitmap keeps its previous value.
                s?.let {
                    // Example: baseUrl B and code 42 give "B&<groupCodeKey>=42". The joining '&'
                    // assumes B already carries a query part, and a null baseUrl is rendered as
                    // the text "null".
                    val content = "$baseUrl&${ExtraKeys.groupCodeKey}=${it}"
                    val bitmap = buildQrBitmap(content)
                    qrBitmap.setValue(bitmap)
                }
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }

}
