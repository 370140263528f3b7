package app.push.notify

import com.welranex.cognition.common.http.bean.message.PushMsgExtraBo

/**
 * 显示通知消息的 View 接口
 *
 */
interface PushNotifyView {
    /**
     * 显示控件
     */
    fun show()

    /**
     * 给控件设置消息体的数据
     * @param msg 推送消息的内容实体
     */
    fun setData(msg: PushMsgExtraBo?)
}
