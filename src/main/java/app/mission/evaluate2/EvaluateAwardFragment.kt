/*
 * Shows a paged, pull-to-refresh list of missions that already have an evaluation, backed by
 * EvaluateAwardViewModel. Several things start a load: the first resume, a user change after that,
 * the pull-down and pull-up gestures, and a RefreshEvent on the event bus. Each one calls
 * viewModel.loadMissions, and the results come back through missionListLiveData to onListLoaded,
 * which appends them to the adapter. Tapping a row opens EvaluateDetailActivity with the mission's
 * ids and start time as extras.
 */
package app.mission.evaluate2

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding2.AbstractEvaluateListBinding
import app.list.base.SimpleNodeAdapter
import app.mission.evaluate.Selectable
import app.mission.evaluate.item.AlreadyEvaluateProvider
import app.model.event.RefreshEvent
import app.ui.base.BaseFragment
import app.util.ViewUtils
import app.util.wrapNodes
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.evaluate.EvaluateDetailActivity
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardViewModel
import com.welranex.cognition.common.http.bean.base.Node
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已获得奖励界面
 */
class EvaluateAwardFragment : BaseFragment<AbstractEvaluateListBinding, EvaluateAwardViewModel>(), Selectable {
    
    private var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null
    /**
     * One Intent is created lazily and reused for every detail launch. Its class and extras are
     * set again before each startActivity.
     */
    private val intentLazy = lazy { Intent() }
    
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // The hosting activity, not this fragment, is returned as the view model store owner.
        return requireActivity()
    }
    
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            onUserChanged(it)
        }
        viewModel.missionListLiveData.observe(viewLifecycleOwner) {
            onListLoaded(it)
        }
    }
    
    override fun isSelected(): Boolean {
        // Returns true while the list can still scroll further down.
        return binding.evaluateList.canScrollVertically(1)
    }
    
    private fun openDetail(bo: MissionDetailBo){
        intentLazy.value.setClass(requireContext() , EvaluateDetailActivity::class.java)
        // This uses a string template, so a null user or userId gives the text "null" rather than
        // a null extra.
        intentLazy.value.putExtra("id1", "${viewModel.userLiveData.value?.userId}")
        intentLazy.value.putExtra("data", bo.taskId)
        // From this screen data1 is always true.
        intentLazy.value.putExtra("data1", true)
        intentLazy.value.putExtra("id2", bo.recordId)
        intentLazy.value.putExtra("extras", bo.planExecuteStartTime)
        startActivity(intentLazy.value)
    }
    
    override fun initView() {
        adapter = SimpleNodeAdapter(mutableListOf(), mutableListOf(AlreadyEvaluateProvider<NodeBo<Any>>()))
        binding.evaluateList.adapter = adapter
        val emptyView: View? = ViewUtils.createEmptyView(requireContext())
        if (emptyView != null){
            adapter?.setEmptyView(emptyView)
        }
        /*打开评价详情*/
        adapter?.setOnItemClickListener { a, v, p ->
            val node: Node<*>? = adapter?.getItem(p) as NodeBo<*>?
            if (node != null && node.bean is MissionDetailBo) {
                openDetail(node.bean as MissionDetailBo)
            }
        }
        /*下拉刷新*/
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMissions(true)
        }
        /*上拉加载*/
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMissions( false)
        }
    }
    
    private fun onUserChanged(user: UserBean?) {
        // Before the first resume nothing is loaded here, because onFirstResume requests the first
        // page itself.
        if (!firstResume) {
            viewModel.loadMissions(true)
        }
    }
    
    private fun onListLoaded(bos: List<Any>?) {
        adapter?.loadMoreEnabled = viewModel.canLoadMore
        // Both indicators are stopped on every result, whichever gesture started the load.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A null result clears the list only when more pages were still expected. With canLoadMore
        // false it only stops the indicators.
        if (bos == null && viewModel.canLoadMore) {
            adapter?.setList(null)
            binding.refreshLayout.setNoMoreData(true)
        }
        if (bos != null) {
            if (bos.isNotEmpty()) {
                // Pages are appended with a page size of 20, and the adapter's own no-more-data flag
                // then drives the footer.
                adapter?.updateList(wrapNodes(bos), 20)
                // If the adapter is null, the footer is told that more data may still come.
                binding.refreshLayout.setNoMoreData(adapter?.noMoreData ?: false)
            } else {
                // An empty page, whether first or later, clears the whole list and shows the
                // no-more-data footer.
                adapter?.setList(null)
                binding.refreshLayout.setNoMoreData(true)
            }
        }
    }
    
    /**
     * Any RefreshEvent posted on the bus reloads the first page, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: RefreshEvent) {
        viewModel.loadMissions(true)
    }
    
    override fun onFirstResume() {
        viewModel.loadMissions(true)
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_wait_evaluate_layout
    }
    
    override fun getViewModelClass(): Class<EvaluateAwardViewModel> {
        return EvaluateAwardViewModel::class.java
    }
    
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
