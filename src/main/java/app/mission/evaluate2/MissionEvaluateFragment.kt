/*
 * Shows the pending-evaluation list with sticky headers, using the same EvaluateAwardViewModel
 * type as the awarded list. initData seeds the view model's user with the current child. Several
 * things call loadEvaluations: a user change (only while isEvaluateRefresh is set), a filter
 * change, pull-down, pull-up and RefreshEvent. loadedMissionsLiveData then delivers the result to
 * onListLoaded, which replaces the adapter contents entirely, and viewModel.isEnd decides whether
 * load-more stays on. A row tap routes to the mission detail page, while a tap on the evaluate
 * button opens MissionEvaluateActivity.
 */
package app.mission.evaluate2

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding2.AbstractEvaluateListBinding
import app.mission.evaluate.Selectable
import app.mission.evaluate.item.WaitEvaluateStickyAdapter
import app.model.event.RefreshEvent
import app.ui.base.BaseFragment
import app.util.UserUtils
import app.util.ViewUtils
import app.util.wrapNodes
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.evaluate.MissionEvaluateActivity
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardViewModel
import com.welranex.cognition.common.http.bean.base.Node
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.widget.sticky.StickyHeaderDecoration
import app.core.router.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

/**
 * 待评价列表界面
 */
class MissionEvaluateFragment : BaseFragment<AbstractEvaluateListBinding, EvaluateAwardViewModel>(),Selectable {
    
    private var adapter: WaitEvaluateStickyAdapter<NodeBo<Any>>? = null
    /**
     * Reused for every evaluate launch. Its class and extras are set again before each start.
     */
    private val intentLazy = lazy { Intent() }
    
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }
    
    override fun initData() {
        super.initData()
        // Sets the current child as the view model's user, and the userLiveData observer then
        // passes it to onUserChanged.
        viewModel.userLiveData.value = UserUtils.getCurrentChild()
    }
    
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            onUserChanged(it)
        }
        viewModel.filterLiveData.observe(viewLifecycleOwner){
            onStatusChanged(it)
        }
        viewModel.loadedMissionsLiveData.observe(viewLifecycleOwner){
            onListLoaded(it)
        }
    }
    
    override fun isSelected(): Boolean {
        return binding.evaluateList.canScrollVertically(1)
    }
    
    private fun openEvaluate(bo: MissionDetailBo){
        intentLazy.value.setClass(requireContext() , MissionEvaluateActivity::class.java)
        // Unlike the awarded list, a null userId here gives a null extra rather than the text
        // "null".
        intentLazy.value.putExtra("id1", viewModel.userLiveData.value?.userId?.toString())
        intentLazy.value.putExtra("data", bo.taskId)
        intentLazy.value.putExtra("id2", bo.recordId)
        intentLazy.value.putExtra("extras", bo.planExecuteStartTime)
        startActivity(intentLazy.value)
    }
    
    private fun openMissionDetail(bo: MissionDetailBo){
        // Opens the page through the router by path, with a bundle. From this screen data2 is
        // always true.
        RouteNavigator.navigateWithBundle("/mission/create/mission_detail",requireContext(), bundleOf(
            "data" to bo.taskId, "id2" to bo.recordId,
            "data2" to true, "extras" to bo.planExecuteStartTime))
    }
    
    override fun initView() {
        adapter = WaitEvaluateStickyAdapter(mutableListOf())
        binding.evaluateList.addItemDecoration(StickyHeaderDecoration(requireContext()))
        binding.evaluateList.adapter = adapter
        val emptyView = ViewUtils.createEmptyView(requireContext())
        if (emptyView != null){
            adapter?.setEmptyView(emptyView)
        }
        // Registers the evaluate button's id for the child-click listener set below.
        adapter?.addChildClickViewIds(R.id.tv_evaluate_btn)
        /*打开任务详情*/
        adapter?.setOnItemClickListener { a, v, p ->
            val node: Node<*>? = adapter?.getItem(p) as NodeBo<*>?
            if (node != null && node.bean is MissionDetailBo) {
                openMissionDetail(node.bean as MissionDetailBo)
            }
        }
        /*打开评价详情*/
        adapter?.setOnItemChildClickListener { a, v, p ->
            val node: Node<*>? = adapter?.getItem(p) as NodeBo<*>?
            if (node != null && node.bean is MissionDetailBo) {
                openEvaluate(node.bean as MissionDetailBo)
            }
        }
        /*下拉刷新*/
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadEvaluations(true)
        }
        /*上拉加载*/
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadEvaluations(false)
        }
    }
    
    private fun onUserChanged(user: UserBean?) {
        // A user change reloads only while the view model has isEvaluateRefresh set.
        if (viewModel.isEvaluateRefresh) {
            viewModel.loadEvaluations(true)
        }
    }
    
    /*监听状态改变*/
    private fun onStatusChanged(status: EvaluateAwardViewModel.Companion.FilterItem?){
        // Every filter emission restarts loading from the first page.
        viewModel.loadEvaluations(true)
    }
    
    private fun onListLoaded(bos: LinkedList<out Any>?) {
        // Load-more stays enabled until the view model reports isEnd.
        adapter?.loadMoreEnabled = !viewModel.isEnd
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Unlike the awarded list, a null result always clears the list and shows the no-more-data
        // footer.
        if (bos == null ) {
            adapter?.setList(null)
            binding.refreshLayout.setNoMoreData(true)
        }
        if (bos != null) {
            if (bos.isNotEmpty()) {
                // setList replaces the adapter contents, so each emission is shown as the complete
                // list rather than appended.
                adapter?.setList(wrapNodes(bos))
                // For example, isEnd false keeps the footer able to request the next page, while
                // isEnd true shows no more data.
                binding.refreshLayout.setNoMoreData(viewModel.isEnd)
            } else {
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
        viewModel.loadEvaluations(true)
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
