/*
 * Handles two push broadcasts. A registration stores the registration id through SpHelper. A
 * message parses its JSON extra into a PushMsgExtraBo and passes it to PushNotifyManager. If the
 * message's childId is not the current user, it becomes a kick-out carrying its router. Otherwise
 * isWillStart chooses the mission reminder over the completion notice.
 */
package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.AppInit
import app.push.notify.PushNotifyManager
import app.session.SpHelper
import app.util.UserUtils
import com.welranex.cognition.common.http.bean.message.PushMsgExtraBo
import push.PushService

/**
 * 推送接收：保存注册ID，按推送内容显示任务提醒、任务完成，或其它孩子的切换提示
 */
class PushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            PushService.ACTION_REGISTRATION ->
                SpHelper.setRegistrationId(intent.getStringExtra(PushService.EXTRA_REGISTRATION_ID))

            PushService.ACTION_MESSAGE_RECEIVED -> {
                // A null parse result ends handling without any notice.
                val bo = AppInit.gson.fromJson(intent.getStringExtra(PushService.EXTRA_EXTRA), PushMsgExtraBo::class.java) ?: return
                when {
                    // The user check comes first, so a message for another child is never shown as
                    // a mission notice.
                    !UserUtils.isCurrentUser(bo.childId) -> PushNotifyManager.instance.kickOut(bo.childId, bo.router)
                    bo.isWillStart -> PushNotifyManager.instance.notifyMission(bo)
                    else -> PushNotifyManager.instance.notifyMissionComplete(bo)
                }
            }
        }
    }
}
