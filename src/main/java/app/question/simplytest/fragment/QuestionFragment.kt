/*
 * Shows one question and its option list, picked by an index passed in the fragment arguments.
 * initView uses that index and the host activity's questionNodes to find the node, and binds its
 * QuestionBo bean to the layout. initData finds the same node and asks QuestionFragmentViewModel
 * to load its options. The loaded list comes back through getOptionList and replaces the adapter's
 * content.
 */
package app.question.simplytest.fragment

import android.os.Bundle
import app.BR
import app.core.util.ViewModelUtils
import app.databinding3.QuestionFragmentBinding
import app.question.simplytest.adapter.QuestionListAdapter
import app.ui.base.BaseFragment
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.simplytest.QuestionFragmentViewModel
import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionBo

class QuestionFragment :BaseFragment<QuestionFragmentBinding, QuestionFragmentViewModel>() {

    val dataType: Int by lazy {
        // Read once; -1 when the fragment was created without arguments, that is, not through
        // newInstance.
        arguments?.getInt("data") ?: -1
    }

    companion object Factory {
        fun newInstance(type: Int): QuestionFragment {
            val args = Bundle()
            args.putInt("data", type)
            val fragment = QuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        viewModel.loadOptions(viewModel.getNodeAt(dataType, getSelectedNodes()))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getOptionList().observe(this) { o ->
            // hand the loaded options to the list adapter
            o?.run { adapter?.setList(this) }
        }
    }

    val activityViewModel: QuestionViewModel?
        get() = ViewModelUtils.getViewModel(activity, QuestionViewModel::class.java)

    @Suppress("UNCHECKED_CAST")
    fun getSelectedNodes(): List<NodeBo<Any>>? =
        activityViewModel?.questionNodes?.value as? List<NodeBo<Any>>

    override fun getVariableId(): Int = BR.questionViewModel

    override fun getLayoutId(): Int = R.layout.fragment_question_layout

    override fun getViewModelClass(): Class<QuestionFragmentViewModel> = QuestionFragmentViewModel::class.java

    var adapter: QuestionListAdapter<NodeBo<Any>>? = null

    override fun initView() {
        val nodeAt = viewModel.getNodeAt(dataType,getSelectedNodes())
        nodeAt?.let {
            if (it.bean is QuestionBo) {
                binding.setVariable(BR.question,it.bean as QuestionBo)
                // refresh the binding with the question just set
                binding.executePendingBindings()
            }
        }
        // Starts empty; rows arrive only through the option list observer.
        adapter = QuestionListAdapter<NodeBo<Any>>(mutableListOf<NodeBo<Any>>())
        binding.recycler.adapter = adapter

    }

}
