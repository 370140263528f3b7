/*
 * Shows a child's home page as one RecyclerView, fed by a node adapter that has one provider per
 * section type and gives each of them the same ChildHomeViewModel. initData asks the view model to
 * load. observeViewModel pushes each non-null node list into the adapter and then, on a later
 * main-thread pass, sets the list's base heights. A scroll listener fades the divider in with the
 * scroll distance and shows the content layout once the fade is complete.
 */
package com.welranex.cognition.business_user.profiles.home

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.childhome.adapter.ChildHomeInfoProvider
import app.childhome.adapter.ChildHomeNodeAdapter
import app.profile.childhome.figure.FigureListProvider
import app.profile.childhome.group.GroupItemLastProvider
import app.profile.childhome.group.GroupItemProvider
import app.profile.childhome.group.GroupTitleProvider
import com.welranex.cognition.business_user.profiles.home.medal2.MedalSectionAdapter
import com.welranex.cognition.business_user.profiles.home.wish2.EmptyWishAdapter
import com.welranex.cognition.business_user.profiles.home.wish2.WishItemAdapter
import com.welranex.cognition.business_user.profiles.home.wish2.WishLastAdapter
import com.welranex.cognition.business_user.profiles.home.wish2.WishTitleAdapter
import app.core.util.DensityUtils as DpUtils
import app.databinding3.ChildHomeBinding2
import app.BR
import app.util.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

@Route(path = "/user/profiles/home", extras = 8738)
class ChildHomeActivity : BaseActivity<ChildHomeBinding2, ChildHomeViewModel>() {

    override fun getVariableId(): Int {
        return BR.childHomeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_child_home_layout
    }

    override fun getViewModelClass(): Class<ChildHomeViewModel> {
        return ChildHomeViewModel::class.java
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * Stays null until initView4 runs; the ?. calls skip their work while it is null.
     */
    private var adapter: ChildHomeNodeAdapter<NodeBo<Any>>? = null

    override fun initView4() {
        val data = arrayListOf<NodeBo<Any>>()
        // The list starts empty and is replaced through setList whenever nodeList emits.
        adapter = ChildHomeNodeAdapter(data, ChildHomeInfoProvider(viewModel), FigureListProvider(viewModel), MedalSectionAdapter(viewModel), WishTitleAdapter(viewModel), WishItemAdapter(viewModel), WishLastAdapter(viewModel), GroupTitleProvider(viewModel), GroupItemLastProvider(viewModel), GroupItemProvider(viewModel), EmptyWishAdapter(viewModel))
        // The 45dp empty frame at the end of the list adds space below the last item.
        adapter?.addFooterView(ViewUtils.createFrameLayoutDp(this, 45F))
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of dy since the listener was added; scrolling back up gives a negative
            // dy and lowers it, and setList does not reset it.
            var scrollOffset = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                val alphaDistance = DpUtils.dp2px(144f)
                // For example, at a density where 144dp is 432px, 216px of scroll gives alpha 0.5
                // and keeps contentLayout gone, while 432px or more gives 1.0 or above and shows
                // it.
                val alpha = scrollOffset.toFloat() / alphaDistance.toFloat()
                binding?.divider?.alpha = alpha
                if (alpha >= 1.0f) {
                    binding?.contentLayout?.visibility = View.VISIBLE
                } else {
                    binding?.contentLayout?.visibility = View.GONE
                }
            }
        })
    }

    override fun initData() {
        viewModel?.loadData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.nodeList?.observe(this, Observer {
            if (it != null) {
                adapter?.setList(it)
                // post queues applyItemSize to run after this callback returns, once setList has
                // handed the new list to the adapter.
                binding?.recyclerView?.post {
                    applyItemSize()
                }
            }
        })
    }

    private fun applyItemSize() {
        // Both heights are converted from dp, so they scale with screen density.
        binding?.recyclerView?.setBaseHeights(DpUtils.dp2px(322f), DpUtils.dp2px(170f))
    }
}
