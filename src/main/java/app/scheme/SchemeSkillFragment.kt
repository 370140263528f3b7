/*
 * Shows one tab's schemes in a staggered grid, with a header above it that holds a horizontal row
 * of most-used schemes. initHeader inflates the header and adds it to the main adapter, so
 * initView must create that adapter before calling it. Two LiveData streams feed the screen:
 * topUsedList fills the header through onSkillsLoaded, and schemeList fills the grid through
 * onSchemesLoaded. An empty grid gets a lazily created empty view that can be reused. On resume, a
 * pending lastBusEvent updates both adapters and is then cleared.
 */
package app.scheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.databinding.MostUseBinding
import app.databinding.SchemeListBaseBinding
import app.BR
import app.list.base.SimpleNodeAdapter
import app.scheme.adapter.MostUseSchemeProvider
import app.scheme.adapter.NormalSchemeProvider
import app.scheme.adapter.SchemeHotBoardAdapter
import app.ui.base.BaseFragment
import app.util.ViewUtils
import app.util.wrapNodesWithType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.SchemeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.HomeRecommendSchemeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.widget.StaggerGridItemDecoration

class SchemeSkillFragment : BaseFragment<SchemeListBaseBinding, SchemeViewModel>(),
    View.OnClickListener {

    companion object SkillFragmentFactory {
        fun newInstance(tab: HomeRecommendSchemeBo): SchemeSkillFragment {
            val bundle = Bundle()
            bundle.putParcelable("data", tab)
            val schemeSkillFragment = SchemeSkillFragment()
            schemeSkillFragment.arguments = bundle
            return schemeSkillFragment
        }
    }

    override fun getViewModelClass(): Class<SchemeViewModel> {
        return SchemeViewModel::class.java
    }

    /**
     * headerAdapter drives the horizontal most-used row inside the header, while adapter drives
     * the main grid and also holds the header view.
     */
    var headerAdapter: SimpleNodeAdapter<NodeBo<Any>>? = null
    var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null
    override fun getVariableId(): Int {
        return BR.FragmentLayoutIds
    }

    var headerBinding: MostUseBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_scheme_skill_layout
    }

    override fun onRetry(view: View) {
    }

    var tab: HomeRecommendSchemeBo? = null;

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadSchemeList(tab?.menuKey, true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadSchemeList(tab?.menuKey, false)
    }

    private fun onSkillsLoaded(list: List<SchemeBo>?) {
        // Despite its name, isEmpty is true when the list has items. Only then are the header row
        // and its list shown and filled, with each item wrapped as a type 1002 node, and the
        // grid's empty view removed. A null or empty list hides both parts and leaves the previous
        // items in headerAdapter.
        val isEmpty = !CollectionUtils.isEmpty(list)
        headerBinding?.llMostUse?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        headerBinding?.rvMostUseList?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            headerAdapter?.setList(wrapNodesWithType(1002, list))
            adapter?.removeEmptyView()
        }
    }

    private fun onSchemesLoaded(list: List<SchemeBo>?) {
        adapter?.loadMoreEnabled = viewModel.hasMore
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A null or empty result attaches the empty view before the list is updated.
        if (CollectionUtils.isEmpty(list)) {
            updateEmptyView()
        }
        adapter?.updateList(viewModel.buildNodes(list), 20)
        val noMoreData = adapter?.noMoreData ?: false
        binding.refreshLayout.setEnableLoadMore(noMoreData)
    }

    private fun updateEmptyView() {
        // Comparing with == false also skips this when adapter is null, because null == false is
        // false.
        if (adapter?.hasEmptyView() == false) {
            getEmptyHeaderView()?.let { adapter?.setEmptyView(it) }
        }
    }

    /**
     * Created on first use and then kept, so every later empty state reuses this same view
     * instance.
     */
    private val headerView by lazy {
        ViewUtils.createEmptyView(requireContext(), -1)
    }

    private fun getEmptyHeaderView(): View? {
        (headerView?.parent as? ViewGroup)?.removeView(headerView)
        return headerView
    }

    private fun initHeader() {
        // Inflated with no parent and attachToRoot set to false, so its root joins the grid only
        // through addHeaderView below.
        headerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.header_of_main_scheme_layout,
                null,
                false
            )
        headerBinding?.rvMostUseList?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        headerAdapter = SimpleNodeAdapter(
            ArrayList(),
            listOf(
                MostUseSchemeProvider(viewModel)
            )
        )
        headerBinding?.rvMostUseList?.adapter = headerAdapter
        // Needs adapter to be set already, which initView does just before it calls initHeader.
        adapter?.addHeaderView(headerBinding?.root!!)
    }

    override fun initView() {
        binding.schemeList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = SimpleNodeAdapter(ArrayList(), listOf(NormalSchemeProvider(viewModel, true), SchemeHotBoardAdapter(viewModel)))
        // Must run after the adapter is created above, so that the header has an adapter to attach
        // to.
        initHeader()
        binding.schemeList.addItemDecoration(
            StaggerGridItemDecoration(
                DensityUtils.dp(10), DensityUtils.dp(
                    20
                )
            ).apply {
                // The grid's first position holds the header added in initHeader. Here the top
                // margin with a header is 14dp rather than the 12dp edge spacing.
                hasHeader = true
                leftEdgeSpace = DensityUtils.dp(12)
                rightEdgeSpace = leftEdgeSpace
                topMarginWithHeader = DensityUtils.dp(14)
            }
        )
        binding.schemeList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.lastBusEvent?.let {
            // The event's scheme is updated in the header row and in the grid. Only the grid call
            // uses the notifying variant, with an extra true.
            viewModel.updateSummary(headerAdapter, it.scheme)
            viewModel.updateSummaryAndNotify(adapter, it.scheme, true)
            viewModel.lastBusEvent = null
            viewModel.loading2 = false
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()

        //初始化第一次请求数据
        viewModel.loadSchemeList(tab?.menuKey, true)
    }

    override fun initData() {
        super.initData()
        // As in the list fragment, let runs without ?., so a missing argument leaves tab and
        // selectedTabKey null.
        arguments?.getParcelable<HomeRecommendSchemeBo>("data").let {
            tab = it
            viewModel.selectedTabKey = it?.menuKey
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.let { vm ->
            vm.topUsedList.observe(viewLifecycleOwner) {
                onSkillsLoaded(it)
            }
            vm.schemeList.observe(viewLifecycleOwner) {
                onSchemesLoaded(it)
            }
        }
    }
}
