/*
 * Centered dialog shown after an invite fails: setDataAndShow stores a route argument and shows
 * the dialog, the confirm button forwards that argument to the profile form route, and close only
 * dismisses.
 */
package app.relative.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding3.QuestionResultBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.business_user.R

/**
 * 邀请出错的弹框
 */
class InviteErrorDialog(context: Context) :
    BaseDialog<QuestionResultBinding>(context, 0, Gravity.CENTER) {

    private var routeData: String = ""
    override fun initView() {
        binding.contentContainer.background = createCornerStrokeDrawable(
            Color.WHITE, 20f, 20f, 20f, 20f, 0f, 0
        )
        binding.addButton.setOnClickListener(this::onConfirmClick)
        binding.closeButton.setOnClickListener(this::onCloseClick)
    }

    override fun getLayoutId(): Int = R.layout.dialog_invite_error_layout

    /**
     * A null argument neither stores nor shows anything, so routeData keeps its previous value,
     * which starts as an empty string.
     */
    fun setDataAndShow(data: String?) {
        data?.run {
            routeData = data
            show()
        }
    }

    /**
     * Navigates before dismissing, using the value stored by the last non-null setDataAndShow
     * call.
     */
    private fun onConfirmClick(view: View) {
        val bundle = bundleOf("data" to routeData)
        RouteNavigator.navigateGreen("/user/profiles/form",context, bundle) // 路由跳转
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
