package com.welranex.cognition.business_user.question.record.simply

import app.BR
import app.databinding3.SimplyRecordBinding
import app.list.base.SimpleNodeAdapter
import app.ui.base.BaseFragment
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionDbo

/**
 * Records of the quick questionnaire: a month title, then that month's records.
 */
class QuestionRecordSimplyFragment : BaseFragment<SimplyRecordBinding, SimplyRecordFragmentViewModel>() {

    companion object {
        fun newInstance() = QuestionRecordSimplyFragment()
    }

    var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    override fun getLayoutId() = R.layout.fragment_simply_record_layout

    override fun getVariableId() = BR.simplyRecordViewModel

    override fun getViewModelClass() = SimplyRecordFragmentViewModel::class.java

    override fun initView() {
        adapter = object : SimpleNodeAdapter<NodeBo<Any>>(mutableListOf(), listOf(
            row(QuestionDbo.SimplyRecord.ITEM_TYPE_TIME, R.layout.item_question_record_time_layout),
            row(QuestionDbo.SimplyRecord.ITEM_TYPE_CONTENT, R.layout.item_question_record_layout))) {
            override fun getItemTypes(): Array<Int> = arrayOf(BR.record)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.loadRecords()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.recordList.observe(this) { adapter?.setList(it) }
    }
}

/** A row drawn only by its layout's binding. */
fun row(type: Int, layout: Int) = object : BaseItemProvider<NodeBo<Any>>() {
    override val itemViewType = type
    override val layoutId = layout
    override fun convert(helper: BaseViewHolder, item: NodeBo<Any>) {}
}
