/*
 * Shows a full-height share sheet for a link, with actions to share to WeChat, share to WeChat
 * Moments, copy the link, and open a share-scheme route. A Builder supplies the url, title,
 * description, a ShareListener and a flag for the extra button. The init block copies these and
 * sets that button's visibility, and initView wires each view to a companion handler. Each action
 * does its work, dismisses the dialog, and then calls the matching ShareListener method, so
 * listener code runs after the dialog has closed. The close button and root taps only dismiss.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import app.cognition.databinding.BaseShareImageDialogBinding
import app.core.router.RouteNavigator
import app.ui.base.BaseDialog
import app.wish.text.span.SpanStringUtils.getString
import app.util.shareLinkToWechat
import app.util.shareLinkToWechatMoments
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.welranex.cognition.common.R
import androidx.core.os.bundleOf

class ShareDialog(context: Context, builder: Builder) : BaseDialog<BaseShareImageDialogBinding>(context) {

    private var context: Context? = null
    /**
     * Readable from outside but set only by the init block; the handlers read url at click time.
     */
    var url: String? = null
        private set
    var title: String? = null
        private set
    var description: String? = null
        private set
    /**
     * Public and mutable, so it can be replaced after build; the handlers read it at click time.
     */
    var mOnClickListener: ShareListener? = null
    private var showBottomBar: Boolean? = null

    override fun isFullHeight(): Boolean {
        return true
    }

    override fun initView() {
        // Turns status bar light mode on; window!! throws if no window exists yet.
        BarUtils.setStatusBarLightMode(window!!, true)
        binding.mIvClose.setOnClickListener { onCancelClick(this@ShareDialog, it) }
        binding.mLlWx.setOnClickListener { onShareClick(this@ShareDialog, it) }
        binding.mLlFriend.setOnClickListener { onTimelineClick(this@ShareDialog, it) }
        binding.mLlCopy.setOnClickListener { onCopyClick(this@ShareDialog, it) }
        binding.mLlGenImg.setOnClickListener { onSchemeClick(this@ShareDialog, it) }
        binding?.mRootLayout?.setOnClickListener { onBlankClick(this@ShareDialog, it) }
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_share_layout

    /**
     * This runs after the property initializers, so the copied values stand.
     * updateBottomBarVisibility reads showBottomBar, so it comes last.
     */
    init {
        this.context = builder.context
        url = builder.url
        title = builder.title
        description = builder.description
        mOnClickListener = builder.listener
        showBottomBar = builder.showBottomBar
        updateBottomBarVisibility()
    }

    fun updateBottomBarVisibility() {
        // 8 and 0 are View.GONE and View.VISIBLE. Only an explicit false hides mLlGenImg, so an
        // unset (null) flag leaves it visible.
        binding?.mLlGenImg?.visibility = if (showBottomBar == false) 8 else 0
    }


    class Builder {
        var context: Context? = null
            private set
        var url: String? = null
            private set
        var title: String? = null
            private set
        var description: String? = null
            private set
        var listener: ShareListener? = null
            private set
        var showBottomBar: Boolean? = null
            private set

        fun build(): ShareDialog {
            return ShareDialog(context!!, this)
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setListener(listener: ShareListener?): Builder {
            this.listener = listener
            return this
        }

        fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setShowBottomBar(showBottomBar: Boolean): Builder {
            this.showBottomBar = showBottomBar
            return this
        }

        /**
         * Returns Unit, unlike the other setters, so it cannot be chained.
         */
        fun setOnClickListener(shareListener: ShareListener?) {
            listener = shareListener
        }

    }

    /**
     * Each onXClick receives the dialog but by default forwards only the view. handleTimelineClick
     * and handleShareClick must be implemented, while the copy and scheme handlers do nothing by
     * default. These are called after dismiss, so the dialog passed in is already closed.
     */
    abstract class ShareListener {

        open fun onCopyClick(view: View, commonDialog: ShareDialog) {
            handleDefaultClick(view)
        }

        open fun onSchemeClick(view: View, commonDialog: ShareDialog) {
            handleSchemeDefault(view)
        }

        open fun onTimelineClick(view: View, commonDialog: ShareDialog) {
            handleTimelineClick(view)
        }

        open fun onShareClick(view: View, commonDialog: ShareDialog) {
            handleShareClick(view)
        }

        open fun handleDefaultClick(view: View) {}
        open fun handleSchemeDefault(view: View) {}


        abstract fun handleTimelineClick(view: View)

        abstract fun handleShareClick(view: View)
    }

    companion object {
        // 点击事件
        private fun onCancelClick(dialogShare: ShareDialog, view: View?) {
            dialogShare.dismiss()
        }

        /**
         * A null url skips sharing but still dismisses and notifies the listener. A null title or
         * description is sent as an empty string. view!! can only throw when a listener is set.
         */
        private fun onShareClick(dialogShare: ShareDialog, view: View?) {
            val url: String? = dialogShare.url
            if (url != null) {
                shareLinkToWechat(dialogShare.title ?: "", dialogShare.description ?: "", url, null)
            }
            dialogShare.dismiss()
            dialogShare.mOnClickListener?.onShareClick(view!!, dialogShare)
        }

        /**
         * Same flow as onShareClick, but shares to WeChat Moments.
         */
        private fun onTimelineClick(dialogShare: ShareDialog, view: View?) {
            val url: String? = dialogShare.url
            if (url != null) {
                shareLinkToWechatMoments(dialogShare.title ?: "", dialogShare.description ?: "", url, null)
            }
            dialogShare.dismiss()
            dialogShare.mOnClickListener?.onTimelineClick(view!!, dialogShare)
        }

        /**
         * The success toast appears only when a url was actually handed to ClipboardUtils.copyText.
         */
        private fun onCopyClick(dialogShare: ShareDialog, view: View?) {
            val url: String? = dialogShare.url
            if (url != null) {
                ClipboardUtils.copyText(url)
                dialogShare.showToast(getString(R.string.common_str_copy_success))
            }
            // Dismisses and notifies the listener even when url is null and nothing was copied.
            dialogShare.dismiss()
            dialogShare.mOnClickListener?.onCopyClick(view!!, dialogShare)
        }

        /**
         * Navigates with the url under the key "data" even when url is null, then dismisses. Here
         * view is non-null, so the listener call needs no !!.
         */
        private fun onSchemeClick(dialogShare: ShareDialog, view: View) {
            RouteNavigator.navigateWithBundle(
                "/common/share_scheme",
                dialogShare.getContext(),
                bundleOf("data" to dialogShare.url)
            )
            dialogShare.dismiss()
            dialogShare.mOnClickListener?.onSchemeClick(view, dialogShare)
        }

        private fun onBlankClick(dialogShare: ShareDialog, view: View?) {
            dialogShare.dismiss()
        }
    }
}
