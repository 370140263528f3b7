/*
 * Shows the figure list for the id passed in the intent. initData copies the "id" extra into the
 * view model before requesting figures, because the request sends that id. initView4 attaches an
 * empty adapter with a single level provider to the recycler. observeViewModel then swaps the
 * adapter's list whenever figureData emits.
 */
package com.welranex.cognition.business_user.profiles.home.figure

import android.view.View
import android.widget.FrameLayout
import app.BR
import app.databinding3.FigureListBindingBase
import app.home.figure.level.FigureLevelAdapter
import app.home.figure.level.FigureLevelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import java.util.ArrayList

@Route(path = "/user/profiles/home/figure/list", extras = 8738)
class FigureListActivity : BaseActivity<FigureListBindingBase, FigureListViewModel>() {
    var adapter: FigureLevelAdapter<NodeBo<Any>>? = null

    override fun isStatusBarTransparent(): Boolean {
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_figure_list_layout
    }

    override fun getVariableId(): Int {
        return BR.figureListViewModel
    }

    override fun getViewModelClass(): Class<FigureListViewModel> {
        return FigureListViewModel::class.java;
    }

    override fun initData() {
        readIntentId()
        viewModel?.loadFigures()
    }

    override fun initView4() {
        // Starts with an empty list, so the empty view shows until the first emission. The
        // provider gets the view model directly.
        adapter = FigureLevelAdapter<NodeBo<Any>>(ArrayList(), arrayOf(FigureLevelProvider(viewModel)))
                ?.apply { setEmptyView(this@FigureListActivity.createEmptyView()) }
        binding?.recycler?.adapter = adapter
    }


    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.figureData?.observe(this) { onFiguresChanged(it) }
    }


    private fun onFiguresChanged(l: List<NodeBo<Any>>?) {
        // A null emission is ignored and the current list stays in place.
        if (l != null) adapter?.setList(l)
    }

    /**
     * Width -1 is MATCH_PARENT, giving a full-width spacer 24dp tall as the empty view.
     */
    fun createEmptyView(): View = FrameLayout(this).apply { layoutParams = FrameLayout.LayoutParams(-1, ConvertUtils.dp2px(24F)) }
    private fun readIntentId() {
        // Stays null if the intent has no "id" extra, and that null is then sent to the request.
        viewModel?.figureId = intent?.getStringExtra("id")
    }
}
