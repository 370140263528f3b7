/*
 * Starts the QR scan flow for a QrScanner: it requests camera and storage permissions, opens the
 * scanner screen when all are granted, and passes the scan that comes back over EventBus to the
 * caller's listener. start registers this object on EventBus before the request; it is
 * unregistered when permission is not fully granted, and detach runs after the first ScanResult
 * event. Permanently denied permissions are explained in a dialog whose settings button opens the
 * app settings.
 */
package com.welranex.cognition.common.qrscan.engine.hw

import android.content.Context
import android.view.View
import app.core.router.RouteNavigator
import app.ui.dialog.ConfirmDialogBuilder
import app.qrscan.QrScanListener
import app.qrscan.QrScanner
import app.qrscan.listener.ScanStarter
import app.qrscan.result.ScanResult
import app.qrscan.result.ScanResult.Success
import app.qrscan.permission.AppSettingsHelper
import app.wish.text.span.getString3 as getString2
import androidx.lifecycle.LifecycleObserver
import com.blankj.utilcode.util.PermissionUtils
import com.huawei.hms.ml.scan.HmsScan
import com.welranex.cognition.common.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HWEngine : ScanStarter, LifecycleObserver {
    /**
     * 二维码扫描仪
     */
    private var scanner: QrScanner? = null

    /**
     * 扫描结果回调
     */
    private var scanListener: ScanResultListener? = null
    override fun start(scanner: QrScanner) {
        this.scanner = scanner
        val listener = scanner.qrScanListener
        // Only a ScanResultListener can receive results; with any other QrScanListener, scans
        // reach no listener.
        if (listener is ScanResultListener) {
            this.scanListener = listener
        }
        val context = scanner.context
        EventBus.getDefault()
            .register(this)
        PermissionUtils.permission("CAMERA", "STORAGE")
            .callback { allGranted: Boolean, grantedList: List<String>, deniedForeverList: List<String>, deniedList: List<String> ->
                val tip = StringBuilder()
                // The dialog text is built from permanently denied permissions only; a comma goes
                // only ahead of the storage text, and only when something precedes it.
                deniedForeverList.forEach { permission: String? ->
                    when (permission) {
                        PERMISSION_CAMERA -> {
                            tip.append(getString2(R.string.common_permission_camera))
                        }
                        PERMISSION_READ_EXTERNAL_STORAGE, PERMISSION_READ_EXTERNAL_STORAGE -> {
                            if (tip.isNotEmpty()) {
                                tip.append(",")
                            }
                            tip.append(getString2(R.string.common_permission_save_read))
                        }
                    }

                }
                if (deniedForeverList.size > 0) {
                    //提示跳转应用信息主界面
                    showPermissionDeniedDialog(context!!, tip)
                }

                // Without all permissions the scanner screen is not opened, so the bus
                // registration is dropped here.
                if (allGranted) {
                    //跳转二维码扫描界面
                    RouteNavigator.navigate("/common/qrscan/qr_scanner", context)
                } else {
                    EventBus.getDefault()
                        .unregister(this@HWEngine)
                }
            }
            .request()
    }

    class PermissionDialogListener : ConfirmDialogBuilder.ButtonClickListener() {
        /**
         * The negative button carries the go-to-settings text, so it is the one that opens app
         * settings; the positive one, labelled cancel, does nothing here.
         */
        override fun onNegativeClick(view: View) {
            AppSettingsHelper.openAppSettings()
        }

        override fun onPositiveClick(view: View) {}
    }


    fun showPermissionDeniedDialog(context: Context?, tip: StringBuilder?) {
        ConfirmDialogBuilder.Builder()
            .setContext(context!!)
            .setTitle(getString2(R.string.common_permission_op_tip))
            .setMessage(
                String.format(getString2(R.string.common_permission_scan_qr_op_tip_summary),
                    tip))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setPositiveText(getString2(R.string.common_str_cancel))
            .setNegativeText(getString2(R.string.common_permission_op_go_set))
            .withOnClickListener(PermissionDialogListener())
            .build()
            .show()
    }

    /**
     * unregister from the event bus
     */
    fun detach() {
        // Unregisters only when start has set a scanner that has a context.
        if (null != scanner && null != scanner!!.context) {
            EventBus.getDefault()
                .unregister(this)
        }
    }


    /**
     * @param result 扫描结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(result: ScanResult) {
        // Only a Success passes its scan on; any result, success or not, still ends the
        // subscription through detach.
        if (result is Success) {
            if (scanListener != null) {
                scanListener!!.handleEvent(result.scan)
            }
        }

        detach()
    }

    abstract class ScanResultListener : QrScanListener {

        /**
         * 扫描数据回调事件
         *
         * @param data 数据
         */
        open fun handleEvent(data: Any?) {
            // Non-HmsScan data, null included, is ignored, so onScanResult is reached only with an
            // HmsScan.
            if (data is HmsScan) {
                onScanResult(data)
            }
        }

        abstract fun onScanResult(scan: HmsScan)
    }

    companion object {
        private const val PERMISSION_CAMERA = "android.permission.CAMERA"
        private const val PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
    }
}
