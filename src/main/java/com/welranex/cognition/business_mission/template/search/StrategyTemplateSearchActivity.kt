/*
 * Shows a search screen that raises the soft keyboard on its input field and lists results from
 * StrategyTemplateSearchViewModel in a three-column grid. Pull-to-refresh and load-more gestures
 * call the view model, which posts a RequestMode to resultLiveData. The observer then replaces or
 * extends the adapter's list and closes the matching refresh or load-more indicator. initData asks
 * for the first page.
 */
package com.welranex.cognition.business_mission.template.search

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.SearchRefreshListBinding
import app.mission.calendar.ui.SearchPlanAdapter
import app.mission.calendar.ui.TagListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.widget.divider.GridGapDivider

@Route(path = "/mission/template/search",
    extras = 4369)
class StrategyTemplateSearchActivity : BaseActivity<SearchRefreshListBinding, StrategyTemplateSearchViewModel>(){

    private var adapter : TagListAdapter<NodeBo<Any>>? = null

    override fun initData() {
        viewModel.refresh()
    }

    override fun initView4() {
        binding.editText?.requestFocus()
        val imm = binding?.editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding?.editText, 0) // 显示输入法

        // A SearchPlanAdapter bound to the view model renders the rows. The list starts empty, and
        // only the observer below fills it.
        adapter =
            TagListAdapter(ArrayList(),
                arrayOf(SearchPlanAdapter(viewModel)))

        binding.refreshLayout?.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        binding.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView?.adapter = this.adapter
        binding.recyclerView?.addItemDecoration(GridGapDivider(16, 20, 10, 20, 16))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.resultLiveData.observe(this as (StrategyTemplateSearchActivity)) {
            // Operator 2 is what loadMore posts, so those items are appended. Operators 1 and 3
            // replace the whole list. Any other operator, or a null value, is ignored.
            when(it?.operator) {
                1 -> {
                    adapter?.setList(it.dataList)
                    binding.refreshLayout?.finishRefresh()
                }
                2 -> {
                    adapter?.addData(it.dataList)
                    binding.refreshLayout?.finishLoadMore()
                }
                3 -> {
                    adapter?.setList(it.dataList)
                    binding.refreshLayout?.finishRefresh()
                }
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_strategy_templete_search_layout
    }

    override fun getViewModelClass(): Class<StrategyTemplateSearchViewModel> {
       return StrategyTemplateSearchViewModel::class.java
    }

    /**
     * Asks for the keyboard whenever the window gains focus, in addition to the explicit
     * showSoftInput call in initView4.
     */
    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
    }
}
