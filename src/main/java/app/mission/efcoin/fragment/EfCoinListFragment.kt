/*
 * Shows one tab's list of coin detail nodes and loads it when the activity selects that tab.
 * newInstance stores the tab id in the arguments, initArguments copies it into tabId, and initView
 * puts a three-provider adapter on the recycler view. Two observers drive it: the fragment view
 * model's nodeList replaces the adapter's rows, and the activity view model's tabIndex starts a
 * load when it equals tabId.
 */
package app.mission.efcoin.fragment

import android.os.Bundle
import app.ui.base.BaseFragment
import app.core.util.ViewModelUtils
import app.BR as BindingVariables
import app.databinding2.EfCoinListBinding
import app.mission.efcoin.item.EfCoinFooterProvider
import app.mission.efcoin.item.EfCoinItemProvider
import app.mission.efcoin.item.EfCoinListAdapter
import app.mission.efcoin.item.EmptyFooterProvider
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.efcoin.EfCoinListViewModel
import com.welranex.cognition.business_mission.efcoin.fragment.EfCoinListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 详情列表
 */
class EfCoinListFragment : BaseFragment<EfCoinListBinding, EfCoinListFragmentViewModel>() {

    /**
     * Kept so onListChanged can reach the adapter built in initView; while this is null, list
     * updates are dropped.
     */
    var adapter: EfCoinListAdapter<NodeBo<Any>>? = null
    var tabId: Int = -1

    companion object {

        fun newInstance(id: Int): EfCoinListFragment {
            val bundle = Bundle()
            bundle.putInt("id", id)
            val fragment = EfCoinListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getVariableId(): Int {
        return BindingVariables.efCoinListViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_ef_coin_list_layout

    override fun getViewModelClass(): Class<EfCoinListFragmentViewModel> =
        EfCoinListFragmentViewModel::class.java

    override fun initArguments() {
        // Bundle.getInt gives 0, not -1, when arguments exist without the "id" key, so -1 results
        // only when arguments is null.
        tabId = arguments?.getInt("id") ?: -1
    }

    override fun initData() {
    }

    override fun initView() {

        val providers = arrayOf<BaseItemProvider<NodeBo<Any>>>(
            EfCoinItemProvider(viewModel), EfCoinFooterProvider(viewModel),
            EmptyFooterProvider(viewModel)
        )
        // Starts empty; rows arrive later through setList from nodeList.
        val adapter = EfCoinListAdapter(ArrayList(), providers)
        this.adapter = adapter
        binding?.recyclerView?.adapter = adapter
        binding?.refreshLayout?.setEnableAutoLoadMore(false)

    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.nodeList?.observe(this) { list ->
            onListChanged(list)
        }

        // LiveData also delivers an already-set value on registration, so a fragment whose tab is
        // already selected can load at once.
        getActivityViewModel()?.tabIndex?.observe(this) {
            onSelectedChange(it)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    private fun onListChanged(list: MutableList<NodeBo<Any>>?) {
        adapter?.setList(list)
    }

    private fun onSelectedChange(integer: Int?) {
        // Waits for the child: a list asked for before it is known can land after the child's own
        // and replace it.
        if (integer != null && integer == tabId && getActivityViewModel()?.userLiveData?.value != null) {
            fetchEfCoinList()
        }
    }

    /**
     * The tab index, user and dates read below all go through this lookup against the hosting
     * activity, which is null once the fragment is detached.
     */
    fun getActivityViewModel(): EfCoinListViewModel? {
        return ViewModelUtils.getViewModel(activity, EfCoinListViewModel::class.java)
    }


    /**
     * Sends the activity's current tabIndex, not tabId; reached through onSelectedChange, the two
     * are equal. Any argument may be null when its value is unset.
     */
    fun fetchEfCoinList() {
        viewModel?.loadEfCoinList(
            getActivityViewModel()?.tabIndex?.value,
            getActivityViewModel()?.userLiveData?.value,
            getActivityViewModel()?.startDate?.value,
            getActivityViewModel()?.endDate?.value,
        )

    }

}
