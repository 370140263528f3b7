/*
 * Shows a centered dialog that reports whether joining a group succeeded. showResult unpacks the
 * result object, fills the body and the inviter/group line through setResultText, fills the title
 * through setSummaryText, and only then shows the dialog. A null result shows nothing. initView
 * gives the panel its background and lets a tap on the subtitle close the dialog.
 */
package app.ui.group

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.databinding.TagInfoBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_main.R
import com.welranex.cognition.common.http.bean.relative.JoinGroupResultBo

/**
 * 加入群聊结果视图
 *
 */
class JoinGroupResultDialog(context: Context) :
    BaseDialog<TagInfoBinding>(context, 0, Gravity.CENTER) {

    override fun initView() {
        // White panel background built from the corner and stroke arguments passed to the shared
        // drawable helper.
        binding.llInfo.background =
            createCornerStrokeDrawable(Color.WHITE, 0f, 0f, 16f, 16f, 0f, 0)
        binding.tvSubtitle.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_join_group_result_layout

    /**
     * 设置标题内容
     */
    fun setSummaryText(success: Boolean) {
        binding.tvTitle.text = if (success) {
            SpanStringUtils.getString(R.string.join_group_result_summary_success)
        } else {
            SpanStringUtils.getString(R.string.join_group_result_summary_failure)
        }
    }

    /**
     * 设置弹窗内容
     */
    fun setResultText(success: Boolean, inviterName: String?, groupName: String?) {
        // The body text and the styled line below it both pick their strings from the same success
        // flag, so they always describe the same outcome.
        binding.tvText.text = if (success) {
            SpanStringUtils.getString(R.string.join_group_result_success)
        } else {
            SpanStringUtils.getString(R.string.join_group_result_failure)
        }
        val spanText = if (success) {
            // The inviter name and the group name are the two values filled into the template, in
            // that order; styleValue colours each value with color_00a8ff and leaves the label
            // text unstyled. Null names become empty strings, so the template is still filled.
            SpanStringUtils.buildSpannable(SpanStringUtils.getString(R.string.join_group_result_accepted), object : SpanListener() {
                override fun styleValue(value: String, valueOffset: Int, span: SpanUtils) {
                    span.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                }

                override fun styleLabel(label: String, labelOffset: Int, span: SpanUtils) {

                }

            }, inviterName ?: "", groupName ?: "")
        } else {
            // A failure uses the expired-invitation template with the same value colouring.
            SpanStringUtils.buildSpannable(
                SpanStringUtils.getString(R.string.join_group_result_failure_expired_1),
                object : SpanListener() {
                    override fun styleValue(value: String, valueOffset: Int, span: SpanUtils) {
                        span.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                    }

                    override fun styleLabel(label: String, labelOffset: Int, span: SpanUtils) {

                    }

                },
                inviterName ?: "",
                groupName ?: ""
            )
        }
        // create() turns the styled builder into the text shown in the label.
        binding.tvLabel.text = spanText.create()
    }

    /**
     * 显示弹窗
     */
    fun showResult(bo: JoinGroupResultBo?) {
        bo?.let {

            // Both texts are set before show(), so the dialog never appears empty.
            setResultText(it.isResultSuccess, it.invitingUserName, it.groupName)
            setSummaryText(it.isResultSuccess)
            this.show()
        }
    }

}
