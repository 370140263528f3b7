/*
 * Shows the filter node tree as a three-column grid, fed by the filterNodes LiveData of
 * StrategyTemplateViewModel looked up through the host activity. initView builds a FilterAdapter
 * with level-0, level-1 and footer providers, and observeViewModel sends each list emission to
 * that adapter. The FilterDialog adds the fragment, and it shares checked state with that dialog
 * through the view model.
 */
package mission.filter.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.core.util.ViewModelUtils
import app.ui.base.BaseFragment
import app.databinding2.ListBinding
import app.filter.FilterAdapter
import app.filter.FilterFooterProvider
import app.filter.FilterLv0Provider
import app.filter.FilterLv1Provider
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel
import com.welranex.cognition.business_mission.template.dialog.fragment.FilterFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 过滤列表Fragment
 */
class FilterFragment : BaseFragment<ListBinding, FilterFragmentViewModel>() {

    companion object {
        //实例化
        fun newInstance(): FilterFragment {
            // Takes no arguments; every filter fragment reads its data from the shared view model.
            return FilterFragment()
        }
    }

    override fun getLayoutId()  = R.layout.fragment_filter_layout

    /**
     * Starts empty; it is filled only through setList calls from onFilterListChanged.
     */
    var adapter : FilterAdapter<NodeBo<Any>>? = null

    override fun observeViewModel() {
        super.observeViewModel()
        //观察节点列表
        ViewModelUtils.getViewModel(activity, StrategyTemplateViewModel::class.java).filterNodes?.observe(this, Observer { list ->
            onFilterListChanged(list)
        })
    }

    /**
     * 过滤节点
     */
    private fun onFilterListChanged(list: List<NodeBo<Any>>?) {
        // Updates are dropped before initView has created the adapter, so the grid keeps its
        // previous list.
        if (adapter != null){
            // setList swaps in the whole emitted list rather than merging it with the current
            // rows.
            adapter?.setList(list)
        }
    }

    override fun initView() {
        //initAdapter
        adapter = FilterAdapter<NodeBo<Any>>(arrayListOf(), arrayOf(
                FilterLv0Provider(), FilterLv1Provider(), FilterFooterProvider()
        ))
        // Three columns per row; the providers render each node level inside this grid.
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        binding?.recyclerView?.adapter = adapter
        // Queues the layout animation so it plays on the recycler's next layout pass.
        binding?.recyclerView?.scheduleLayoutAnimation()
    }
}
