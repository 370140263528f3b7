/*
 * Shows a centered dialog with a close icon and an evaluate button, and the button opens
 * MissionEvaluateActivity. The activity's extras are read from the shared MissionDetailViewModel
 * at click time, so they reflect whatever its LiveData holds at that moment. The single lazy
 * Intent is reused across clicks, so each launch overwrites the extras of the previous one.
 */
package app.mission.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import app.databinding2.CompleteDialogBinding
import app.ui.base.BaseDialog
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel
import com.welranex.cognition.business_mission.detail.evaluate.MissionEvaluateActivity

class MissionCompleteGuideDialog(
    context: Context,
    private val viewModel: MissionDetailViewModel
) : BaseDialog<CompleteDialogBinding>(context, 0, Gravity.CENTER) {

    // 懒加载 Intent 对象
    private val intent by lazy { Intent() }

    override fun initView() {
        // 设置监听器
        binding.run {
            closeIcon.setOnClickListener(::dismissOnClick)
            evaluateButton.setOnClickListener(::onEvaluateClick)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_mission_complete_guide_layout

    /**
     * 关闭弹窗点击事件
     * @param view: 触发事件的视图
     */
    private fun dismissOnClick(view: View) {
        dismiss()  // 关闭弹窗
    }

    /**
     * 点击评价按钮的事件
     * @param view: 触发事件的视图
     */
    private fun onEvaluateClick(view: View) {
        // The dialog is dismissed before the activity starts. The launch still uses the dialog's
        // context.
        dismiss()  // 关闭弹窗
        startEvaluateActivity()  // 启动评价页面
    }

    /**
     * 启动评价页面的方法
     */
    fun startEvaluateActivity() {
        // 设置 Intent 中的参数并启动评价活动
        intent.setClass(context, MissionEvaluateActivity::class.java)
        intent.putExtra("id1", viewModel.userId)  // 设置 id1
        // If taskDetailLiveData has no value yet, both this task id extra and the record id extra
        // are put as null.
        intent.putExtra("data", viewModel.taskDetailLiveData.value?.taskId)  // 设置任务数据
        intent.putExtra("id2", viewModel.taskDetailLiveData.value?.recordId)  // 设置 id2
        // A null plan start day is passed through as a null extra.
        intent.putExtra("extras", viewModel.planStartDayLiveData.value)  // 设置其他附加数据
        context?.startActivity(intent)  // 启动评价页面
    }
}
