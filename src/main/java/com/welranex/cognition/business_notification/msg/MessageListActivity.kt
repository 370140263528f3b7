package com.welranex.cognition.business_notification.msg

import android.view.View
import app.list.base.SimpleNodeAdapter
import app.message.list.MessageListProvider
import app.model.empty.Blank
import app.ui.binding.MsgListBindingBase
import app.BR as BindingIds
import app.util.ViewUtils
import app.util.formatLimitedCount
import app.util.wrapNodes
import app.router.RouteHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_notification.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.message.MessageBo
import org.greenrobot.eventbus.EventBus

/**
 * The title falls back to this default when the caller passes no "name" extra.
 */
@Route(path = "/notification/msg/msg_list", extras = 4369)
class MessageListActivity : BaseActivity<MsgListBindingBase, MessageViewModel>() {
    private var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    private var msgChanged = false
    /**
     * A null "data" extra is passed through as the type; the view model turns it into an empty
     * string.
     */
    private var msgType: String? = ""
    private var unreadCount = 0
    private var otherCount = 0

    override fun getVariableId(): Int = BindingIds.ID_VIEW_MODEL
    override fun getLayoutId(): Int = R.layout.activity_message_list_layout
    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun initData() {
        binding.tvHeaderTitle.text =
            intent.getStringExtra("name") ?: "消息列表"
        msgType = intent.getStringExtra("data")
        unreadCount = intent.getIntExtra("data1", 0)
        // This count is added to the unread badge but never changes in this screen.
        otherCount = intent.getIntExtra("extras", 0)
        updateTitleCount()
        viewModel.loadMessageList(true, msgType)
    }

    override fun initView4() {
        binding.ivHeaderBack.setOnClickListener { this.finish() }
        binding.tvHeaderTitle.setOnClickListener {
            // Marks every message of this type as read. With no unread count left, it only shows a
            // hint and sends nothing.
            if (unreadCount <= 0) {
                showMessage("暂无未读消息")
                return@setOnClickListener
            }
            viewModel.markRead(msgType)
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.loadMessageList(true, msgType) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMessageList(false, msgType) }

        adapter = SimpleNodeAdapter(ArrayList(), listOf(MessageListProvider()))
        binding.rvMsgList.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let { node ->
                (node.bean as? MessageBo)?.let { msg ->
                    if (msg.isMsgUnRead) {
                        // Makes onDestroy post a Blank event, so subscribers reload their unread
                        // counts.
                        msgChanged = true
                        msg.updateMsgRead()
                        // This can go below zero; updateTitleCount clamps it before display.
                        unreadCount -= 1
                        updateTitleCount()
                        adapter?.notifyItemChanged(position)
                        // Sends the read mark for this one message with no callback, so its
                        // outcome is not observed here.
                        viewModel.deleteMessage(msg.id)
                    }
                    RouteHandler.open(applicationContext, msg.router)
                }
            }
        }
        ViewUtils.createEmptyView(
            applicationContext,
            text = "暂时没有收到任何消息~",
            emptyIcon = R.mipmap.msg_empty_icon
        )?.let { adapter?.setEmptyView(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.messageListLive.observe(this) {
            adapter?.loadMoreEnabled = viewModel.isRefreshing
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            when {
                !it.isNullOrEmpty() -> {
                    // The page size of 20 matches the one used by loadMessageList.
                    adapter?.updateList(it.wrapNodes(), 20)
                    binding.refreshLayout.setNoMoreData(adapter?.noMoreData ?: false)
                }
                // An empty load-more page only ends paging. A null result (request error) or an
                // empty first page leaves the list as it was.
                it != null && !viewModel.isRefreshing -> {
                    // 下啦加载空数据不显示空页面
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }
        // This fires only for a clear made with showResult, which is the default for markRead.
        viewModel.clearedLive.observe(this) {
            unreadCount = 0
            updateTitleCount()
            msgChanged = true
            viewModel.loadMessageList(true, msgType)
        }
    }

    private fun updateTitleCount() {
        // For example, otherCount 3 and unreadCount -1 gives 3, and the badge is hidden.
        val realCount = otherCount + unreadCount.coerceAtLeast(0)
        binding.tvMsgNum.text = formatLimitedCount(realCount, 99)
        binding.tvMsgNum.visibility = if (realCount <= 0) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // Posted before super.onDestroy while the activity is still valid.
        if (msgChanged) EventBus.getDefault().post(Blank())
        super.onDestroy()
    }
}
