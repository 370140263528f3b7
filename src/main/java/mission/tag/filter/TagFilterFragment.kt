/*
 * Shows the tags under the node selected in the shared StrategyTemplateViewModel, with a
 * fragment-scoped TagFilterFragmentViewModel turning that node into a child list. Data flows from
 * a selectedNode emission to updateChildNodes, then to a childNodesLiveData emission, then to
 * adapter.setList. A tagNodes emission only rebinds the adapter's current rows and does not
 * replace them. A click on confirmView clears every check in the shared model.
 */
package mission.tag.filter

import android.view.View
import androidx.lifecycle.Observer
import app.core.util.ViewModelUtils
import app.ui.base.BaseFragment
import app.BR as BindingVariables
import app.databinding2.TagFilterBaseBinding
import app.filter.tag.TagFilterAdapter
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel
import com.welranex.cognition.business_mission.template.tag.TagFilterFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 标签过滤
 */
class TagFilterFragment : BaseFragment<TagFilterBaseBinding, TagFilterFragmentViewModel>() {
    override fun getLayoutId() = R.layout.fragment_tag_filter_layout
    /**
     * Binds this fragment's view model to the layout variable tagFilterViewModel.
     */
    override fun getVariableId() = BindingVariables.tagFilterViewModel
    override fun getViewModelClass(): Class<TagFilterFragmentViewModel> {
        return TagFilterFragmentViewModel::class.java
    }

    companion object {
        //实例化
        fun newInstance(): TagFilterFragment {
            return TagFilterFragment()
        }
    }

    var adapter : TagFilterAdapter<NodeBo<Any>>? = null

    override fun initView() {
        // The adapter gets the fragment view model and starts empty until childNodesLiveData
        // emits.
        adapter = TagFilterAdapter(arrayListOf(), viewModel)
        binding?.recyclerView?.adapter = adapter
        binding?.confirmView?.setOnClickListener { view ->
            onResetClick(view)
        }
    }

    private fun onResetClick(view: View?) {
        getStrategyModel()?.resetChecks()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        //父节点
        getStrategyModel()?.selectedNode?.observe(this, Observer { parentNode ->
            onNodeSelected(parentNode)
        })
        //子节点列表
        viewModel?.childNodesLiveData?.observe(this, Observer { list ->
            onTagListChanged(list)
        })
        //分类列表
        getStrategyModel()?.tagNodes?.observe(this, Observer { list ->
            onAdapterDataChanged(list)
        })
    }

    /**
     * 节点选择
     */
    private fun onNodeSelected(parentNode: NodeBo<Any>?) {
        // The selected node goes to the view model unchanged, null included; it derives the child
        // list that childNodesLiveData later emits.
        viewModel?.updateChildNodes(parentNode)
    }

    /**
     * 监听选择的节点
     */
    private fun onTagListChanged(list: List<NodeBo<Any>>?) {
        // A null emission is skipped, so the adapter keeps showing its previous tag rows.
        if (list != null){
            adapter?.setList(list)
        }
    }

    /**
     * adapter数据变化
     */
    private fun onAdapterDataChanged(list: List<NodeBo<Any>>?) {
        // Rebinds every row from the adapter's current list; the emitted list itself is not
        // applied.
        adapter?.notifyDataSetChanged()
    }

    /**
     * 获取{@link StrategyTemplateViewModel} 实例
     */
    fun getStrategyModel(): StrategyTemplateViewModel? {
        // Looks up StrategyTemplateViewModel through the host activity, the same call the filter
        // dialog and fragment make, so these views read one shared state.
        return ViewModelUtils.getViewModel(activity, StrategyTemplateViewModel::class.java)
    }
}
