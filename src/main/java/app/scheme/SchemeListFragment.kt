/*
 * Shows one recommendation tab's schemes in a two-column staggered grid, with pull-to-refresh and
 * load-more. The tab arrives as the "data" argument set by newInstance. initData copies it into
 * tab and into the shared viewModel's selectedTabKey, and every request sends tab?.menuKey. The
 * first resume and each refresh ask for the first page with true, and load-more asks for the next
 * page with false. Each answer comes back through the schemeList LiveData into onSchemesLoaded.
 */
package app.scheme

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.util.DensityUtils
import app.databinding.SchemeListBaseBinding
import app.BR
import app.list.base.SimpleNodeAdapter
import app.scheme.adapter.NormalSchemeProvider
import app.scheme.adapter.SchemeHotBoardAdapter
import app.ui.base.BaseFragment
import app.util.ViewUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.SchemeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.HomeRecommendSchemeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.widget.StaggerGridItemDecoration

class SchemeListFragment : BaseFragment<SchemeListBaseBinding, SchemeViewModel>(),
    View.OnClickListener {


    companion object SchemeListFragmentFactory {
        fun newInstance(tab: HomeRecommendSchemeBo): SchemeListFragment {

            val bundle = Bundle()
            // The tab is stored as a Parcelable under the key "data", and initData reads it back
            // under that same key, so the two must change together.
            bundle.putParcelable("data", tab)
            val schemeListFragment = SchemeListFragment()
            schemeListFragment.arguments = bundle
            return schemeListFragment
        }
    }

    override fun getViewModelClass(): Class<SchemeViewModel> {
        return SchemeViewModel::class.java
    }

    /**
     * Set in initView, and the ?. calls elsewhere do nothing while it is still null.
     */
    private var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    override fun getVariableId(): Int {
        return BR.FragmentLayoutIds
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scheme_skill_layout
    }

    override fun onRetry(view: View) {
    }

    private var tab: HomeRecommendSchemeBo? = null

    private fun onRefresh(it: RefreshLayout) {
        // The second argument, true, asks for the first page again, and onLoadMore passes false
        // for the following page.
        viewModel.loadSchemeList(tab?.menuKey, true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadSchemeList(tab?.menuKey, false)
    }


    private fun onSchemesLoaded(list: List<SchemeBo>?) {
        // Runs for every schemeList value, after a refresh and after a load-more alike. It stops
        // both spinners, rebuilds the nodes through viewModel.buildNodes, passes them to
        // updateList with 20, and then sets load-more from the adapter's noMoreData.
        adapter?.loadMoreEnabled = viewModel.hasMore
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        adapter?.updateList(viewModel.buildNodes(list), 20)
        val noMoreData = adapter?.noMoreData ?: false
        binding.refreshLayout.setEnableLoadMore(noMoreData)
    }


    override fun onFirstResume() {
        super.onFirstResume()

        //初始化第一次请求数据
        viewModel.loadSchemeList(tab?.menuKey, true)
    }

    override fun initData() {
        super.initData()
        // let is used without ?., so it also runs when the argument is missing, and that leaves
        // tab and selectedTabKey null.
        arguments?.getParcelable<HomeRecommendSchemeBo>("data").let {
            tab = it
            viewModel.selectedTabKey = it?.menuKey
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.schemeList.observe(this) {
            onSchemesLoaded(it)
        }
    }

    override fun initView() {
        binding.schemeList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = SimpleNodeAdapter(ArrayList(), listOf(NormalSchemeProvider(viewModel), SchemeHotBoardAdapter(viewModel)))
        binding.schemeList.addItemDecoration(
            StaggerGridItemDecoration(
                DensityUtils.dp(10), DensityUtils.dp(
                    20
                )
            ).apply {
                // The grid gets 12dp at both side edges and the same 12dp as the top margin with a
                // header. The constructor takes 10dp and 20dp.
                leftEdgeSpace = DensityUtils.dp(12)
                rightEdgeSpace = leftEdgeSpace
                topMarginWithHeader = leftEdgeSpace
            }
        )
        binding.schemeList.adapter = adapter
        val view = ViewUtils.createEmptyView(requireContext(), -1)
        // The empty view is attached only when createEmptyView returns a view.
        view?.let {
            adapter?.setEmptyView(view)
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onResume() {
        super.onResume()
        // The pending event is used once. Its scheme's summary is updated in the adapter, and then
        // the event is cleared and loading2 reset, so a later resume does not apply it again.
        viewModel.lastBusEvent?.let {
            viewModel.updateSummaryAndNotify(adapter, it.scheme)
            viewModel.lastBusEvent = null
            viewModel.loading2 = false
        }
    }
}
