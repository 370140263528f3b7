/*
 * Shows a pull-to-refresh, paged list of correlation nodes inside MissionCorrelationListActivity,
 * with MissionCorrelationListFragmentViewModel driving it. The arguments from newInstance give a
 * position, a query string that goes to every fetchList call, and selected ids that reach the view
 * model before the first fetch. Refresh requests mode 1 and load-more requests mode 2. The
 * resulting RequestMode fills the section adapter, which then hands its whole list back to the
 * view model. LiveData for has-more, nodes, the checked map and all-checked then control
 * load-more, the host's container visibility, selection events and select-all.
 */
package app.mission.wish.correlation.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.databinding2.RefreshListBinding2
import app.model.bean.NodeListHolder
import app.mission.correlation.CorrelationSectionAdapter
import app.mission.correlation.MissionCorrelationListAdapter
import app.ui.base.BaseFragment
import app.util.ViewUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListActivity
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.RequestMode
import org.greenrobot.eventbus.EventBus

class MissionCorrelationListFragment : BaseFragment<RefreshListBinding2, MissionCorrelationListFragmentViewModel>() {

    /**
     * Position of this page. Only position 0 posts selection events in onMapChanged.
     */
    var itemId: Int = -1

    var data: String = ""

    var extras: String = ""

    private var adapter: CorrelationSectionAdapter<NodeBo<Any>>? = null

    override fun getLayoutId(): Int = R.layout.fragment_mission_correlation_list_layout

    companion object {
        /**
         * Stores the values under the keys that initArguments reads back. A null data or extras is
         * stored as null and later becomes an empty string.
         */
        fun newInstance(id: Int, data: String?, extras: String?): MissionCorrelationListFragment {
            val fragment = MissionCorrelationListFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putString("data", data)
            bundle.putString("extras", extras)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments() {
        // Bundle.getInt returns 0 for a missing key, so -1 applies only when there are no
        // arguments at all.
        itemId = arguments?.getInt("id") ?: -1
        data = arguments?.getString("data") ?: ""
        extras = arguments?.getString("extras") ?: ""
    }

    override fun initData() {
        // The selection ids and position reach the view model before the first page is requested
        // with mode 1, the same mode onRefresh uses.
        viewModel.setSelectedIds(extras)
        viewModel.setSelectedPosition(itemId)
        viewModel.fetchList(1, data)
    }

    /**
     * Selects every node through the view model. loadFirstPage below calls uncheckAll instead.
     */
    public fun refreshData() {
        viewModel?.checkAll()
    }

    override fun initView() {
        adapter = CorrelationSectionAdapter(ArrayList(), arrayOf(MissionCorrelationListAdapter(viewModel)))
        binding.apply {
            refreshLayout?.setOnRefreshListener { onRefresh(it) }
            refreshLayout?.setOnLoadMoreListener { onLoadMore(it) }
            // Adds a blank 45dp frame as a header above the first row.
            adapter?.addHeaderView(ViewUtils.createFrameLayoutDp(requireContext(), 45F))
            adapter?.setEmptyView(createEmptyView())
            recyclerView?.adapter = adapter
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            requestMode.observe(this@MissionCorrelationListFragment, { handleRequestMode(it) })
            hasMore.observe(this@MissionCorrelationListFragment, { onLoadMoreEnabledChanged(it) })
            nodes?.observe(this@MissionCorrelationListFragment, { onListChanged(it) })
            checkedNodes.observe(this@MissionCorrelationListFragment, { onMapChanged(it) })
            // allChecked is routed to onLoadingChanged, which sets the host's select-all state.
            allChecked.observe(this@MissionCorrelationListFragment, { onLoadingChanged(it) } )
        }
    }

    override fun getViewModelClass(): Class<MissionCorrelationListFragmentViewModel> =
        MissionCorrelationListFragmentViewModel::class.java

    private fun onRefresh(it: RefreshLayout) {
        viewModel.fetchList(1, data)
    }

    fun loadFirstPage() {
        viewModel?.uncheckAll()
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.fetchList(2, data)
    }

    /**
     * Operators 1 and 3 replace the adapter's list and close the refresh header. Operator 2
     * appends the page, treating a missing list as empty, and closes the load-more footer. Any
     * other value, or null, leaves the adapter as it was. In every case the adapter's full list
     * then goes to setNodes, so after a mode 2 page the view model holds all pages loaded so far.
     */
    private fun handleRequestMode(mode: RequestMode?) {
        when (mode?.operator) {
            1, 3 -> {
                adapter?.setList(mode?.dataList)
                binding.refreshLayout?.finishRefresh()
            }
            2 -> {
                adapter?.addData(mode?.dataList.orEmpty())
                binding.refreshLayout?.finishLoadMore()
            }
        }
        viewModel?.setNodes(adapter?.data)
    }

    private fun onLoadMoreEnabledChanged(b1: Boolean) {
        binding.refreshLayout?.setEnableLoadMore(b1)
    }

    private fun onListChanged(list: List<NodeBo<Any>>?) {
        adapter?.setList(list)
        // The container is shown first and hidden again for a null or empty list, so a list of
        // size 0 ends up GONE.
        getMissionActivity()?.setContainerVisibility(View.VISIBLE)
        if (list == null || list.size <= 0) {
            getMissionActivity()?.setContainerVisibility(View.GONE)
        }
    }

    private fun onLoadingChanged(b1: Boolean) {
        // Only true is forwarded. False never clears the host's select-all state here.
        if (b1)
            getMissionActivity()?.setSelectAll(b1)
    }

    private fun onMapChanged(it: LinkedHashMap<NodeBo<Any>, Int>?) {
        // Pages at any other position return here and neither post an event nor redraw.
        if (0 != itemId) return
        // The event carries the checked-node map together with the view model's current node list.
        EventBus.getDefault().post(NodeListHolder(it, viewModel.nodes?.value))
        // Posting defers the redraw until after the current main-thread work, rather than running
        // it inside the observer callback.
        binding?.recyclerView?.post {
            notifyAdapter()
        }
    }

    private fun notifyAdapter() {
        adapter?.notifyDataSetChanged()
    }

    fun createEmptyView(): View {
        // Inflated with no parent because the adapter attaches it as its empty view.
        val emptyView = layoutInflater.inflate(R.layout.layout_nodata_wish_exchanged, null, false)
        emptyView?.findViewById<TextView>(R.id.tvContent)?.text = getString(R.string.common_no_data_mission_correlation)
        return emptyView
    }

    /**
     * Returns null when another activity hosts the fragment, and each caller then skips its
     * update.
     */
    fun getMissionActivity() = (activity as? MissionCorrelationListActivity)
}
