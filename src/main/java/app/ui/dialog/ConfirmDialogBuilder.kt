/*
 * Builds and drives a centered confirmation dialog that can also collect one line of text. The
 * nested Builder gathers the title, message, button labels, cancel flags, listeners and input
 * settings. build() hands it to the secondary constructor, which copies every value into the
 * dialog's fields and calls updateViews() once to apply them to the bound layout. Both buttons
 * report through ButtonClickListener and then dismiss. dismiss() hides the keyboard when input is
 * on and notifies the DismissListener. Input mode is switched on only by a positive maxLength,
 * which also drives the live remaining-characters counter.
 */
package app.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.ui.base.BaseDialog
import app.cognition.databinding.InputDialogBindingBase
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.common.R

class ConfirmDialogBuilder : BaseDialog<InputDialogBindingBase> {

    /**
     * Latest text in the edit field, set by the TextWatcher from updateViews() on every change; it
     * stays null until the first change.
     */
    private var inputText: String? = null
    private var title: String? = null
    private var content: CharSequence? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var onClickListener: ButtonClickListener? = null
    private var onDismissListener: DismissListener? = null

    /**
     * Nullable so that an unset value leaves the dialog's own default in place; updateViews()
     * applies it only when it is non-null.
     */
    private var cancelable: Boolean? = null
    private var canceledOnTouchOutside: Boolean? = null

    private var textColor: Int? = null
    /**
     * Zero or less hides the edit field. A positive value turns on input mode, the length filter,
     * the counter and the keyboard cleanup in dismiss().
     */
    private var maxLength: Int = 0

    /**
     * Text preloaded into the edit field in input mode; null is treated as empty.
     */
    private var initialText: String? = null

    interface DismissListener {

        fun onDismiss()

    }

    /**
     * Passes no style argument and centered gravity. It sets no fields itself, so nothing is
     * applied to the views unless the builder constructor follows.
     */
    internal constructor(context: Context) : super(context, 0, Gravity.CENTER)

    /**
     * Copies every builder value first and only then calls updateViews(), because that method
     * reads these fields. If binding is null at this point, the safe calls skip all view work.
     */
    internal constructor(context: Context, builder: Builder) : this(context) {
        title = builder.getTitle()
        content = builder.getMessage()
        positiveText = builder.getPositiveText()
        negativeText = builder.getNegativeText()
        textColor = builder.getTextColor()
        onClickListener = builder.getOnClickListener()
        onDismissListener = builder.getOnDismissListener()
        cancelable = builder.getCancelable()
        canceledOnTouchOutside = builder.getCanceledOnTouchOutside()
        maxLength = builder.getMaxLength()
        initialText = builder.getInitialText()
        updateViews()
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_common

    /**
     * Writes the text into the title view, forces that view visible, and requests a new layout so
     * the dialog resizes to fit.
     */
    fun setContent(content: CharSequence?) {
        binding?.tvTitle?.visibility = View.VISIBLE
        binding?.tvTitle?.text = content

        binding?.root?.requestLayout()
    }

    /**
     * Runs for both button clicks as well as for any direct call. The keyboard cleanup is posted,
     * so it happens after the dismiss listener has already been notified.
     */
    override fun dismiss() {
        super.dismiss()
        scheduleClearFocus()
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss()
        }
    }

    private fun scheduleClearFocus() {
        // if the max length exists, a soft keyboard is shown when this dialog shows,
        // so after this dialog dismisses the soft keyboard has to be hidden
        if (maxLength > 0) {
            // Deferred to the edit view's message queue rather than run inline, so it happens
            // after super.dismiss() has returned.
            binding?.edit?.post {
                val view = binding?.edit
                if (view != null) {
                    view.clearFocus()
                    val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }
        }
    }

    /**
     * Applies every stored setting in one pass: cancel flags, the visibility of each text, the
     * optional input mode, then texts, color and click handlers. Input mode can override the
     * content view's visibility and text, and later blocks can override input mode, so the order
     * of these blocks matters.
     */
    private fun updateViews() {

        cancelable?.let {
            setCancelable(it)
        }

        canceledOnTouchOutside?.let {
            setCanceledOnTouchOutside(it)
        }

        // Each view is hidden when its text is null or empty, so an unset button label removes
        // that button entirely.
        binding?.tvTitle?.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding?.tvContent?.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        binding?.tv1?.visibility = if (TextUtils.isEmpty(positiveText)) View.GONE else View.VISIBLE
        binding?.tv2?.visibility = if (TextUtils.isEmpty(negativeText)) View.GONE else View.VISIBLE
        binding?.vLine1?.visibility =
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) || TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(
                    positiveText
                )
            ) View.GONE else View.VISIBLE
        binding?.vLine2?.visibility =
            if (TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(positiveText)) View.GONE else View.VISIBLE

        // edit text logic
        if (maxLength > 0) {
            // The length filter caps typing at maxLength characters, and both the hint and the
            // counter show that limit.
            val editText = binding?.edit
            editText?.visibility = View.VISIBLE
            editText?.maxLines = 1
            editText?.maxEms = maxLength
            editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            editText?.hint = String.format(SpanStringUtils.getString3(R.string.common_str_input_string_length), maxLength)

            // The content view is forced visible and reused as the remaining-characters counter.
            // For example, maxLength 20 starts it at 20, with the number in a separate accent
            // color between two fixed text parts.
            binding?.tvContent?.visibility = View.VISIBLE
            var span = SpanUtils()
                .append(SpanStringUtils.getString3(R.string.common_str_input_string_remain_1))
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_5e5b5b))
                ?.append(maxLength.toString())
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_ef4034))
                ?.append(SpanStringUtils.getString3(R.string.common_str_input_string_remain_2))
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_5e5b5b))
            binding?.tvContent?.text = span?.create()

            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing
                }

                // Recomputes the counter from the current length on every change. For example,
                // maxLength 20 with 5 characters typed shows 15, and the length filter keeps the
                // value from going below zero.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputText = s?.toString()

                    span = SpanUtils()
                        .append(SpanStringUtils.getString3(R.string.common_str_input_string_remain_1))
                        ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_5e5b5b))
                        ?.append((maxLength - (s?.length ?: 0)).toString())
                        ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_ef4034))
                        ?.append(SpanStringUtils.getString3(R.string.common_str_input_string_remain_2))
                        ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_5e5b5b))
                    binding?.tvContent?.text = span?.create()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Clamps the cursor position to maxLength because the length filter trims longer
            // preloaded text during setText. For example, a 12-character initial text with
            // maxLength 10 puts the cursor at 10.
            val setText = initialText ?: ""
            val selection = if (setText.length <= maxLength) setText.length else maxLength
            // Triggers onTextChanged once, so inputText and the counter already reflect the
            // preloaded text.
            editText?.setText(setText)
            // Selection and focus are posted rather than set inline, so they run after the text
            // and view setup above has been applied.
            editText?.post {
                binding?.edit?.setSelection(selection)
            }
            // show soft keyboard
            editText?.post {
                val view = binding?.edit
                if (view != null) {
                    view.requestFocus()
                    val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding?.edit, InputMethodManager.SHOW_FORCED)
                }
            }
        } else {
            binding?.edit?.visibility = View.GONE
        }

        if (title != null) {
            binding?.tvTitle?.text = title
        }

        // Runs after the input block, so a non-null message replaces the counter text in the
        // content view until the next edit rewrites it.
        if (content != null) {
            binding?.tvContent?.text = content
        }

        if (positiveText != null) {
            binding?.tv1?.text = positiveText
        }

        if (negativeText != null) {
            binding?.tv2?.text = negativeText
        }

        // Colors only the negative button. When the dialog is built through Builder this value is
        // never null, because Builder.getTextColor() returns a plain Int with a default.
        textColor?.let {
            binding?.tv2?.setTextColor(it)
        }

        // The listener is called before dismiss(), so it can still use the dialog passed to it.
        // The dialog closes whether or not a listener is set.
        binding?.tv1?.setOnClickListener { const ->
            if (onClickListener != null) {
                onClickListener!!.onPositiveClick(const, this)
            }
            dismiss()
        }

        binding?.tv2?.setOnClickListener { const ->
            if (onClickListener != null) {
                onClickListener!!.onNegativeClick(const, this)
            }
            dismiss()
        }
    }

    override fun initView() {
    }

    /**
     * Collects settings for the dialog. Most setters return the builder for chaining, and build()
     * needs setContext() first.
     */
    @Suppress("UNUSED")
    open class Builder {

        private var maxLength: Int = 0

        /**
         * Default color handed to the dialog's negative button when setTextColor() is not called.
         */
        private var textColor: Int = -0xff5701

        private var title: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        /**
         * Stays null unless set, so by default the dialog keeps its own cancel behavior.
         */
        private var cancelable: Boolean? = null
        private var canceledOnTouchOutside: Boolean? = null
        private var message: CharSequence? = null
        private var onClickListener: ButtonClickListener? = null
        private var onDismissListener: DismissListener? = null

        private var initialText: String? = null

        fun getTextColor(): Int {
            return textColor
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun getPositiveText(): String? {
            return positiveText
        }

        fun setPositiveText(positiveText: String?): Builder {
            this.positiveText = positiveText
            return this
        }

        fun getNegativeText(): String? {
            return negativeText
        }

        fun setNegativeText(negativeText: String?): Builder {
            this.negativeText = negativeText
            return this
        }

        fun getCancelable(): Boolean? {
            return cancelable
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun getCanceledOnTouchOutside(): Boolean? {
            return canceledOnTouchOutside
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun getMessage(): CharSequence? {
            return message
        }

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        /**
         * Unlike withOnClickListener(), this returns nothing and so cannot be chained; both write
         * the same field.
         */
        fun setOnClickListener(onClickListener: ButtonClickListener?) {
            this.onClickListener = onClickListener
        }

        /**
         * Stores the listener that the dialog calls at the end of every dismiss().
         */
        fun setOnDialogListener(onDismissListener: DismissListener?) {
            this.onDismissListener = onDismissListener
        }

        fun getInitialText(): String? {
            return initialText
        }

        fun getOnClickListener(): ButtonClickListener? {
            return onClickListener
        }

        fun getOnDismissListener(): DismissListener? {
            return onDismissListener
        }

        fun getMaxLength(): Int {
            return maxLength
        }

        fun getTitle(): String? {
            return title
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        private var context: Context? = null

        fun setContext(ctx: Context): Builder {
            this.context = ctx
            return this
        }

        fun withOnClickListener(onClickListener: ButtonClickListener?): Builder {
            this.onClickListener = onClickListener
            return this
        }

        /**
         * Throws a NullPointerException if setContext() has not been called. The dialog's views
         * are populated inside this call.
         */
        fun build(): ConfirmDialogBuilder {
            return ConfirmDialogBuilder(context!!, this)
        }
    }

    /**
     * Both two-argument callbacks forward to their one-argument versions, so a subclass may
     * override either form. onNegativeClick(view) must be implemented, while onPositiveClick(view)
     * does nothing by default.
     */
    abstract class ButtonClickListener {

        open fun onPositiveClick(view: View, commonDialog: ConfirmDialogBuilder) {
            onPositiveClick(view)
        }

        open fun onPositiveClick(view: View) {}

        open fun onNegativeClick(view: View, commonDialog: ConfirmDialogBuilder) {
            onNegativeClick(view)
        }

        abstract fun onNegativeClick(view: View)

    }


}
