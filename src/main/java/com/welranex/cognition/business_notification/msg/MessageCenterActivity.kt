package com.welranex.cognition.business_notification.msg

import android.content.Intent
import android.view.View
import app.list.base.SimpleNodeAdapter
import app.message.list.MessageCenterProvider
import app.ui.binding.MessageCenterBindingBase
import app.BR as BindingIds
import app.util.ViewUtils
import app.util.wrapNodes
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_notification.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.message.MessageCenterBo

@Route(path = "/notification/msg/msg_center", extras = 4369)
class MessageCenterActivity : BaseActivity<MessageCenterBindingBase, MessageViewModel>() {
    private val intentLazy = lazy { Intent(this, MessageListActivity::class.java) }
    private val listIntent get() = intentLazy.value
    private var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    override fun getVariableId(): Int = BindingIds.ID_VIEW_MODEL
    override fun getLayoutId(): Int = R.layout.activity_message_center_layout
    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java
    override fun isStatusBarTransparent(): Boolean = true

    override fun initData() {
        viewModel.loadCenterList(true)
    }

    override fun initView4() {
        ViewUtils.addStatusBarMargin(binding.headerLayout, this)

        binding.closeIcon.setOnClickListener { binding.contentLayout.visibility = View.GONE }

        // 初始化刷新组件
        binding.refreshLayout.setOnRefreshListener { viewModel.loadCenterList(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadCenterList(false) }

        adapter = SimpleNodeAdapter(ArrayList(), listOf(MessageCenterProvider()))
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let { node ->
                node.bean?.let {
                    if (it is MessageCenterBo) {
                        listIntent.putExtra("name", it.msgVeiwDes)
                        listIntent.putExtra("data", it.msgVeiwType)
                    }
                    adapter?.data?.let { list ->
                        if (!list.isNullOrEmpty()) {
                            // 当前项的未读数与其余各项未读数之和
                            var count = 0
                            var countOthers = 0
                            for ((index, bo) in list.withIndex()) {
                                if (index == position) {
                                    (bo.bean as? MessageCenterBo)?.let { btn -> count = btn.msgCount }
                                }
                                if (index != position) {
                                    (bo.bean as? MessageCenterBo)?.let { btn -> countOthers += btn.msgCount }
                                }
                            }
                            listIntent.putExtra("data1", count)
                            listIntent.putExtra("extras", countOthers)
                        }
                    }
                    startActivity(listIntent)
                }
            }
        }
        binding.msgList.adapter = adapter
        ViewUtils.createEmptyView(applicationContext, text = "暂无消息", emptyIcon = R.mipmap.msg_empty_icon)
            ?.let { adapter?.setEmptyView(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.centerListLive.observe(this) {
            adapter?.loadMoreEnabled = viewModel.isRefreshing
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            when {
                !it.isNullOrEmpty() -> {
                    adapter?.updateList(it.wrapNodes(), 20)
                    binding.refreshLayout.setNoMoreData(adapter?.noMoreData ?: false)
                }

                it != null && !viewModel.isRefreshing -> {
                    // 下啦加载空数据不显示空页面
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }
        viewModel.clearedLive.observe(this) {
            viewModel.loadCenterList(true)
        }
    }
}
