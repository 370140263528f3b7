/*
 * Shows a result card built from Builder values and lets the user share or save a snapshot of it.
 * The Builder collects context, title, type and a source image. Construction copies those into
 * fields, and the init block fills the card straight away. Filling the card posts an image load
 * onto the result view; once the image arrives, the share area is captured into shareBitmap. The
 * share and save buttons all read shareBitmap and do nothing until that capture has happened, so
 * taps made before the image loads are ignored.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.url.UrlConfig
import app.core.image.ImageLoader
import app.ui.base.BaseDialog
import app.cognition.databinding.UserInfoCardBinding
import app.util.createCornerStrokeDrawable
import app.util.saveBitmapToGallery
import app.util.shareImageToWechat
import app.util.shareImageToWechatMoments
import app.util.UserUtils
import app.util.ViewUtils
import app.util.getCachedCommonConstants
import app.wish.text.span.SpanStringUtils as ResUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

@Suppress("unused")
class ShareResultDialog(context: Context, builder: Builder) :
    BaseDialog<UserInfoCardBinding>(context) {

    /**
     * These property initializers must stay above the init block: Kotlin runs initializers and
     * init blocks in textual order, so otherwise initContent would read null title, type and
     * image.
     */
    private var context: Context? = builder.getContext()
    private var title: String? = builder.getTitle()
    private var subtitle: String? = builder.getSubtitle()
    private var type: String? = builder.getType()
    private var imageBitmap: Bitmap? = builder.getImageBitmap()
    private var shareBitmap: Bitmap? = builder.getShareBitmap()

    /**
     * Runs during construction, so the card is populated before the caller can show the dialog.
     */
    init {
        initContent()
    }

    override fun initView() {
        BarUtils.setStatusBarColor(window!!, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window!!, false)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.shareWechatButton.setOnClickListener {
            // The let guard means that while shareBitmap is still null, this tap neither shares
            // nor dismisses.
            shareBitmap?.let {
                shareImageToWechat(it, null)
                dismiss()
            }
        }
        binding.shareMomentsButton.setOnClickListener {
            shareBitmap?.let {
                shareImageToWechatMoments(it, object : PlatActionListener {
                    override fun onComplete(platform: Platform?, acttion: Int, datas: HashMap<String?, Any?>?) {
                        showResult(ResUtils.getString(R.string.common_str_share_result_suc))
                    }

                    override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                        // Uses the error's own message first and falls back to the generic failure
                        // string when the throwable or its message is null.
                        showResult(error?.message ?: ResUtils.getString(R.string.common_str_share_result_fal))
                    }

                    override fun onCancel(platform: Platform?, acttion: Int) {
                        showResult(ResUtils.getString(R.string.common_str_share_result_cal))
                    }

                })
                // The dialog is dismissed right after the share starts, not in the callbacks, so
                // the outcome is reported only through showResult.
                dismiss()
            }
        }
        binding.saveButton.setOnClickListener {
            shareBitmap?.let { it1 ->
                saveBitmapToGallery(it1)
                dismiss()
            }
        }
        binding?.rootLayout?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_test_result_layout
    }

    private fun showResult(message: String) {
        showToast(message)
    }

    /**
     * Fills the card's badge, title, user name, class name and QR code, then schedules the image
     * load.
     */
    fun initContent() {
        // 根据测评类型设置背景图片
        val bgRes = when {
            TextUtils.equals("simple", type) -> {
                ContextCompat.getDrawable(getContext(), R.mipmap.jianban_pic_jiaobiao)
            }

            TextUtils.equals("pro", type) -> {
                ContextCompat.getDrawable(getContext(), R.mipmap.zhaunye_pic_jiaobiao)
            }

            else -> {
                ContextCompat.getDrawable(getContext(), R.mipmap.zhaunye_pic_jiaobiao)
            }
        }
        binding?.typeImage?.background = bgRes
        // 设置标题
        binding?.titleText?.text = title
        // 获取当前用户信息
        val currentUser: UserBean? = UserUtils.getCurrentChild()
        binding?.userNameText?.text = currentUser?.userName ?: ""
        // 获取主要分类信息
        binding?.classNameText?.let { classNameText ->
            val commonConstants = getCachedCommonConstants()
            // With no current child, the lookup gets a null class number; if the cached constants
            // or the match are missing, the label is set to null and shows empty.
            val mainClassConstant: ConstantItemBean? = commonConstants?.findMainClassConstant(
                currentUser?.classNo
            )
            classNameText.text = mainClassConstant?.confValue
        }
        // post defers loadImage until the current main-thread work has finished, which gives the
        // layout a chance to be measured before captureView reads its size.
        binding.resultImage?.post {
            loadImage(this)
        }
        // 设置二维码
        val data = UrlConfig.aboutUrl
        // A null result keeps whatever the QR view already shows.
        val bitmap = ViewUtils.createQrCodeWithLogo(data, 44, 44, 16, 16)
        if (bitmap != null) {
            binding?.qrCodeImage?.setImageBitmap(bitmap)
        }
    }

    /**
     * Loads imageBitmap as a bitmap through the request manager. On success it shows the image and
     * snapshots shareContentLayout into shareBitmap at its measured width and height. If the load
     * does not succeed, shareBitmap is never set and the share and save buttons stay inert.
     */
    private fun loadImage(dialog: ShareResultDialog) {
        ImageLoader.getRequestManager(dialog.getContext())
            .asBitmap()
            .load(dialog.imageBitmap)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    dialog.binding.resultImage?.setImageBitmap(resource)
                    // The capture is taken before the two rounded backgrounds below are assigned,
                    // so shareBitmap is made before those shapes are applied.
                    dialog.binding?.shareContentLayout?.let { layout ->
                        dialog.shareBitmap = ViewUtils.captureView(
                            layout,
                            layout.measuredWidth,
                            layout.measuredHeight,
                            0.0f
                        )
                        val drawable = createCornerStrokeDrawable(
                            ContextCompat.getColor(layout.context, R.color.color_00a8ff),
                            10f,
                            10f,
                            10f,
                            10f,
                            0f,
                            0
                        )
                        dialog.binding.shareContentLayout.background = drawable
                        dialog.binding.cardLayout.background = createCornerStrokeDrawable(
                            ContextCompat.getColor(layout.context, R.color.color_ffffff),
                            12f,
                            12f,
                            10f,
                            10f,
                            0f,
                            0
                        )
                    }
                }
            })
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    /**
     * Holds the values the dialog copies once at construction; setter calls made after build do
     * not reach a dialog that already exists.
     */
    class Builder {
        private var context: Context? = null
        private var imageBitmap: Bitmap? = null
        private var title: String? = null
        private var subtitle: String? = null
        private var type: String? = null
        private var shareBitmap: Bitmap? = null


        fun setContext(ctx: Context) = apply { this.context = ctx }
        fun setTitle(title: String?) = apply { this.title = title }
        fun setType(type: String?) = apply { this.type = type }

        fun setImageBitmap(bitmap: Bitmap) = apply { this.imageBitmap = bitmap }

        /**
         * Throws a NullPointerException if setContext was not called first.
         */
        fun build() = ShareResultDialog(context!!, this)

        fun getContext(): Context? {
            return context
        }

        fun getTitle(): String? {
            return title
        }

        fun getSubtitle(): String? {
            return subtitle
        }

        fun getType(): String? {
            return type
        }

        fun getImageBitmap(): Bitmap? {
            return imageBitmap
        }

        fun getShareBitmap(): Bitmap? {
            return shareBitmap
        }


    }
}
