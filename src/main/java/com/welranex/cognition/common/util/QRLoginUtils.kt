/*
 * Runs the two-step scan-to-login handshake for a child account. loginWithType first reports
 * status "1" for the scanned code, and on success a confirmation dialog is shown. Confirming calls
 * qrCodeLogin, while cancelling reports status "4" and shows a cancel toast. Each loginWithType
 * call builds a fresh UserRepository in loginPresenter and registers this observer on the activity
 * lifecycle. Disposables are cleared after each final success or error, and on ON_DESTROY.
 */
package com.welranex.cognition.common.util

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.http.callback.ResponseCallback
import app.ui.dialog.ConfirmDialogBuilder
import app.user.api.UserRepository
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.ToastUtils
import com.huawei.hms.ml.scan.HmsScan
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.login.LoginResultBean

class QRLoginUtils : LifecycleObserver{

    /**
     * Holds the repository from the most recent loginWithType; confirmLogin and disposeLogin act
     * on whichever instance is stored here, and they do nothing while it is null.
     */
    var loginPresenter: UserRepository?=null

    /**
     * Entry point from the scan flow; status "1" starts the handshake that leads to the
     * confirmation dialog.
     */
    fun loginFromChild(context: Context?, hmsScan: HmsScan) {
        loginWithType(context,hmsScan,"1")
    }

    private fun registerLifecycle(context: Context?): Boolean =
        (context as? ComponentActivity)?.also { it.lifecycle.addObserver(this) } != null

    private fun disposeLogin() {
        loginPresenter?.clearDisposables()
    }

    /**
     * Sends the scanned raw value to complete login and shows the server message or the error text
     * as a toast; either outcome ends the flow by clearing disposables.
     */
    private fun confirmLogin(hmsScan: HmsScan?) {
        loginPresenter?.qrCodeLogin(hmsScan?.originalValue, object : ResponseCallback<LoginResultBean> {
            override fun onSuccess(data: ResponseData<LoginResultBean>?) {
                ToastUtils.showShort(data?.message.toString())
                disposeLogin()
            }
            override fun onError(e1: Throwable?) {
                ToastUtils.showShort(e1?.message.toString())
                disposeLogin()
            }
        })
    }

    /**
     * context is force-unwrapped here, so a null context throws when the dialog is built. Because
     * the dialog can't be cancelled or dismissed by touching outside, the user must pick one of
     * the two buttons.
     */
    private fun showConfirmDialog(context: Context?, hmsScan: HmsScan?) {
        val confirmDialog = ConfirmDialogBuilder.Builder()
            .setContext(context!!)
            .setMessage(SpanStringUtils.getString(R.string.common_str_confirm_login_current_account).toString())
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setNegativeText(SpanStringUtils.getString(R.string.common_str_cancel).toString())
            .setPositiveText(SpanStringUtils.getString(R.string.common_str_confirm).toString())
            .withOnClickListener(object : ConfirmDialogBuilder.ButtonClickListener() {
                override fun onPositiveClick(view: View) {
                    confirmLogin(hmsScan)
                }
                override fun onNegativeClick(view: View) {
                    // Cancelling does not end the flow locally: it reports status "4" through a
                    // new repository, and the cancel toast appears only after the server accepts
                    // it.
                    loginWithType(context,hmsScan,"4")
                }
            }).build()
        confirmDialog.show()
    }

    /**
     * sign selects the branch taken on success: "1" opens the confirmation dialog and "4" ends
     * with a cancel toast; any other value succeeds silently and leaves disposables in place.
     */
    private fun loginWithType(context: Context?, hmsScan: HmsScan?,sign: String) {
        registerLifecycle(context)
        loginPresenter = UserRepository()
        loginPresenter?.updateQrLoginStatus(hmsScan?.originalValue,sign, object : ResponseCallback<LoginResultBean> {
            override fun onSuccess(data: ResponseData<LoginResultBean>?) {
                // 取消登录
                if (sign == "4") {
                   ToastUtils.showShort(SpanStringUtils.getString(R.string.common_str_login_cancel).toString())
                   disposeLogin()
                }
                // 确认登录
                if (sign == "1") {
                    // The dialog appears only after the server has accepted status "1", so
                    // confirmLogin always runs after a successful status update.
                    showConfirmDialog(context,hmsScan)
                }
            }
            override fun onError(e1: Throwable?) {
                ToastUtils.showShort(e1?.message.toString())
                // A failed status update ends the flow here, with no dialog and no further
                // request.
                disposeLogin()
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposeLogin()
    }

    companion object {
        fun create() = QRLoginUtils()
    }

}
