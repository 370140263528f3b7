/*
 * Shows strategy templates in a two-column grid with pull-to-refresh and load-more. Filter keys
 * come from the checked items of a StrategyTemplateViewModel looked up through the activity. A
 * change in checked items, a server-error retry or a reconnect sets filters, and every filters
 * value reloads page 1. Results arrive through requestMode and either replace or extend the
 * adapter's list. hasMore gates load-more, and total is copied to the shared checkedCount only
 * while this fragment is resumed.
 */
package app.strategy.template

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.core.util.ViewModelUtils
import app.databinding2.RefreshRecyclerBaseBinding
import app.mission.calendar.ui.MissionSectionAdapter
import app.mission.calendar.ui.StrategyTemplateAdapter
import app.ui.base.BaseFragment
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateFragmentViewModel
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.widget.divider.GridGapDivider

class StrategyTemplateFragment : BaseFragment<RefreshRecyclerBaseBinding, StrategyTemplateFragmentViewModel>() {
    /**
     * True only between onResume and onPause. The total observer reads it, so a paused fragment
     * does not overwrite the shared count.
     */
    private var resumed2: Boolean? = false
    var adapter: MissionSectionAdapter<NodeBo<Any>>? = null

    /**
     * Read once, on first use. A missing bundle or key gives an empty string.
     */
    private val dataArg: String by lazy { arguments?.getString("data") ?: "" }

    override fun onResume() {
        super.onResume()
        resumed2 = true
    }

    override fun onPause() {
        super.onPause()
        resumed2 = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_strategy_template_layout
    }

    override fun getViewModelClass(): Class<StrategyTemplateFragmentViewModel> {
        return StrategyTemplateFragmentViewModel::class.java
    }

    override fun initArguments() {

    }

    override fun initView() {
        // The adapter starts empty and is filled only by the requestMode observer.
        adapter = MissionSectionAdapter<NodeBo<Any>>(mutableListOf(), StrategyTemplateAdapter(viewModel))
        binding.refreshLayout?.setOnRefreshListener {
            viewModel.loadPage(1)
        }
        // This fires only while the hasMore observer has load-more enabled.
        binding.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadPage(2)
        }
        binding.recycler?.layoutManager = GridLayoutManager(activity, 2)
        binding.recycler?.adapter = adapter
        binding.recycler?.addItemDecoration(GridGapDivider(16, 8, 4, 2, 16))
    }

    override fun initData() {
        // The tab type comes from the "data" argument, or is empty when it is absent.
        viewModel?.setTabType(dataArg)
    }

    override fun onServerErrorRetry(view: View?) {
        // Retry re-sets filters instead of calling loadPage, so the filters observer performs the
        // reload.
        viewModel?.filters?.setValue(getTemplateViewModel()?.collectCheckedKeys())
    }

    override fun onNetworkReconnected() {
        viewModel?.filters?.setValue(getTemplateViewModel()?.collectCheckedKeys())
    }

    fun getTemplateViewModel(): StrategyTemplateViewModel? {
        return ViewModelUtils.getViewModel(activity, StrategyTemplateViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Taken from the "extras" argument, and null when that argument is absent.
        viewModel.cachedKeyword = arguments?.getString("extras")
        viewModel.requestMode?.observe(this) {
            // operators 1 and 3 replace the list, 2 appends a page
            when (it?.operator) {
                1 -> {
                    adapter?.setList(it?.dataList)
                    binding.refreshLayout?.finishRefresh()
                }
                2 -> {
                    adapter?.addData(it.dataList)
                    binding.refreshLayout?.finishLoadMore()
                }
                3 -> {
                    adapter?.setList(it?.dataList)
                    binding.refreshLayout?.finishRefresh()
                }
            }
        }

        viewModel.hasMore.observe(this) {
            // Turning load-more off when no pages remain stops the load-more listener above from
            // firing.
            binding.refreshLayout?.setEnableLoadMore(it!!)
        }

        getTemplateViewModel()?.checkedItems?.observe(this) {
            // The emitted value is ignored, and the keys are recomputed from the shared view model
            // on each change.
            viewModel?.filters?.setValue(getTemplateViewModel()?.collectCheckedKeys())
        }

        viewModel.filters?.observe(this) {
            // LiveData notifies on every setValue, so even identical keys restart from page 1.
            viewModel.loadPage(1)
        }

        viewModel.total?.observe(this) {
            // Totals that arrive while paused are dropped, not kept for later.
            if (resumed2 == true) {
                getTemplateViewModel()?.checkedCount?.setValue(it)
            }
        }
    }

    companion object Factory {
        /**
         * Both values may be null. They are stored under "data" and "extras", which initData and
         * observeViewModel read back.
         */
        fun newInstance(data: String?, extras: String?): StrategyTemplateFragment {
            val arguments = Bundle()
            arguments.putString("data", data)
            arguments.putString("extras", extras)
            return StrategyTemplateFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
