/*
 * Shows a dialog in which tvContent only dismisses it. flContainer dismisses it and then posts an
 * empty event to the view model's resultLiveData, the same property MissionCycleDeleteDialog posts
 * to. Whatever observes it therefore cannot tell which dialog sent the event.
 */
package app.mission.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import app.databinding2.FrameTextBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel

class MissionDeleteDialog(
    context: Context,
    val viewModel: MissionDetailViewModel
) : BaseDialog<FrameTextBinding>(context) {

    /**
     * 初始化视图
     */
    override fun initView() {
        // 设置背景为圆角描边
        binding.root.background = createCornerStrokeDrawable(Color.WHITE, 8f, 8f, 0f, 0f, 0f, 0)

        // 设置各个按钮的点击事件
        binding.run {
            tvContent.setOnClickListener(::dismissOnClick)
            flContainer.setOnClickListener(::onConfirmClick)
        }
    }

    /**
     * 获取布局 ID
     */
    override fun getLayoutId(): Int = R.layout.dialog_mission_delete_layout

    /**
     * 关闭弹窗点击事件
     * @param view: 触发事件的视图
     */
    private fun dismissOnClick(view: View) {
        dismiss()  // 关闭弹窗
    }

    /**
     * 确认按钮点击事件
     * @param view: 触发事件的视图
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        // A fresh Any() is posted because only the notification matters. postValue means observers
        // run later on the main thread, not inside this click.
        viewModel.resultLiveData.postValue(Any())  // 处理数据变化
    }
}
