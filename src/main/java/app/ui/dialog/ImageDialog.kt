/*
 * Shows a full-height dialog with an image and three actions: share an image to WeChat, share it
 * to QQ, or save it to the gallery. A Builder supplies the context and two bitmaps; the init block
 * copies them and queues the image load, and initView wires each view to a companion handler. The
 * displayed image comes from bitmap, but every action uses shareBitmap. The close button and taps
 * on the root layout always dismiss the dialog.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import app.cognition.databinding.BaseShareDialogBinding
import app.core.image.ImageLoader
import app.ui.base.BaseDialog
import app.util.saveBitmapToGallery
import app.util.shareImageToQq
import app.util.shareImageToWechat
import com.blankj.utilcode.util.BarUtils
import com.welranex.cognition.common.R

class ImageDialog(context: Context, builder: Builder) : BaseDialog<BaseShareDialogBinding>(context) {

    private var context: Context? = null
    private var bitmap: Bitmap? = null
    private var shareBitmap: Bitmap? = null
    private var label: String? = null

    override fun isFullHeight(): Boolean {
        return true
    }

    override fun initView() {
        // Makes the status bar transparent with light mode off; window!! throws if the dialog has
        // no window yet.
        BarUtils.setStatusBarColor(window!!, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window!!, false)
        binding.mIvClose.setOnClickListener { onCloseClick(this@ImageDialog, it) }
        // Button mapping: mLlWx shares to WeChat, mLlQq shares to QQ, and mLlSave saves to the
        // gallery, each through the companion function named on its line.
        binding.mLlWx.setOnClickListener { onSaveClick(this@ImageDialog, it) }
        binding.mLlQq.setOnClickListener { onShareImageClick(this@ImageDialog, it) }
        binding.mLlSave.setOnClickListener { onDownloadClick(this@ImageDialog, it) }
        binding?.mRootLayout?.setOnClickListener { onBlankClick(this@ImageDialog, it) }
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_share_image_layout

    /**
     * This runs after the property initializers above, so the copied values are kept.
     */
    init {
        this.context = builder.context
        this.bitmap = builder.bitmap
        this.shareBitmap = builder.shareBitmap
        this.label = builder.label
        scheduleImageLoad()
    }

    private fun scheduleImageLoad() {
        // post defers loadImage to a later main-thread message instead of loading inside the
        // constructor. The safe call skips the load if the image view is null.
        binding.mTargetImage?.post { loadImage(this@ImageDialog) }
    }

    class Builder {
        var context: Context? = null
            private set
        var bitmap: Bitmap? = null
            private set
        var shareBitmap: Bitmap? = null
            private set
        var label: String? = null
            private set

        fun build(): ImageDialog {
            return ImageDialog(context!!, this)
        }

        fun setBitmap(btm: Bitmap): Builder {
            bitmap = btm
            return this
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setShareBitmap(shareBitmap: Bitmap?): Builder {
            this.shareBitmap = shareBitmap
            return this
        }
    }

    companion object {

        private fun onCloseClick(dialogImage: ImageDialog, view: View?) {
            dialogImage.dismiss()
        }

        private fun onSaveClick(dialogImage: ImageDialog, view: View?) {
            // With a null shareBitmap, none of the three actions runs and the dialog stays open.
            dialogImage.shareBitmap?.let {
                shareImageToWechat(it, null)
                dialogImage.dismiss()
            }
        }

        private fun onShareImageClick(dialogImage: ImageDialog, view: View?) {
            dialogImage.shareBitmap?.let {
                shareImageToQq(it, null)
                dialogImage.dismiss()
            }
        }

        private fun onDownloadClick(dialogImage: ImageDialog, view: View?) {
            dialogImage.shareBitmap?.let {
                saveBitmapToGallery(it)
                dialogImage.dismiss()
            }
        }

        private fun onBlankClick(dialogImage: ImageDialog, view: View?) {
            dialogImage.dismiss()
        }

        /**
         * Loads bitmap, not shareBitmap, through ImageLoader's request manager into mTargetImage,
         * using the image view's context.
         */
        private fun loadImage(dialogL: ImageDialog) {
            dialogL.binding.mTargetImage?.let {
                ImageLoader.getRequestManager(it.context)
                    .load(dialogL.bitmap)
                    .into(it)
            }
        }
    }
}
