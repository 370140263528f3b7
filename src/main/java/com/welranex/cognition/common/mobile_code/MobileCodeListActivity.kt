/*
 * Shows a list of country calling codes with pinned group headers and a letter index strip, backed
 * by MobileCodeListViewModel. initData first stores the country passed in the intent as the
 * selected one, then asks the view model to load codes. observeViewModel feeds the loaded nodes
 * into the adapter, the header nodes into the letter index, and the computed scroll index into the
 * layout manager. Touching a letter scrolls to the position stored on that header node.
 */
package com.welranex.cognition.common.mobile_code

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BR as BindingIds
import app.cognition.databinding.MobileCodeListBinding
import app.ui.mobilecode.CountryItemProvider
import app.ui.mobilecode.MobileCodeAdapter
import app.ui.mobilecode.TitleItemProvider
import app.util.JsonUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import com.welranex.cognition.common.widget.LetterIndexedView
import com.welranex.cognition.common.widget.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

@Route(path = "/common/mobile_code/list")
class MobileCodeListActivity : BaseActivity<MobileCodeListBinding, MobileCodeListViewModel>() {

    private var adapter: MobileCodeAdapter<NodeBo<Any>>? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun initData() {
        // Must come before the load, because the loaded list is searched for this selected country
        // to mark it and pick the scroll index.
        loadCountryFromIntent()
        viewModel?.loadMobileCodes()
    }

    override fun initView4() {
        val spannableStringBuilder: SpanUtils = SpanUtils()
        spannableStringBuilder.append(getString(R.string.mobile_code_title))
            ?.setTypeface(Typeface.DEFAULT_BOLD)
        binding.headerBinding.tvTitle.text = spannableStringBuilder.create()
        binding.headerBinding.ivBack.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_nav_close))
        binding.headerBinding.ivBack.setOnClickListener({ v -> finish() })
        adapter = MobileCodeAdapter<NodeBo<Any>>(
            ArrayList<NodeBo<Any>>(),
            CountryItemProvider(viewModel),
            TitleItemProvider(viewModel)
        )
        // 1001 matches the item type that the view model checks for group-title nodes in
        // buildGroupHeaders.
        val itemDecoration: PinnedHeaderItemDecoration = PinnedHeaderItemDecoration.Builder(1001).create()
        binding?.recycler?.addItemDecoration(itemDecoration)

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        binding?.letterIndexedView
            ?.onTouchLetterChangeListener = (object : LetterIndexedView.OnTouchLetterChangeListener {
                override fun onTouchLetterChange(
                    isTouched: Boolean,
                    selectedBo: NodeBo<Any>?,
                    letterIndex: Int
                ) {
                    // A null selection falls back to position 0, and offset 0 puts the target row
                    // at the top edge of the list.
                    val index = selectedBo?.position ?: 0
                    layoutManager?.scrollToPositionWithOffset(
                        index,
                        0
                    )
                }
            })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.getNodeList()?.observe(this, Observer<List<NodeBo<Any?>?>?> { nodeBos ->
            adapter?.setList(nodeBos as List<NodeBo<Any>>?)
        })
        viewModel?.getGroupHeaders()?.observe(this, Observer<List<NodeBo<Any?>?>?> { headers ->
            if (headers != null) {
                // A null header list is ignored, so the letters already shown stay in place.
                binding?.letterIndexedView?.setLetters(headers as List<NodeBo<Any>>)
            }
        })
        viewModel?.getScrollPosition()?.observe(this, Observer<Int?> { position ->
            if (position != null) {
                // Scrolls to one row above the selected entry, so the row before it stays visible;
                // for example, position 5 scrolls to 4, and max keeps position 0 at 0 instead of
                // -1.
                layoutManager?.scrollToPositionWithOffset(
                    Math.max(0, position - 1),
                    0
                )
            }
        })
    }

    override fun getVariableId(): Int {
        return BindingIds.mobileCodeListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mobile_code_list_layout
    }

    override fun getViewModelClass(): Class<MobileCodeListViewModel> {
        return MobileCodeListViewModel::class.java
    }

    override fun getTransitionType(): BaseActivity.TransitionType {
        return BaseActivity.TransitionType.BOTTOM
    }

    /**
     * Reads the "data" extra as JSON into a CountryBo and stores the result, possibly null, as the
     * selected country.
     */
    fun loadCountryFromIntent() {
        //传入的国家信息采用json解析的方式
        val data = intent?.getStringExtra("data")
        val bo: CountryBo? = JsonUtils.getInstance()
            .fromJsonClass(data, CountryBo::class.java)
        viewModel?.getSelectedCountry()?.setValue(bo)
    }
}
