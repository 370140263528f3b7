/*
 * Generic single-field edit screen: the caller passes a title, the confirm-button text, the
 * initial content, a max length and a key as intent extras. Text typed into etInput flows into
 * CommonEditViewModel.content, whose observer enables the confirm button only for non-empty text.
 * Confirming posts a KeyValueHolder carrying the content and the key on the default EventBus and
 * closes the screen. Every destroy also posts a TitleHolder with the latest content.
 */
package com.welranex.cognition.business_user.edit

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.databinding3.CommonEditBinding
import app.model.event.form.KeyValueHolder
import app.model.event.form.TitleHolder
import app.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/edit/common/edit",extras = 4369)
class CommonEditActivity :BaseActivity<CommonEditBinding,CommonEditViewModel>(){
    /**
     * Set to an empty string when the extra is missing, so the let in onConfirmClicked still runs.
     */
    var key:String? = null

    companion object{
        const val PARAMS_TITLE = "params_title"
        const val PARAMS_CONTENT_TEXT = "params_content_text"
        const val PARAMS_INPUT_MAX_LENGTH = "params_input_max_length"
        const val PARAMS_RIGHT_TEXT = "params_right_text"
        const val PARAMS_KEY = "params_key"
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_edit_layout
    }

    override fun getViewModelClass(): Class<CommonEditViewModel> {
        return CommonEditViewModel::class.java
    }

    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
    }

    override fun initView4() {
        val title = intent?.getStringExtra(PARAMS_TITLE)
        val rightText = intent?.getStringExtra(PARAMS_RIGHT_TEXT)
        // Defaults to 0 when the extra is missing and stays null only if intent is null; it is
        // stored in the view model and not used further here.
        val maxLength = intent?.getIntExtra(PARAMS_INPUT_MAX_LENGTH,0)
        val content = intent?.getStringExtra(PARAMS_CONTENT_TEXT)?: ""
        key = intent?.getStringExtra(PARAMS_KEY)?: ""
        viewModel.content?.value = content
        viewModel.maxLength?.value = maxLength
        binding.apply {
            tvHeaderTitle.text = title
            // The confirm button is hidden when no right text is passed, so confirming is then
            // impossible from this screen.
            tvConfirm?.visibility = if(TextUtils.isEmpty(rightText)) View.GONE else View.VISIBLE
            tvConfirm?.text = rightText
            tvHeaderLeft?.setOnClickListener { onCloseClicked(it) }
            binding?.etInput?.requestFocus()
            val imm = binding?.etInput?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding?.etInput, 0)
            // The posted runnable runs after initView4 returns, by which time the text watcher
            // below is attached, so restoring the text also pushes it into the view model and
            // colours the button; the cursor goes to the end, e.g. content "abc" leaves the
            // selection at 3.
            binding.etInput?.post {
                restoreContent(content)
            }
            binding.etInput?.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.content?.value = s?.toString()
                    // setValue on content notifies the active observer synchronously, so isEnabled
                    // is already updated for the new text when this colour check runs.
                    if (binding?.tvConfirm?.isEnabled == true) {
                        binding?.tvConfirm?.setTextColor(ContextCompat.getColor(this@CommonEditActivity,R.color.color_00a8ff))
                    } else {
                        binding?.tvConfirm?.setTextColor(ContextCompat.getColor(this@CommonEditActivity,R.color.color_6600a8ff))
                    }
                }
            })
            tvConfirm?.setOnClickListener { onConfirmClicked(it) }
            ivClear?.setOnClickListener { onClearClicked(it) }
        }


    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.content?.observe(this, Observer {
            updateRightButtonEnabled(it)
        })
    }

    private fun updateRightButtonEnabled(s:String?) {
        binding?.tvConfirm?.isEnabled = !TextUtils.isEmpty(s)
    }

    private fun restoreContent(contentText:String) {
        binding.etInput?.setText(contentText)
        binding.etInput?.setSelection(contentText.length)
    }

    private fun onCloseClicked(view: View) {
        closeActivity()
    }

    private fun onConfirmClicked(view: View) {
        val keyValueHolder = KeyValueHolder(viewModel.content?.value)
        key?.let { keyValueHolder.setValue(it) }
        EventBus.getDefault().post(keyValueHolder)
        closeActivity()
        KeyboardUtils.hideSoftInput(this)
    }

    private fun onClearClicked(view: View) {
        // Only the LiveData is cleared here; its observer then disables the confirm button.
        viewModel.content?.value = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, including after a confirm or a back click, with whatever
        // content is current.
        EventBus.getDefault().post(TitleHolder(viewModel.content?.value))
    }
}
