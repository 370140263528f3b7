/*
 * Lists the quick questionnaire records the same way as the detailed screen. It also defines row,
 * the provider factory both record screens use. Each row reads its node's bean as a
 * QuestionRecordBo and writes one text into tvTime. A time row shows the month title, and a
 * content row shows the batch number and the formatted date.
 */
package com.welranex.cognition.business_user.question.record.simply

import app.BR
import app.databinding3.SimplyRecordBinding
import app.list.base.SimpleNodeAdapter
import app.util.convertDateFormat
import app.ui.base.BaseFragment
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionDbo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo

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
            // Overridden to give BR.record, where the detailed record list gives BR.item.
            override fun getItemTypes(): Array<Int> = arrayOf(BR.record)
        }
        // The adapter starts empty; rows arrive once loadRecords emits.
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.loadRecords()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emitted list replaces all rows through setList.
        viewModel.recordList.observe(this) { adapter?.setList(it) }
    }
}

/** A row: a month title (its yyyyMM in subBatchNum) or a record with its batch and date. */
fun row(type: Int, layout: Int) = object : BaseItemProvider<NodeBo<Any>>() {
    // The view type matches the node type constants, so a time node takes the time provider and a
    // content node takes the content provider.
    override val itemViewType = type
    override val layoutId = layout
    override fun convert(helper: BaseViewHolder, item: NodeBo<Any>) {
        // Every node given to these rows must carry a QuestionRecordBo; any other bean throws a
        // ClassCastException here.
        val bo = item.bean as QuestionRecordBo
        // Both row kinds write into the same view id, so each layout must contain tvTime. A
        // content row joins the batch number and the date reformatted to "yyyy-MM-dd HH:mm" with
        // two spaces between them.
        helper.setText(R.id.tvTime, if (type == QuestionDbo.SimplyRecord.ITEM_TYPE_TIME) bo.subBatchNum
            else "${bo.batchNum}  ${bo.subBatchNumDate.convertDateFormat("yyyy-MM-dd HH:mm")}")
    }
}
