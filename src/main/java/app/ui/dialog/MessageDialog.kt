/*
 * Shows a centered message dialog with three text fields on a rounded white panel. A Builder holds
 * topText, title and body. The secondary constructor stores the builder and calls bindBuilder,
 * which writes each value into a bound TextView. Tapping titleText dismisses the dialog.
 */
package app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import app.cognition.databinding.DialogBaseBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.common.R

class MessageDialog(context: Context) : BaseDialog<DialogBaseBinding>(context, 0, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL) {
    private var builder: Builder? = null

    /**
     * This runs after the primary constructor and property initializers, so builder is set before
     * bindBuilder reads it. The one-argument constructor leaves all three texts as the layout
     * defines them.
     */
    constructor(context: Context, builder: Builder) : this(context) {
        this.builder = builder
        bindBuilder()
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_common3_layout

    companion object {
        private fun onCloseClick(dialog: MessageDialog, view: View?) {
            dialog.dismiss()
        }
    }

    override fun initView() {
        // Sets an opaque white background (0xFFFFFFFF in ARGB) from createCornerStrokeDrawable on
        // the content panel.
        binding.contentLayout.background = createCornerStrokeDrawable(
            0xFFFFFFFF.toInt(),
            20f,
            20f,
            20f,
            20f,
            0f,
            0
        )

        binding.titleText.setOnClickListener {
            onCloseClick(this@MessageDialog, it)
        }
    }

    /**
     * Traced through the setters, topText goes to confirmText, title to contentText and body to
     * titleText. A null builder or null field becomes an empty string, which clears that view's
     * text.
     */
    fun bindBuilder() {
        setTopText(builder?.topText ?: "")
        setTitleText(builder?.title?.toString() ?: "")
        setBodyText(builder?.body?.toString() ?: "")
    }

    fun setBodyText(text: String?) {
        // This is the same view whose click dismisses the dialog in initView.
        binding?.titleText?.text = text
    }

    fun setTitleText(text: String?) {
        binding?.contentText?.text = text
    }

    fun setTopText(text: String?) {
        binding?.confirmText?.text = text
    }


    class Builder {
        var context: Context? = null
            private set
        var topText: String? = null
            private set
        var title: CharSequence? = null
            private set
        var body: CharSequence? = null
            private set

        fun build(): MessageDialog {
            return MessageDialog(context!!, this)
        }

        fun setBody(body: CharSequence?): Builder {
            this.body = body
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }


        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setTopText(topText: String?): Builder {
            this.topText = topText
            return this
        }
    }

}
