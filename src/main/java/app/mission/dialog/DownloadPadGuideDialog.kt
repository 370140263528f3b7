/*
 * Shows a centered guide dialog in which the image closes it and the title text opens the download
 * route. showWithResult stores the mission result before calling show(), so a later title click
 * forwards the most recently passed result. If show() is called directly, the default
 * MissionCreateResultBo() is sent instead.
 */
package app.mission.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding2.CardItemBinding
import app.ui.base.BaseDialog
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo

class DownloadPadGuideDialog(context: Context) : BaseDialog<CardItemBinding>(context, 0, Gravity.CENTER) {

    // 用于存储任务创建结果
    var missionCreateResult: MissionCreateResultBo = MissionCreateResultBo()

    // 懒加载 Intent 对象
    private val intent by lazy { Intent() }

    override fun initView() {
        // 设置监听器
        binding.run {
            imageView.setOnClickListener(::dismissOnClick)
            titleText.setOnClickListener(::onDownloadClick)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_download_pad_guide_layout

    /**
     * 显示弹窗并设置任务结果
     * @param missionCreateResult: 任务创建的结果
     */
    fun showWithResult(missionCreateResult: MissionCreateResultBo) {
        // The assignment comes before show(), so the click handler never reads a value older than
        // this call.
        this.missionCreateResult = missionCreateResult  // 设置结果
        show()  // 显示弹窗
    }

    /**
     * 关闭弹窗点击事件
     * @param view: 触发事件的视图
     */
    private fun dismissOnClick(view: View) {
        dismiss()  // 关闭弹窗
    }

    /**
     * 下载平板按钮点击事件
     * @param view: 触发事件的视图
     */
    private fun onDownloadClick(view: View) {
        // 打开下载页面并传递任务结果
        RouteNavigator.navigateWithBundle("/common/download_pad_guide", context, bundleOf("data" to this.missionCreateResult))
        dismiss()  // 关闭弹窗
    }

    override fun dismiss() {
        super.dismiss()  // 关闭弹窗
    }
}
