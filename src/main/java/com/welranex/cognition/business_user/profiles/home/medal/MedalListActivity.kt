/*
 * Shows a user's medals in a list whose header fades in as the list scrolls. initData copies the
 * user and group ids from the intent into the view model and asks it to load the user. Medal nodes
 * published by the view model are set into a MedalListAdapter that has header and row providers,
 * and a posted call then applies base heights. A scroll listener maps scroll distance to the
 * header's alpha and shows or hides infoLayout.
 */
package com.welranex.cognition.business_user.profiles.home.medal

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.util.DensityUtils as DpUtils
import app.BR
import app.databinding3.MedalListBinding3
import app.profiles.medal.list.MedalHeaderProvider
import app.profiles.medal.list.MedalListAdapter
import app.profiles.medal.list.MedalRowProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

@Route(path = "/user/profiles/home/medal/list", extras = 8738)
class MedalListActivity: BaseActivity<MedalListBinding3, MedalListViewModel>() {

    var adapter: MedalListAdapter<NodeBo<Any>>? = null

    override fun getVariableId(): Int {
        return BR.medalListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal_list_layout
    }

    override fun getViewModelClass(): Class<MedalListViewModel> {
        return MedalListViewModel::class.java
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun initData() {
        // The intent ids are copied first because loadUser branches on whether userId is empty.
        readIntentArgs()
        viewModel?.loadUser()
    }

    override fun initView4() {
        adapter = MedalListAdapter(
            ArrayList(),
            MedalHeaderProvider(viewModel),
            MedalRowProvider(viewModel)
        ).apply {
            addFooterView(createFooterView())
        }

        dataBinding?.recyclerView?.adapter = adapter
        dataBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Gives the progress over the first 144dp of scrolling. For example, if
                // dpToPx(144f) returns 288, a 144px offset gives alpha 0.5, and 288px or more
                // gives 1 or above.
                val offset = computeScrollOffset().toFloat() / DpUtils.dpToPx(144f)
                dataBinding?.headerBackground?.alpha = offset
                // infoLayout appears only once the offset reaches 1. It is hidden again when the
                // list scrolls back below that point.
                if (offset >= 1) {
                    dataBinding?.infoLayout?.visibility = View.VISIBLE
                } else {
                    dataBinding?.infoLayout?.visibility = View.GONE
                }
            }
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The view model's nodes hold NodeBo<Any?>, so they are cast to the adapter's NodeBo<Any>
        // element type.
        viewModel?.nodes?.observe(this) { onMedalsLoaded(this, it as List<NodeBo<Any>>?) }
    }

    fun createFooterView(): View {
        return FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DpUtils.dpToPx(100f));
        }
    }

    // Scroll distance derived from the first visible item and the first child's height.
    fun computeScrollOffset(): Int {
        // The cast requires a LinearLayoutManager on recyclerView. The method reads the first
        // attached child, so at least one row must be laid out.
        val lm = dataBinding?.recyclerView?.layoutManager as LinearLayoutManager
        val view = dataBinding.recyclerView.getChildAt(0)
        val position = lm.findFirstVisibleItemPosition()
        val itemCount = lm.itemCount
        val height = dataBinding?.recyclerView?.height
        val singleHeight = view.height
        val bottom = lm.getDecoratedBottom(view)

        // Treats every item as being as tall as the first visible child. With a 200px child, first
        // visible position 2 and a decorated bottom at 150px, the result is 200 * 3 - 150 = 450px
        // scrolled.
        return singleHeight * (position + 1) - bottom
    }

    fun readIntentArgs() {
        // Either value is null when its extra is absent; the group id comes from the extra keyed
        // "extras".
        viewModel?.userId = intent?.getStringExtra("id")
        viewModel?.groupId = intent?.getStringExtra("extras")
    }

    companion object {

        @JvmStatic
        fun onMedalsLoaded(self: MedalListActivity, list: List<NodeBo<Any>>?) {
            if (list != null) {
                self.adapter?.setList(list)
                // Base heights are applied in a posted runnable, so they run after the new list
                // has been handed to the adapter rather than inside this observer call.
                self.dataBinding?.recyclerView?.post {
                    applyItemSize(self)
                }
            }
        }

        @JvmStatic
        fun applyItemSize(self: MedalListActivity) {
            // Passes 212dp and 172dp, converted to pixels, to the recycler's setBaseHeights.
            self.dataBinding?.recyclerView?.setBaseHeights(DpUtils.dpToPx(212f), DpUtils.dpToPx(172f))
        }

    }

}
