/*
 * Shows a mission reminder banner in the NotifyView card, with a title, mission name, a minutes
 * line and a time or alert line, all filled by bindMsg from a push message. setData stores the
 * message through the base class and binds it at once, and attach binds the stored one again, so
 * setData before or after attach both show the text.
 */
package com.welranex.cognition.common.notification

import android.content.Context
import android.text.TextUtils
import androidx.annotation.LayoutRes
import app.cognition.databinding.BaseMissionRemindBinding
import app.router.RouteHandler
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.message.PushMsgExtraBo

class MissionNotifyView : NotifyView<BaseMissionRemindBinding> {

    constructor(context: Context, ignoreStatusBar: Boolean) : super(context, ignoreStatusBar)

    override fun bindListeners() {
        binding?.mTvKnow?.setOnClickListener { dismiss() }
        binding?.mTvWatchDetail?.setOnClickListener {
            dismiss()
            RouteHandler.open(getContext(), pushMsg?.router)
        }
    }

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.view_mission_notify_layout

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindMsg(pushMsg)
    }


    fun bindMsg(bo: PushMsgExtraBo?) {
        if (bo != null) {
            binding?.mTvTitle?.setText(bo.title)
            binding?.mTvMissionName?.setText(bo.taskName)
            // A remindTime of 5 shows "5分钟"; 0 hides the line instead, as the next statement
            // decides.
            binding?.mTvRemindTime?.setText(
                bo.remindTime.toString() + "分钟"
            )
            binding?.mTvRemindTime?.setVisibility(if (bo.remindTime == 0) GONE else VISIBLE)
            // A non-empty alertContent wins; a null or empty one falls back to content.
            binding?.mTvMissionTime?.setText(
                if (TextUtils.isEmpty(bo.alertContent)) bo.content else bo.alertContent
            )
        }
    }

    /**
     * 设置数据
     *
     * @param target    目标
     */
    override fun setData(target: PushMsgExtraBo?) {
        super.setData(target)
        bindMsg(target)
    }
}
