/*
 * Shows a paged list of exchanged wishes with pull-to-refresh and load-more, driven by the view
 * model's RequestMode updates. The intent's "id" is passed to the view model before the first page
 * is requested. Refresh asks for mode 1 and load-more for mode 2. Each result either replaces or
 * extends the adapter and then ends the matching refresh-layout animation, while hasMore switches
 * load-more on or off. A wish detail published by the view model opens the detail route.
 */
package com.welranex.cognition.business_user.profiles.home.wish

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.util.UserUtils
import app.core.router.RouteNavigator
import app.BR
import app.databinding3.WishExchangedListBinding
import com.welranex.cognition.business_user.profiles.home.wish.adapter.NodeListAdapter
import com.welranex.cognition.business_user.profiles.home.wish.adapter.WishExchangedListAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.wish.WishDetailBo

/**
 * Profile 心愿已兑列表页面
 * @ClassName: WishExchangedListActivity
 */
@Route(
    path = "/user/profiles/home/wish/exchanged/list",
    extras = 8738
)
class WishExchangedListActivity : BaseActivity<WishExchangedListBinding, WishExchangedListViewModel>() {
    /**
     * Built in initView4, so results delivered before that are not shown.
     */
    var adapter:NodeListAdapter<NodeBo<Any>>? = null

    override fun getViewModelClass(): Class<WishExchangedListViewModel> {
        return WishExchangedListViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.wishExchangedListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wish_exchanged_list_layout
    }
    
    override fun initData() {
        loadIntentId()
        viewModel?.loadData(1)
    }

    override fun initView4() {
        val list = ArrayList<NodeBo<Any>>()
        adapter = NodeListAdapter(list, WishExchangedListAdapter(viewModel))
        // A 16dp top spacer and a 100dp bottom spacer wrap the items, and the empty view appears
        // when the list has no data.
        adapter?.let { it.addHeaderView(createHeaderPlaceholder()) }
        adapter?.let { it.addFooterView(createFooterPlaceholder()) }
        adapter?.setEmptyView(createEmptyView())
        binding?.recycler?.setAdapter(adapter)
        binding.refreshLayout?.setOnRefreshListener { onRefresh() }
        binding.refreshLayout?.setOnLoadMoreListener { onLoadMore() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.requestModeLiveData?.observe(this) { requestMode -> handleListResult(requestMode) }
        viewModel?.hasMoreLiveData?.observe(this) { hasMore -> updateRefreshState(hasMore) }
        viewModel?.wishDetailLiveData?.observe(this) { wishDetailBo -> openWishDetail(wishDetailBo) }
    }

    private fun handleListResult(requestMode: RequestMode?) {
        // Operator 1 (refresh) and operator 3 both replace the list, and operator 2 appends a
        // page. Any other value, or a null mode, changes nothing.
        when (requestMode?.operator) {
            3, 1 -> {
                // A null dataList skips the adapter update but still finishes the refresh
                // animation.
                requestMode?.dataList?.let { adapter?.setList(it) }
                binding.refreshLayout?.finishRefresh()
            }

            2 -> {
                requestMode?.dataList?.let { adapter?.addData(it) }
                binding.refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * 设置上拉刷新状态
     *
     * @param hasMore true:上拉刷新 false:没有更多数据
     */
    private fun updateRefreshState(hasMore: Boolean) {
        // False turns load-more off until a later refresh publishes true.
        binding.refreshLayout?.setEnableLoadMore(hasMore)
    }

    private fun openWishDetail(wishDetailBo: WishDetailBo?) {
        // Passes the wish id as "data" and the current child's id as "data1". The "data1" value
        // comes from UserUtils, not from the intent's id.
        RouteNavigator.navigateWithBundle(
            "/mission/wish/wish_detail",
            this,
            bundleOf(
                kotlin.Pair("data", wishDetailBo?.getId()),
                kotlin.Pair("data1", UserUtils.getCurrentChildId())
            )
        )
    }

    /**
     * 刷新列表
     */
    private fun onRefresh() {
        // Mode 1 makes the view model restart at page 1.
        viewModel.loadData(1)
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        // Mode 2 requests the view model's stored next page and appends it.
        viewModel.loadData(2)
    }

    private fun loadIntentId() {
        val intent: Intent? = getIntent()
        // A missing extra leaves targetId null, and the view model then uses the current child's
        // id.
        val id = intent?.getStringExtra("id")
        viewModel?.setTargetId(id)
    }

    private fun createEmptyView(): View {
        val inflate: View =
            getLayoutInflater().inflate(R.layout.layout_nodata_wish_exchanged, null, false)
        val tvContent: TextView? = inflate.findViewById(R.id.tvContent)
        // Replaces the layout's text with this page's empty-state string.
        tvContent?.text = getString(R.string.common_no_data_wish_exchanged2)
        return inflate
    }

    private fun createFooterPlaceholder(): View {
        val view = FrameLayout(this)
        view.setLayoutParams(
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(100f)
            )
        )
        return view
    }

    private fun createHeaderPlaceholder(): View {
        val view = FrameLayout(this)
        view.setLayoutParams(
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(16f)
            )
        )
        return view
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

}
