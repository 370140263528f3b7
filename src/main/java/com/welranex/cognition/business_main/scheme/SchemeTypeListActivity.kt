/*
 * Lists the schemes for the menuKey given in the "data" extra in a two-column staggered grid with
 * pull-to-refresh and load-more. Refresh calls loadSchemeList with true and load-more with false.
 * The view model answers through schemeList, which onListLoaded turns into nodes for the adapter
 * and also uses to stop the indicators. The title is formatted from a string resource and filled
 * with a cached constant's confValue when one exists for the key. On resume, any pending
 * lastBusEvent is applied to the adapter once and then cleared.
 */
package com.welranex.cognition.business_main.scheme

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.BR
import app.databinding.SchemeListBinding
import app.scheme.adapter.NormalSchemeProvider
import app.scheme.adapter.SchemeHotBoardAdapter
import app.list.base.SimpleNodeAdapter
import app.util.getCachedCommonConstants
import app.util.ViewUtils
import app.wish.text.span.SpanStringUtils
import app.core.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_main.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.widget.StaggerGridItemDecoration

@Route(extras = 8738, path = "/scheme/scheme_type_list")
class SchemeTypeListActivity : BaseActivity<SchemeListBinding, SchemeViewModel>() {

    private var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    private var menuKey: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_scheme_type_list_layout
    }

    override fun getViewModelClass(): Class<SchemeViewModel> {
        return SchemeViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        menuKey = intent.getStringExtra("data")
        // With no key, no title constant is looked up and no first page is requested; later
        // refresh and load-more calls still pass the null key.
        menuKey?.let {
            val ccc = getCachedCommonConstants()
            val constant = ccc?.findGuideExeFuncConstant(it)
            constant?.let { con -> binding.header.tvTitle.text = SpanStringUtils.getFormattedString(R.string.scheme_recommend_title, con.confValue) }
            viewModel.loadSchemeList(it, true)
        }
    }

    override fun initView4() {
        binding.header.ivBack.setOnClickListener { onBackClick(it) }
        binding.header.tvTitle.text = SpanStringUtils.getFormattedString(R.string.scheme_recommend_title, "")
        binding.rvSchemeList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // Starts with an empty list; both item providers get the view model.
        adapter = SimpleNodeAdapter(mutableListOf(), listOf(NormalSchemeProvider(viewModel), SchemeHotBoardAdapter(viewModel)))
        binding.rvSchemeList.addItemDecoration(StaggerGridItemDecoration( DensityUtils.dpToPx(10), DensityUtils.dpToPx(20)).apply { leftEdgeSpace = DensityUtils.dpToPx(12); rightEdgeSpace = DensityUtils.dpToPx(12); topMarginWithHeader = DensityUtils.dpToPx(12) })
        binding.rvSchemeList.adapter = adapter
        // If createEmptyView returns null, the adapter gets no empty view.
        ViewUtils.createEmptyView(applicationContext, Color.WHITE)?.apply { adapter?.setEmptyView(this) }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.schemeList.observe(this, { onListLoaded(it) })
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadSchemeList(menuKey, false)
    }

    private fun onListLoaded(it: List<SchemeBo>?) {
        // Both indicators are finished whichever one triggered the load, even when the list is
        // null.
        adapter?.loadMoreEnabled = viewModel.hasMore
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        it?.let {
            if (it.isNotEmpty()) {
                // The page size passed here is 20 and it decides noMoreData.
                adapter?.updateList(viewModel.buildNodes(it), 20)
                binding.refreshLayout.setNoMoreData(adapter?.noMoreData ?: false)
            } else if(!viewModel.hasMore) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadSchemeList(menuKey, true)
    }


    override fun onResume() {
        super.onResume()
        viewModel.lastBusEvent?.apply {
            viewModel.updateSummaryAndNotify(adapter, this.scheme)
            // Cleared after use so the same event is not applied again on the next resume.
            viewModel.lastBusEvent = null
            viewModel.loading2 = false
        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

}
