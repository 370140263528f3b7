/*
 * Sets up a confirmation dialog on top of BaseDialog, reusing the simple-dialog binding with its
 * divider and left button hidden, and wires its two tap targets: the title only closes the dialog,
 * while the right button closes it and submits a mission update through the shared
 * MissionViewModel.
 */
package app.mission.create.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import app.wish.text.span.SpanStringUtils
import app.databinding2.SimpleDialogBinding
import androidx.core.content.ContextCompat
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.MissionViewModel

class MissionCycleDeleteDialog(context: Context, val viewModel: MissionViewModel) :
    BaseDialog<SimpleDialogBinding>(context) {


    override fun initView() {
        //背景
        binding.root.background = createCornerStrokeDrawable(Color.WHITE, 8f, 8f, 0f, 0f, 0f, 0)
        //去除分割线
        binding.divider.visibility = View.GONE
        //去除左侧按钮
        binding.flLeft.visibility = View.GONE
        // Tapping the title only closes the dialog and writes nothing to the view model.
        binding.tvTitle.setOnClickListener { dismiss() }
        //提示文本
        binding.tvAction.text = SpanStringUtils.getString(R.string.mission_detail_edit_mission_cur_aft)
        binding.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_272626))
        binding.flRight.setOnClickListener {
            dismiss()
            // Assigned before submitUpdateMission so the view model already holds "allLater" when
            // the submission runs; dismiss comes first, so the dialog closes whatever the
            // submission does.
            viewModel.updateType = "allLater"
            viewModel.submitUpdateMission()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mission_cycle_delete_layout
    }
}
