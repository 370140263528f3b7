/*
 * Starts a camera scan through QrScanner with an HWEngine and handles each result. In link-form
 * scans it keeps only the text after the configured group-code parameter, then sends it to
 * CommonRepository.scanQrCode with a ScanResultCallback. startScan first registers this object on
 * the caller's activity lifecycle, so ON_DESTROY can clear the repository's disposables. The
 * repository is created lazily on the first decode.
 */
package com.welranex.cognition.common.util

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.url.UrlConfig
import app.qrscan.QrScanner
import app.common.api.CommonRepository
import com.blankj.utilcode.util.RegexUtils
import com.huawei.hms.ml.scan.HmsScan
import com.welranex.cognition.common.qrscan.engine.hw.HWEngine

/**
 * 通用扫描工具类
 */
class CommonQRScanUtils : LifecycleObserver {

    //通用扫描
    private var qrDecoder: CommonRepository? = null

    /**
     * Creates the repository on first access and caches it in qrDecoder, so every later decode
     * reuses one instance.
     */
    private val qrDecoderInstance: CommonRepository
        get() {
            return qrDecoder ?: CommonRepository().also { qrDecoder = it }
        }

    /**
     * 释放扫码
     */
    fun releaseDecoder() {
        // Only clears pending work; qrDecoder keeps its instance, so a later scan reuses the same
        // repository.
        qrDecoder?.clearDisposables()
    }

    private fun decodeScan(context: Context?, scan: HmsScan) {
        val scanValue = scan.originalValue
        val groupCodeKey = "&" + UrlConfig.ExtraKeys.groupCodeKey + "="
        // 链接形式的二维码只取参数之后的内容
        val groupCode = if (RegexUtils.isMatch("[a-zA-z]+://[\\s\\S]*", scanValue)) {
            scanValue.substring(scanValue.indexOf(groupCodeKey) + groupCodeKey.length)
        } else {
            scanValue
        }
        qrDecoderInstance.scanQrCode(groupCode, ScanResultCallback(context, scan))
    }

    /**
     * Lifecycle registration must happen before scanning so results arriving later can still be
     * released on destroy; it has no effect unless context is a ComponentActivity.
     */
    fun startScan(context: Context?) {
        registerLifecycle(context)
        QrScanner.Builder()
            .withContext(context)
            .withStarter(HWEngine())
            .withListener(object : HWEngine.ScanResultListener() {
                override fun onScanResult(hmsScan: HmsScan) {
                    decodeScan(context, hmsScan)
                }
            })
            .build().start()
    }

    /**
     * 注册生命周期
     */
    private fun registerLifecycle(context: Context?) =
        (context as? ComponentActivity)?.also { it.lifecycle.addObserver(this) } != null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        releaseDecoder()
    }

    companion object {
        /**
         * Returns a new, unregistered instance on every call.
         */
        fun create() = CommonQRScanUtils()
    }
}
