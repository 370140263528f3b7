/*
 * Shows a dialog with three create options; each option routes to its own path and then closes the
 * dialog, while the close icon only dismisses it.
 */
package app.home.ui

import android.content.Context
import android.graphics.Color
import app.core.router.RouteNavigator
import app.databinding.BaseCreateEntryBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.business_main.R

class CreateMissionDialog(context: Context) : BaseDialog<BaseCreateEntryBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_main_create_layout
    }

    override fun initView() {
        // The root gets a white drawable built from these fixed values, set in code rather than in
        // the layout.
        binding.rootLayout.background = createCornerStrokeDrawable(
            Color.WHITE,
            16f,
            16f,
            0f,
            0f,
            0f,
            0
        )
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.createTemplateLayout.setOnClickListener {
            navigateTo("/mission/create/fast/create_mission")
        }
        binding.createCustomLayout.setOnClickListener {
            navigateTo("/mission/create/create_mission")
        }
        binding.createWishLayout.setOnClickListener {
            navigateTo("/mission/wish/create_wish")
        }
    }

    /**
     * Routes with this dialog's context, then dismisses it; the route string is passed on
     * unchecked, null included.
     */
    fun navigateTo(route: String?) {
        RouteNavigator.navigate(route, context)
        dismiss()
    }
}
