/*
 * Offers to resume a saved answering session, with one entry point for each of the two question
 * view models. Each show method reads the saved progress from its view model and puts a count into
 * the tip text. It then binds both buttons to that view model and only then shows the dialog, so
 * the listeners are in place before any tap.
 */
package question.dialog

import android.content.Context
import app.ui.base.BaseDialog
import app.util.JsonUtils
import app.util.createCornerStrokeDrawable
import app.wish.text.span.SpanStringUtils
import app.databinding3.TextPanelBinding
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionViewModel
import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel

class AnswerProgressResumeDialog(context: Context) : BaseDialog<TextPanelBinding>(context, 0, 17) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_answer_progress_resume_layout
    }

    override fun initView() {
        binding.rootLayout.background = createCornerStrokeDrawable(-1, 20f, 20f, 20f, 20f, 0f, 0)
    }

    fun showDetailedResume(questionViewModel: DetailedQuestionViewModel) {
        // The saved progress string is parsed as a JSON map, and its entry count fills the tip:
        // three saved entries give 3, while a null parse result falls back to 1.
        val savedProgress = JsonUtils.getInstance().fromJsonMap<Any?>(questionViewModel.getCurrentSurveyProgress())
        val tipText = SpanStringUtils.getString(R.string.question_root_answer_progress_resume).format(savedProgress?.size ?: 1)
        setProgressText(tipText)
        bindDetailedResumeButtons(questionViewModel)
        show()
    }

    fun showSimpleResume(questionViewModel: QuestionViewModel) {
        val savedProgress = JsonUtils.getInstance().fromJsonMap<Any?>(questionViewModel.getSavedSelection())
        val tipText = SpanStringUtils.getString(R.string.question_root_answer_progress_resume).format(savedProgress?.size ?: 1)
        setProgressText(tipText)
        bindSimpleResumeButtons(questionViewModel)
        show()
    }

    /**
     * The subtitle button restores the saved answers and the title button clears them. Both
     * dismiss, so the dialog closes after either choice.
     */
    fun bindDetailedResumeButtons(questionViewModel: DetailedQuestionViewModel) {
        binding.subtitleText.setOnClickListener {
            questionViewModel.loadAnswersFromProgress()
            dismiss()
        }
        binding.titleText.setOnClickListener {
            questionViewModel.clearAnswerProgress()
            dismiss()
        }
    }

    /**
     * The buttons keep the same roles as in the detailed variant, but restoring calls loadProgress
     * on QuestionViewModel.
     */
    fun bindSimpleResumeButtons(questionViewModel: QuestionViewModel) {
        binding.subtitleText.setOnClickListener {
            questionViewModel.loadProgress()
            dismiss()
        }
        binding.titleText.setOnClickListener {
            questionViewModel.clearAnswerProgress()
            dismiss()
        }
    }

    fun setProgressText(tipText: String) {
        binding?.footerText?.text = tipText
    }
}
