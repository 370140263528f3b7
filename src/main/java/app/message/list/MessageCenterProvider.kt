/*
 * Binds one message-center summary row in a list adapter: convert casts the node's bean to
 * MessageCenterBo and fills the icon, capped unread count, title, content and last time into the
 * binding, then hides the divider on the final row. The binding is nullable, so each view write is
 * a safe call that does nothing when the binding is absent.
 */
package app.message.list

import android.text.TextUtils
import android.view.View
import app.core.image.ImageLoadHelper
import app.list.base.BaseItemProvider
import app.ui.binding.MsgItemBindingBase
import app.util.convertDateFormat
import app.util.formatLimitedCount
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_notification.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.message.MessageCenterBo

class MessageCenterProvider<T : NodeBo<Any>> : BaseItemProvider<T, MsgItemBindingBase>() {

    override val layoutId: Int get() {
        return R.layout.item_msg_center_layout
    }

    override val itemViewType: Int get() {
        return 1001
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MsgItemBindingBase?) {
        // The cast throws if the node carries any other bean type, so this provider must only
        // receive message-center nodes.
        val bo = item.bean as MessageCenterBo
        ImageLoadHelper.loadImageWithOptions(
            binding?.root?.context,
            binding?.ivMsgType,
            bo.getMsgIcon(),
            0
        )

        // The count is formatted with a cap of 99, and the badge is hidden only when the formatted
        // text equals "0" as a string; any other text keeps it visible.
        val msgCount = formatLimitedCount(bo.getMsgCount(), 99)
        binding?.tvMsgNum?.text = msgCount
        binding?.tvMsgNum?.visibility =
            if (TextUtils.equals("0", msgCount)) View.GONE else View.VISIBLE
        binding?.tvMsgTitle?.text = bo.getMsgVeiwDes()
        binding?.tvMsgContent?.text = bo.getMsgContent()
        binding?.tvMsgTime?.text = bo.getLastedTime().convertDateFormat("MM-dd HH:mm")

        // 最后一项隐藏分割线
        helper.bindingAdapter?.run {
            // Last-row check: with itemCount 5, position 4 hides the divider and positions 0 to 3
            // show it; if bindingAdapter is null this step is skipped and the recycled visibility
            // stays.
            binding?.spaceLine?.visibility =
                if (itemCount - 1 == helper.layoutPosition) View.GONE else View.VISIBLE
        }
    }
}
