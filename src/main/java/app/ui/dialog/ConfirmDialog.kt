/*
 * Builds and shows a confirmation dialog with a title and up to three text buttons. A Builder
 * collects texts, colors and listeners, and build() passes it to the secondary constructor. That
 * constructor copies every value into private fields and then calls bindViews, which pushes them
 * onto the bound views and wires the button clicks. Each button click first calls the matching
 * ClickListener method and then dismisses the dialog. The overridden dismiss then reports to the
 * DismissListener, so a caller sees the click callback before onDismiss.
 */
package app.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.cognition.databinding.TitleTabBaseBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.common.R

class ConfirmDialog(context: Context) : BaseDialog<TitleTabBaseBinding>(context) {

    private var title: String? = null
    private var message: CharSequence? = null
    private var firstButtonText: String? = null
    private var secondButtonText: String? = null
    private var thirdButtonText: String? = null
    private var firstButtonColor: Int? = null
    private var secondButtonColor: Int? = null
    private var thirdButtonColor: Int? = null
    private var listener: ClickListener? = null
    private var dismissListener: DismissListener? = null
    private var cancelable: Boolean? = null
    private var canceledOnTouchOutside: Boolean? = null

    private var gravity2: Int = 0
    private var tag: String? = null

    override fun getLayoutId(): Int =
        R.layout.dialog_common_2_layout

    /**
     * Each handler calls its listener method before dismissing, so the callback runs while the
     * dialog is still showing. If no listener is set, the safe call skips evaluating the
     * arguments, so view!! can only throw when a listener exists and the view is null.
     */
    companion object {
        private fun onFirstButtonClick(dialogL: ConfirmDialog, view: View?) {
            val tmp = dialogL.listener
            tmp?.onFirstClick(view!!, dialogL)
            dialogL.dismiss()
        }

        private fun onSecondButtonClick(dialogL: ConfirmDialog, view: View?) {
            val tmp = dialogL.listener
            tmp?.onSecondClick(view!!, dialogL)
            dialogL.dismiss()
        }

        private fun onThirdButtonClick(dialogL: ConfirmDialog, view: View?) {
            val tmp = dialogL.listener
            tmp?.onThirdClick(view!!, dialogL)
            dialogL.dismiss()
        }
    }

    /**
     * Sets an opaque white background (0xFFFFFFFF in ARGB) made by createCornerStrokeDrawable on
     * the root view.
     */
    override fun initView() {
        binding.root.background = createCornerStrokeDrawable(
            0xFFFFFFFF.toInt(), 8f, 8f,
            0f, 0f, 0f, 0
        )
    }

    /**
     * This runs after the primary constructor and the property initializers, so these assignments
     * are not overwritten by the null defaults above. bindViews comes last because it reads every
     * copied field. The one-argument constructor alone never calls bindViews, which leaves the
     * buttons without click handlers.
     */
    constructor(context: Context, builder: Builder) : this(context) {
        title = builder.title
        message = builder.message
        firstButtonText = builder.firstButtonText
        secondButtonText = builder.secondButtonText
        thirdButtonText = builder.thirdButtonText
        firstButtonColor = builder.firstButtonColor
        secondButtonColor = builder.secondButtonColor
        thirdButtonColor = builder.thirdButtonColor
        listener = builder.listener
        dismissListener = builder.dismissListener
        cancelable = builder.cancelable
        canceledOnTouchOutside = builder.canceledOnTouchOutside
        gravity2 = builder.gravity
        tag = builder.tag

        bindViews()
    }

    fun bindViews() {
        // A null flag leaves the Dialog's current setting unchanged rather than forcing true or
        // false.
        cancelable?.let {
            setCancelable(it)
        }

        canceledOnTouchOutside?.let {
            setCanceledOnTouchOutside(it)
        }

        binding?.let {

            // TextUtils.isEmpty treats null and empty alike, so either one hides the related view.
            // For example, with secondButtonText null, tv2Frame becomes GONE.
            it.titleFrame.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            it.tv1Text.visibility = if (TextUtils.isEmpty(firstButtonText)) View.GONE else View.VISIBLE
            it.tv2Frame.visibility = if (TextUtils.isEmpty(secondButtonText)) View.GONE else View.VISIBLE
            it.contentFrame.visibility = if (TextUtils.isEmpty(thirdButtonText)) View.GONE else View.VISIBLE

            // Text is assigned only when non-null, so an empty title still overwrites the layout
            // text while its frame is hidden.
            title?.let { tmp ->
                it.titleText.text = tmp
            }

            firstButtonText?.let { tmp ->
                it.tv1Text.text = tmp
            }

            secondButtonText?.let { tmp ->
                it.tv2Text.text = tmp
            }

            thirdButtonText?.let { tmp ->
                it.tv3Text.text = tmp
            }

            // The Builder defaults are non-null, so a dialog built through the Builder always
            // applies a color to each button, using the default when no setter was called.
            secondButtonColor?.let { color ->
                it.tv2Text.setTextColor(color)
            }

            firstButtonColor?.let { color ->
                it.tv1Text.setTextColor(color)
            }

            thirdButtonColor?.let { color ->
                it.tv3Text.setTextColor(color)
            }

            // Inside this lambda, it is the clicked View and shadows the binding;
            // this@ConfirmDialog names the dialog.
            it.tv1Text.setOnClickListener {
                onFirstButtonClick(this@ConfirmDialog, it)
            }

            it.tv2Text.setOnClickListener {
                onSecondButtonClick(this@ConfirmDialog, it)
            }

            it.tv3Text.setOnClickListener {
                onThirdButtonClick(this@ConfirmDialog, it)
            }


        }

    }

    /**
     * super.dismiss runs first, so onDismiss fires after the window closes. Because Dialog.cancel
     * also ends in dismiss, back presses and outside touches notify the listener too.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
    }

    /**
     * Writes into titleText, the same view bindViews fills from title, replacing that text and
     * forcing titleText visible. requestLayout asks the root to re-measure for the new content.
     */
    fun setMessage(message: CharSequence?) {
        binding?.let {
            it.titleText.visibility = View.VISIBLE
            it.titleText.text = message
            it.root.requestLayout()
        }

    }

    /**
     * Setters only store values, and nothing reaches a dialog until build. Each build copies the
     * values current at that moment, so one Builder can produce several dialogs.
     */
    class Builder {
        var context: Context? = null
        var title: String? = null
            private set
        var message: CharSequence? = null
            private set
        var firstButtonText: String? = null
            private set
        var secondButtonText: String? = null
            private set
        var thirdButtonText: String? = null
            private set
        var listener: ClickListener? = null
            private set
        var dismissListener: DismissListener? = null
            private set
        var cancelable: Boolean? = null
            private set
        var canceledOnTouchOutside: Boolean? = null
            private set
        var secondButtonColor = -1097676
            private set
        var firstButtonColor = -14211546
            private set
        var thirdButtonColor = -1097676
            private set

        var gravity: Int = 0
            private set
        var tag: String? = null
            private set


        /**
         * Throws NullPointerException if setContext was never called.
         */
        fun build(): ConfirmDialog {
            return ConfirmDialog(context!!, this)
        }

        fun setFirstButtonColor(firstButtonColor: Int): Builder {
            this.firstButtonColor = firstButtonColor
            return this
        }

        fun setSecondButtonColor(secondButtonColor: Int): Builder {
            this.secondButtonColor = secondButtonColor
            return this
        }

        fun setThirdButtonColor(thirdButtonColor: Int): Builder {
            this.thirdButtonColor = thirdButtonColor
            return this
        }

        fun setFirstButtonText(firstButtonText: String?): Builder {
            this.firstButtonText = firstButtonText
            return this
        }

        fun setSecondButtonText(secondButtonText: String?): Builder {
            this.secondButtonText = secondButtonText
            return this
        }

        fun setThirdButtonText(thirdButtonText: String?): Builder {
            this.thirdButtonText = thirdButtonText
            return this
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }


        fun setListener(listener: ClickListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Returns Unit, unlike setListener, so it ends a call chain; setOnDialogListener behaves
         * the same way.
         */
        fun setOnClickListener(listener: ClickListener?) {
            this.listener = listener
        }

        fun setOnDialogListener(listener: DismissListener?) {
            this.dismissListener = listener
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }
    }

    /**
     * Each onXClick receives the dialog but by default forwards only the view to its handler.
     * Subclasses must implement handleSecondClick, while the first and third handlers do nothing
     * by default. Override an onXClick method when the dialog itself is needed.
     */
    abstract class ClickListener {

        open fun onFirstClick(view: View, commonDialog: ConfirmDialog) {
            handleFirstClick(view)
        }

        open fun onSecondClick(view: View, commonDialog: ConfirmDialog) {
            handleSecondClick(view)
        }

        open fun onThirdClick(view: View, commonDialog: ConfirmDialog) {
            handleThirdClick(view)
        }

        open fun handleFirstClick(view: View) {}

        abstract fun handleSecondClick(view: View)

        open fun handleThirdClick(view: View) {}

    }

    interface DismissListener {

        fun onDismiss()
    }
}
