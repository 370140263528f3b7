/*
 * Turns a mission result passed in the intent into a shareable QR card. initData posts the
 * MissionCreateResultBo to the view model, and the LiveData observer calls loadQrCode with its
 * download URL. The QR bitmap is encoded on an io thread, shown on the main thread, and the
 * mLlRight panel is then captured into qrBitmap. The WeChat, Moments and save buttons all work on
 * qrBitmap and do nothing until that capture exists.
 */
package com.welranex.cognition.common.download_pad_guide

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import app.BR
import app.cognition.databinding.BaseDownloadPadGuideBinding
import app.util.ViewUtils
import app.util.createCornerStrokeDrawable
import app.util.saveBitmapToGallery
import app.util.shareImageToWechat
import app.util.shareImageToWechatMoments
import app.wish.text.span.SpanStringUtils
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.common.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

@Route(path = "/common/download_pad_guide")
class DownloadPadGuideActivity : BaseActivity<BaseDownloadPadGuideBinding, DownloadPadGuideViewModel>() {

    /**
     * Holds a snapshot of the whole mLlRight panel, not just the QR image, and stays null until
     * onQrBitmapReady runs.
     */
    private var qrBitmap: Bitmap? = null
    override fun initData() {
        // Anything other than a MissionCreateResultBo under "data" is ignored, and the screen then
        // never gets a QR code.
        val bo = intent?.extras?.getSerializable("data")
        if(bo is MissionCreateResultBo){
            viewModel?.postMissionResult(bo)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // LiveData replays its latest value to an observer once it becomes active, so the load
        // runs whichever of initData and observeViewModel is called first.
        viewModel?.missionResult?.observe(this){ bo:MissionCreateResultBo ->
            onMissionCreated(bo)
        }
    }

    private fun onMissionCreated(bo: MissionCreateResultBo?){
        bo?.let {
            loadQrCode(bo.childAppDownloadUrl)
        }
    }

    fun loadQrCode(url:String){
        // The source emits the one URL. The first observeOn moves QR encoding off the main thread,
        // and the second brings the bitmap back for the view work.
        Observable.create<String> { emitter:ObservableEmitter<String> ->
            emitUrl(url, emitter)
        }.observeOn(Schedulers.io())
            .map { createQrBitmap(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .map { onQrBitmapReady(it) }
            .subscribe(object: Observer<Bitmap>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Bitmap) {

                }

                // On failure qrBitmap stays null, but the panel still gets the same rounded white
                // background as on success.
                override fun onError(e: Throwable) {
                    binding.mLlRight.background =
                        createCornerStrokeDrawable(
                            ContextCompat.getColor(this@DownloadPadGuideActivity, R.color.color_ffffff),
                            radiusTL = 20f,
                            radiusTR = 20f,
                            radiusBL = 20f,
                            radiusBR = 20f,
                            strokeWidth = 0f,
                            strokeColor = 0
                        )
                }

                override fun onComplete() {

                }

            })
    }
    private fun emitUrl(urlStr:String,emitter: ObservableEmitter<String>?){
        emitter?.onNext(urlStr)
    }
    private fun createQrBitmap(url: String): Bitmap {
        // Encodes at 166 by 166 pixels; the !! turns a null result into an exception that reaches
        // onError.
        return ViewUtils.createQrCode(url, 166, 166)!!
    }
    private fun onQrBitmapReady(bitmap: Bitmap): Bitmap {
        binding.mIvQrCode.setImageBitmap(bitmap)

        // Captured after setImageBitmap so the snapshot contains the code, using the panel's last
        // measured size; the rounded background below is applied only after this capture.
        qrBitmap = ViewUtils.captureView(
            binding.mLlRight,
            binding.mLlRight.measuredWidth,
            binding.mLlRight.measuredHeight,
            0f
        )

        binding.mLlRight.background =
            createCornerStrokeDrawable(
                ContextCompat.getColor(this, R.color.color_ffffff),
                radiusTL = 20f,
                radiusTR = 20f,
                radiusBL = 20f,
                radiusBR = 20f,
                strokeWidth = 0f,
                strokeColor = 0
            )
        // Returns the same bitmap so the chain keeps its Bitmap type; this map is used for its
        // effects on the views.
        return bitmap
    }

    override fun initView4() {
        binding.mLlWx.setOnClickListener { onWechatShareClick(it) }
        binding.mLlFriend.setOnClickListener { onShareClick(it) }
        binding.mLlSave.setOnClickListener { onSaveClick(it) }
    }

    override fun getVariableId(): Int {
        return BR.downloadPadGuideViewModel
    }

    override fun getLayoutId(): Int =
        R.layout.activity_download_pad_guide_layout

    override fun getViewModelClass(): Class<DownloadPadGuideViewModel> =
        DownloadPadGuideViewModel::class.java

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    private fun onWechatShareClick(view: View){
        qrBitmap?.let {
            // No result listener is passed here, unlike the Moments share in onShareClick.
            shareImageToWechat(it,null)
        }
    }
    private fun onShareClick(view: View){
        qrBitmap?.let {
            shareImageToWechatMoments(it,object: PlatActionListener{
                override fun onComplete(
                    platform: Platform?,
                    action: Int,
                    data: HashMap<String, Any?>?
                ) {
                    showMessage(SpanStringUtils.getString3(R.string.common_str_share_result_suc))
                }

                override fun onError(
                    platform: Platform?,
                    action: Int,
                    errorCode: Int,
                    error: Throwable?
                ) {
                    // The error's own message is shown when there is one; the generic failure
                    // string appears only when the platform gives none.
                    showMessage(error?.message?:SpanStringUtils.getString3(R.string.common_str_share_result_fal))
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    showMessage(SpanStringUtils.getString3(R.string.common_str_share_result_cal))
                }

            })
        }
    }

    private fun onSaveClick(view: View){
        qrBitmap?.let {
            saveBitmapToGallery(it)
        }
    }
}
