/*
 * Shows a single question. The factory stores a node id in the arguments. The fragment finds the
 * matching node in the node list of the host activity's DetailedQuestionViewModel and binds its
 * QuestionBo to the layout. initView sets the question and an empty options adapter. initData
 * passes the same node to the fragment's view model to build options. The optionNodesLiveData
 * observer then pushes each non-null list into the adapter.
 */
package app.question.detail

import android.os.Bundle
import app.core.util.ViewModelUtils
import app.databinding3.DetailedQuestionBinding
import app.ui.base.BaseFragment
import app.BR
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionFragmentViewModel
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionBo
import question.detailtest.adapter.DetailedQuestionAdapter

class DetailedQuestionFragment : BaseFragment<DetailedQuestionBinding, DetailedQuestionFragmentViewModel>() {

    /**
     * 用于 Fragment创建的工厂类
     */
    companion object DetailedQuestionFactory {
        fun newInstance(id:Int): DetailedQuestionFragment {
            val fragment = DetailedQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("data", id)
            fragment.setArguments(bundle);
            return fragment
        }
    }
    val dataId: Int by lazy {
        // The value falls back to -1 only when arguments are null; a bundle without the key gives
        // 0 from getInt.
        arguments?.getInt("data") ?: -1
    }

    private var adapter: DetailedQuestionAdapter<NodeBo<Any>>? = null

    override fun getViewModelClass(): Class<DetailedQuestionFragmentViewModel> {
        return DetailedQuestionFragmentViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detailed_question_layout
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        val node = viewModel.getNodeAt(dataId, getNodeList())
        val o1 = node?.bean
        if(o1 is QuestionBo) {
           binding.setVariable(BR.question,o1)
           binding.executePendingBindings()
        }

        // The adapter starts empty; rows arrive only through the optionNodesLiveData observer.
        adapter = DetailedQuestionAdapter(arrayListOf())
        binding.recyclerView?.adapter = adapter
    }

    override fun initData() {
        viewModel?.setOptionsFromNode(
            viewModel?.getNodeAt(dataId, getNodeList())
        )
    }
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.optionNodesLiveData?.observe(this) { list ->
            if (list != null) {
                adapter?.setList(list)
            }
        }
    }

    /**
     * 获取宿主的ViewModel
     */
    fun getActivityViewModel(): DetailedQuestionViewModel? {
        return ViewModelUtils.getViewModel<DetailedQuestionViewModel>(
            activity,
            DetailedQuestionViewModel::class.java
        )
    }

    fun getNodeList(): MutableList<NodeBo<Any>>? {
        // This returns null when the host view model or its node list is absent; the cast only
        // changes the element type the caller sees.
        return getActivityViewModel()?.questionNodes?.value as MutableList<NodeBo<Any>>?
    }



}
