/*
 * Binds a single message row: convert fills title, content and creation time from a MessageBo,
 * restores the content's fold state from a per-position SparseArray, writes fold changes back into
 * it, opens the message's route when the content is clicked, and picks darker text colours for
 * unread messages. The fold array is created lazily on first access through FoldMarkFactory and
 * lives as long as this provider. It is keyed by layout position, not by message.
 */
package app.message.list

import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import app.list.base.BaseItemProvider
import app.router.RouteHandler
import app.ui.binding.MsgContentBindingBase
import app.util.convertDateFormat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_notification.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.message.MessageBo

/**
 * 消息
 */
class MessageListProvider<T : NodeBo<Any>> : BaseItemProvider<T, MsgContentBindingBase>() {
    // 按列表位置记录内容的折叠状态
    private val foldMarks = lazy(FoldMarkFactory.instance)

    override val layoutId: Int get() {
        return R.layout.item_msg_list_layout
    }

    override val itemViewType: Int get() {
        return 1001
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MsgContentBindingBase?) {
        val bo = item.bean as MessageBo
        binding?.tvMsgTitle?.text = bo.getMsgTitle()
        binding?.tvMsgContent?.text = bo.getMsgContent()
        // Positions with no recorded entry default to false (unfolded state); since keys are
        // layout positions, a stored flag belongs to whatever row later occupies that position.
        binding?.tvMsgContent?.setFold(getFoldMarks().get(helper.layoutPosition, false))
        // The lambda captures the holder, so updateFoldMark reads layoutPosition when the fold
        // event fires, not at bind time.
        binding?.tvMsgContent?.setOnFoldListener { updateFoldMark(helper, it) }
        binding?.tvMsgContent?.setOnClickListener { onMessageClick(bo, it) }
        binding?.tvMsgTime?.text = bo.getCreateTime().convertDateFormat("yyyy-MM-dd HH:mm")
        // Read once and used for both colour choices: unread selects the darker title and content
        // colours, read selects the lighter pair.
        val msgUnRead = bo.isMsgUnRead()
        binding?.run {
            tvMsgTitle?.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (msgUnRead) R.color.color_272626 else R.color.color_7d8385
                )
            )
        }
        binding?.run {
            tvMsgContent?.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (msgUnRead) R.color.color_5e5b5b else R.color.color_acadad
                )
            )
        }
    }

    private fun updateFoldMark(helper: BaseViewHolder, flag: Boolean) {
        getFoldMarks().put(helper.layoutPosition, flag)
    }

    private fun onMessageClick(msg: MessageBo, view: View) {
        RouteHandler.open(view.context, msg.router)
    }

    private fun getFoldMarks(): SparseArray<Boolean> {
        return foldMarks.value
    }


    /**
     * Acts as the lazy initializer; although the companion instance is shared, each invoke builds
     * a new empty SparseArray, so separate providers never share fold state.
     */
    private class FoldMarkFactory : Function0<SparseArray<Boolean>> {

        override fun invoke(): SparseArray<Boolean> {
            return SparseArray()
        }

        companion object {
            val instance = FoldMarkFactory()
        }
    }
}
