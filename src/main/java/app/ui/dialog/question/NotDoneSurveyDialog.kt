/*
 * Asks the user whether to open the unfinished survey, in a centered dialog on a white card with
 * rounded corners. Confirm navigates to the survey route with a bundle whose "data" entry is
 * "simply_survey" and then dismisses; cancel only dismisses.
 */
package app.ui.dialog.question

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.ui.base.BaseDialog
import app.cognition.databinding.ConfirmDialogBindingBase
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.common.R

/**
 * 未完成问卷查看
 *
 */
class NotDoneSurveyDialog(context: Context) :
    BaseDialog<ConfirmDialogBindingBase>(context, 0, Gravity.CENTER) {


    override fun initView() {
        binding.contentLayout.background = createCornerStrokeDrawable(
            Color.WHITE,
            20f,
            20f,
            20f,
            20f,
            0f,
            0
        )
        binding.confirmText.setOnClickListener {
            RouteNavigator.navigateWithBundle(
                "/user/question/simply",
                context,
                bundleOf(
                    "data" to "simply_survey"
                )
            )
            // Dismissal comes after navigation, so the dialog closes only once the route request
            // has been issued.
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_not_done_questionnaire_layout
    }
}
