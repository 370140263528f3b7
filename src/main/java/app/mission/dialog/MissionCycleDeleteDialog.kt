/*
 * Shows a confirmation dialog in which each of the three views dismisses it. Two of them also
 * signal the shared MissionDetailViewModel by posting a bare Any() to resultLiveData or
 * submitLiveData. Observers react to the arrival of the event, not to its content.
 */
package app.mission.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import app.databinding2.SimpleDialogBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel

class MissionCycleDeleteDialog(
    context: Context,
    val viewModel: MissionDetailViewModel
) : BaseDialog<SimpleDialogBinding>(context) {

    override fun initView() {
        // 设置背景为圆角描边
        binding.root.background = createCornerStrokeDrawable(Color.WHITE, 8f, 8f, 0f, 0f, 0f, 0)

        // 设置各个按钮的点击事件
        binding.run {
            tvTitle.setOnClickListener(::dismissOnClick)
            flRight.setOnClickListener(::onRemoveClick)
            flLeft.setOnClickListener(::onSecondaryClick)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_mission_cycle_delete_layout

    /**
     * 关闭弹窗点击事件
     * @param view: 触发事件的视图
     */
    private fun dismissOnClick(view: View) {
        dismiss()  // 关闭弹窗
    }

    /**
     * 删除按钮点击事件
     * @param view: 触发事件的视图
     */
    private fun onRemoveClick(view: View) {
        dismiss()
        // The posted object carries no data. postValue delivers it on the main thread after
        // dismiss has run. Several posts made before delivery collapse into the last one.
        viewModel.resultLiveData.postValue(Any())  // 处理数据变化
    }

    /**
     * 第二级按钮点击事件
     * @param view: 触发事件的视图
     */
    private fun onSecondaryClick(view: View) {
        dismiss()
        // This follows the same pattern as the remove path, but the event goes to submitLiveData,
        // so a different observer handles it.
        viewModel.submitLiveData.postValue(Any())  // 处理其他数据变化
    }
}
