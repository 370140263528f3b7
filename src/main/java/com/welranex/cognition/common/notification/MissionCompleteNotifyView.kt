/*
 * Shows a mission-completed banner inside the shared NotifyView slide-in card, filling a title and
 * a content line from the push message. Text is written in setData and again on attach, so it
 * appears whichever comes first; the know button only dismisses, while the detail button dismisses
 * and then opens the message's router target.
 */
package com.welranex.cognition.common.notification

import android.content.Context
import androidx.annotation.LayoutRes
import app.cognition.databinding.MessageDialogBindingBase
import app.router.RouteHandler
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.message.PushMsgExtraBo

/**
 * 任务完成-通知栏视图
 *
 */
class MissionCompleteNotifyView : NotifyView<MessageDialogBindingBase>{
    constructor(context: Context,ignoreStatusBar: Boolean): super(context, ignoreStatusBar)

    override fun bindListeners() {
        binding?.knowText?.setOnClickListener { dismiss() }
        binding?.watchDetailText?.setOnClickListener {
            dismiss()
            // Dismissing first starts the slide-out before routing; a null message gives
            // RouteHandler a null router.
            RouteHandler.open(getContext(), pushMsg?.router)
        }
    }

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.view_mission_complete_notify_layout

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pushMsg != null) {
            binding?.titleText?.setText(pushMsg!!.title)
            binding?.contentText?.setText(pushMsg!!.content)
        }
    }

    override fun setData(bo: PushMsgExtraBo?) {
        super.setData(bo)
        if (bo != null) {
            binding?.titleText?.setText(bo.title)
            binding?.contentText?.setText(bo.content)
        }
    }
}
