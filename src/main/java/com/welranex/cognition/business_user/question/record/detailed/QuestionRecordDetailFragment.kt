/*
 * Lists the detailed questionnaire records with one adapter and two row kinds. initView builds the
 * adapter from the shared row providers using this screen's layouts. initData asks the view model
 * to load, and each observed record list replaces the adapter's data.
 */
package com.welranex.cognition.business_user.question.record.detailed

import app.BR
import app.databinding3.DetailedRecordFragmentBinding
import app.list.base.SimpleNodeAdapter
import app.ui.base.BaseFragment
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.record.simply.row
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.QuestionDbo

/**
 * Records of the detailed questionnaire: a month title, then that month's records.
 */
class QuestionRecordDetailFragment : BaseFragment<DetailedRecordFragmentBinding, DetailedRecordFragmentViewModel>() {

    companion object {
        fun newInstance() = QuestionRecordDetailFragment()
    }

    var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    override fun getLayoutId() = R.layout.fragment_detailed_record_layout

    override fun getVariableId() = BR.recordViewModel

    override fun getViewModelClass() = DetailedRecordFragmentViewModel::class.java

    override fun initView() {
        // The row factory defined with the quick record list. Only the layouts differ, so both
        // screens set their text the same way.
        adapter = object : SimpleNodeAdapter<NodeBo<Any>>(mutableListOf(), listOf(
            row(QuestionDbo.SimplyRecord.ITEM_TYPE_TIME, R.layout.item_detailed_question_record_time_layout),
            row(QuestionDbo.SimplyRecord.ITEM_TYPE_CONTENT, R.layout.item_detailed_question_record_layout))) {
            // Overridden to give BR.item, where the quick record list gives BR.record.
            override fun getItemTypes(): Array<Int> = arrayOf(BR.item)
        }
        binding.rvRecords.adapter = adapter
    }

    override fun initData() {
        // Loading starts after the adapter exists, so the first list emitted has somewhere to go.
        viewModel.loadRecords()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emitted list replaces all rows through setList.
        viewModel.recordList.observe(this) { adapter?.setList(it) }
    }
}
