/*
 * Shows an options dialog with a white rounded background. cancelText only dismisses it.
 * copyLayout and deleteLayout each dismiss it and then post an empty event, to refreshLiveData and
 * finishLiveData respectively, on the shared MissionDetailViewModel.
 */
package app.mission.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import app.databinding2.MissionActionsBaseBinding
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel

class MissionMoreOptDialog(
    context: Context,
    val viewModel: MissionDetailViewModel
) : BaseDialog<MissionActionsBaseBinding>(context) {

    override fun initView() {
        // 设置背景为圆角描边
        binding.root.background = createCornerStrokeDrawable(Color.WHITE, 8f, 8f, 0f, 0f, 0f, 0)

        // 设置各个按钮的点击事件
        binding.run {
            // Each listener is bound to one view, so swapping a method reference here changes
            // which LiveData a view triggers.
            cancelText.setOnClickListener(::dismissOnClick)
            copyLayout.setOnClickListener(::onFirstOptionClick)
            deleteLayout.setOnClickListener(::onSecondOptionClick)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_mission_more_opt_layout

    /**
     * 关闭弹窗点击事件
     * @param view: 触发事件的视图
     */
    private fun dismissOnClick(view: View) {
        dismiss()  // 关闭弹窗
    }

    /**
     * 第一个选项按钮点击事件
     * @param view: 触发事件的视图
     */
    private fun onFirstOptionClick(view: View) {
        dismiss()
        // Dismissal happens first. Observers of refreshLiveData receive the event later on the
        // main thread, because postValue queues it.
        viewModel.refreshLiveData.postValue(Any())  // 处理数据变化
    }

    /**
     * 第二个选项按钮点击事件
     * @param view: 触发事件的视图
     */
    private fun onSecondOptionClick(view: View) {
        dismiss()
        // finishLiveData gets its own event, separate from the refresh one.
        viewModel.finishLiveData.postValue(Any())  // 处理其他数据变化
    }
}
