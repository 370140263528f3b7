/*
 * Shows a centred dialog with confirm and cancel buttons and rule text whose links open in-app web
 * pages. initView wires the buttons and builds the rule text with buildSpannable, turning each
 * format argument into a ClickableSpan. Each button dismisses the dialog and then reports to the
 * DialogListener.
 */
package app.wish.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.callback.WebViewLauncher
import app.ui.base.BaseDialog
import app.url.UrlConfig
import app.wish.databinding.WishRuleDialogBinding
import app.wish.text.span.SpanListener
import app.wish.text.span.buildSpannable
import app.wish.text.span.getString3
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils

class WishRuleDialog(context: Context, val listener: DialogListener) :
    BaseDialog<WishRuleDialogBinding>(context, 0, Gravity.CENTER) {

    override fun getLayoutId(): Int {
        return 2131558567;
    }

    override fun initView() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans added
        // below.
        binding.ruleText.movementMethod = LinkMovementMethod.getInstance()
        binding.ruleText.text = buildSpannable(
            getString3(2131886216),
            object : SpanListener() {
                // Labels keep their default style. Every argument becomes a link, and i, the
                // argument index, picks the page: 0 opens indexTwoUrl and any other index opens
                // indexOneUrl.
                override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
                    spanUtils.setClickSpan(object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            WebViewLauncher.Builder().withContext(context)
                                .withProgressEnabled(true)
                                .withTargetUrl(if (i == 0) UrlConfig.indexTwoUrl else UrlConfig.indexOneUrl)
                                .withShowPagePadding(false)
                                .withShowTitleBar(true)
                                .withShowTitle(true)
                                .withShowTitleForce(true)
                                .withShowTitleBelow(true)
                                .withTitleBarElementColor(ContextCompat.getColor(Utils.getApp(), 2131099709))
                                .build()
                                .openBaseWebView()
                        }

                        // Sets only the colour and does not call the superclass, so the link text
                        // is drawn without the default underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(Utils.getApp(), 2131099711)
                        }
                    })
                }
            },
            getString3(2131886334),
            getString3(2131886215)
        ).create()
    }

    /**
     * The dialog is dismissed before the listener runs, so callbacks see it already closed.
     */
    fun onConfirmClick(view: View) {
        dismiss()
        listener.onConfirm()
    }

    fun onCancelClick(view: View) {
        dismiss()
        listener.onCancel()
    }

    /**
     * Receives the user's choice; exactly one method is called per button tap.
     */
    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }
}
