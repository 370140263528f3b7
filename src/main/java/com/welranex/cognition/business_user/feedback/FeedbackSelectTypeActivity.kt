/*
 * Lists feedback types and returns the chosen one to the caller. initData asks the view model to
 * load the types, and observeViewModel pushes the loaded nodes into an adapter that starts empty.
 * A row click puts the chosen FeedbackTypeListBo under the "data" extra with RESULT_OK and closes
 * the screen. The back button finishes without setting a result, so the caller receives no data.
 */
package com.welranex.cognition.business_user.feedback

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.list.base.SimpleNodeAdapter
import app.wish.text.span.SpanStringUtils
import app.BR
import app.databinding3.HeaderRecyclerBinding
import app.feedback.adapter.FeedbackTypeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.FeedbackTypeListBo

class FeedbackSelectTypeActivity : BaseActivity<HeaderRecyclerBinding, FeedbackSelectTypeViewModel>() {
    var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    private fun onBackClick(activity: FeedbackSelectTypeActivity, view: View) {
        activity.finish()
    }

    private fun onItemClick(activity: FeedbackSelectTypeActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val intent = Intent()
        val node = activity.adapter?.getItem(i)
        // The "data" key matches the one FeedbackActivity reads in onSelectTypeResult. The row's
        // bean must be a FeedbackTypeListBo for this cast to succeed.
        intent.putExtra("data", node?.bean as FeedbackTypeListBo)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun onTypesLoaded(activity: FeedbackSelectTypeActivity, list: List<NodeBo<Any>>?) {
        activity.adapter?.setList(list)
    }

    override fun getVariableId(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_feedback_select_type_layout
    override fun getViewModelClass(): Class<FeedbackSelectTypeViewModel> = FeedbackSelectTypeViewModel::class.java


    override fun initData() {
        viewModel?.loadTypes()
    }

    override fun initView4() {
        binding.header.tvTitle.text = SpanStringUtils.getString(R.string.feedback_page_title)
        val backView = binding.header.ivBack;
        backView.setOnClickListener { view -> onBackClick(this, view) }
        // The adapter starts with an empty list; rows arrive later through onTypesLoaded once
        // loading finishes.
        adapter = SimpleNodeAdapter(ArrayList(), arrayListOf(FeedbackTypeProvider()))
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(this, baseQuickAdapter, view, i)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.typeListLiveData?.observe(this, Observer { list -> onTypesLoaded(this, list) })
    }
}
