/*
 * Shows a list of rated items framed by a header view and a footer comment box, then swaps to a
 * success layout once feedback has been sent. initData asks the view model to load scores, and
 * observeViewModel pushes each node list it emits into the adapter built in initView4. The
 * footer's EditText writes every text change into the view model's shared feedback object, so the
 * memo is already current when the view model builds a submission. The status layout sits over
 * rootLayout, and submitSuccess decides whether it shows the success view or the normal content.
 */
package com.welranex.cognition.business_user.feedback.datafeedback

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import app.databinding3.DataFeedbackBaseBinding
import app.feedback.adapter.DataFeedbackScoreProvider
import app.feedback.adapter.FeedbackNodeAdapter
import app.BR
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

@Route(path = "/user/data/feedback", extras = 4369)
class DataFeedbackActivity : BaseActivity<DataFeedbackBaseBinding, DataFeedbackViewModel>() {

    private var adapter: FeedbackNodeAdapter<NodeBo<Any?>>? = null

    override fun initData() {
        viewModel?.loadScoreList()
    }

    override fun initView4() {
        dataBinding.commonHeader.tvTitle.text = getString(R.string.data_feedback_title)
        dataBinding.commonHeader.ivBack.setOnClickListener { closeActivity() }
        // The adapter starts empty, and rows arrive only through the nodes observer.
        val data = arrayListOf<NodeBo<Any?>>()
        adapter = FeedbackNodeAdapter(data, DataFeedbackScoreProvider(viewModel))
        val header: View = createHeaderView()
        adapter?.addHeaderView(header)
        val footer: View = createFooterView()
        adapter?.addFooterView(footer)

        dataBinding?.recyclerView?.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.nodes?.observe(this) {
            it?.let {
                // The view model emits List<NodeBo<Any>>, and the cast only widens the type
                // argument to fit the adapter, since generics are erased at run time. setList
                // replaces all rows, and a null emission is skipped, which leaves the current rows
                // in place.
                adapter?.setList(it as List<NodeBo<Any?>>)
            }
        }
        viewModel?.submitSuccess?.observe(this) { it ->
            if (true == it)
                statusLayout?.createView(R.layout.layout_data_feedback_submit_success_layout)
            else
                statusLayout?.showContent()
        }
    }

    private fun createFooterView(): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.item_data_feedback_footer_layout, null, false)
        val et = view?.findViewById<EditText>(R.id.etContent)
        et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The same DataFeedbackBo instance is edited and then assigned back, so feedback
                // observers are notified. If feedback holds null, the typed text is not stored.
                val bo = viewModel?.feedback?.value
                bo?.memo = text?.toString()
                viewModel?.feedback?.value = bo
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        return view
    }

    override fun isNetworkErrorEnabled(): Boolean {
        return true
    }

    private fun createHeaderView(): View {
        return LayoutInflater.from(this).inflate(R.layout.item_data_feedback_header_layout, null, false)
    }

    override fun getViewModelClass(): Class<DataFeedbackViewModel> {
        return DataFeedbackViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_data_feedback_layout
    }

    override fun getVariableId(): Int {
        return BR.dataFeedbackViewModel
    }

    /**
     * The status layout places its loading, error and success views over this root view.
     */
    override fun getStatusTargetView(): View {
        return dataBinding.rootLayout
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed on this page
        return KeyEvent.KEYCODE_BACK == keyCode
    }

}
