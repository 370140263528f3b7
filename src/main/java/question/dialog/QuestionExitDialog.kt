/*
 * Asks the user to confirm leaving a questionnaire, with separate entry points for the detailed
 * and simple question view models. Each show method fills in the tip, binds the two buttons to the
 * given view model and then shows the dialog.
 */
package question.dialog

import android.content.Context
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import app.wish.text.span.SpanStringUtils
import app.databinding3.FourStatBaseBinding
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionViewModel
import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel

class QuestionExitDialog(context: Context) : BaseDialog<FourStatBaseBinding>(context, 0, 17) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_quesion_exit_layout
    }

    override fun initView() {
        binding.llContent.background = createCornerStrokeDrawable(-1, 20f, 20f, 20f, 20f, 0f, 0)
    }

    fun showDetailedExit(questionViewModel: DetailedQuestionViewModel) {
        // The tip string gets no format arguments, so format() is called with none.
        val tipText = SpanStringUtils.getString(R.string.question_root_question_exit_tip).format()
        setExitTipText(tipText)
        bindDetailedExitButtons(questionViewModel)
        show()
    }

    fun showSimpleExit(questionViewModel: QuestionViewModel) {
        val tipText = SpanStringUtils.getString(R.string.question_root_question_exit_tip).format()
        setExitTipText(tipText)
        bindSimpleExitButtons(questionViewModel)
        show()
    }

    fun bindDetailedExitButtons(questionViewModel: DetailedQuestionViewModel) {
        // tvStat2 confirms the exit: it calls exitQuestion on the view model before dismissing.
        // tvStat1 only dismisses and leaves the questionnaire running.
        binding.tvStat2.setOnClickListener {
            questionViewModel.exitQuestion()
            dismiss()
        }
        binding.tvStat1.setOnClickListener {
            dismiss()
        }
    }

    fun bindSimpleExitButtons(questionViewModel: QuestionViewModel) {
        // This matches the detailed variant, except that exitQuestion is called on
        // QuestionViewModel.
        binding.tvStat2.setOnClickListener {
            questionViewModel.exitQuestion()
            dismiss()
        }
        binding.tvStat1.setOnClickListener {
            dismiss()
        }
    }

    fun setExitTipText(tipText: String) {
        binding?.tvStat3?.text = tipText
    }
}
