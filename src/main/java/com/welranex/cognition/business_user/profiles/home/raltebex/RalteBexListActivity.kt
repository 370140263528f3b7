/*
 * Shows a medal list for a user, built from the view model's medalList, with a header background
 * that fades in as the list scrolls. The intent extras "id" and "extras" are copied into the view
 * model before it loads. Each non-null list the view model publishes replaces the adapter's
 * contents. The adapter combines header, spacer and empty providers, all given the same view
 * model, plus a fixed footer placeholder.
 */
package com.welranex.cognition.business_user.profiles.home.raltebex

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.util.DensityUtils as DpUtils
import app.BR
import app.databinding3.RalteBexListBinding
import app.raltebex.list.RalteBexEmptyProvider
import app.raltebex.list.RalteBexHeaderProvider
import app.raltebex.list.RalteBexListAdapter
import app.raltebex.list.RalteBexSpacerProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Profile 勋章列表页面
 * @ClassName: RalteBexListActivity
 */
@Route(
    path = "/user/profiles/home/raltebex//list",
    extras = 8738
)
class RalteBexListActivity : BaseActivity<RalteBexListBinding, RalteBexListViewModel>() {
    /**
     * Created in initView4 and null until then, so list updates that arrive earlier are dropped by
     * the safe calls.
     */
    var adapter: RalteBexListAdapter<NodeBo<Any>>? = null

    override fun getViewModelClass(): Class<RalteBexListViewModel> {
        return RalteBexListViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.ralteBexListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal_owned_list_layout
    }

    override fun initData() {
        readIntentExtras()
        viewModel?.initData()
    }

    override fun initView4() {
        val list = java.util.ArrayList<NodeBo<Any>>()
        adapter = RalteBexListAdapter(list, RalteBexHeaderProvider(viewModel),
            RalteBexSpacerProvider(viewModel),
            RalteBexEmptyProvider(viewModel))
        adapter?.let { it.addFooterView(createPlaceholderView()) }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll since the listener was added. Scrolling back up
            // subtracts, so it tracks the offset from the starting position.
            var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                val max = DpUtils.dpToPx(144f).toFloat()
                // The ratio spreads over 144dp of scroll. At 72dp the header background is half
                // opaque and infoLayout stays hidden. From 144dp on, the ratio is at least 1 and
                // infoLayout is shown.
                val alpha: Float = totalDy / max
                binding?.headerBackground?.alpha = alpha
                if (alpha >= 1.0f) {
                    binding?.infoLayout?.setVisibility(View.VISIBLE)
                } else {
                    binding?.infoLayout?.setVisibility(View.GONE)
                }
            }
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Casts the view model's node list to the element type the adapter was declared with.
        viewModel?.medalList?.observe(this) { list -> updateList(list as List<NodeBo<Any>>?) }
    }

    private fun updateList(list: List<NodeBo<Any>>?) {
        if (list != null) {
            adapter?.setList(list)
            // Posted so the base heights are set on a later pass of the main loop, after setList
            // has been handled.
            binding?.recyclerView?.post { applyItemSize() }
        }
    }

    private fun applyItemSize() {
        binding?.recyclerView?.setBaseHeights(DpUtils.dpToPx(212f), DpUtils.dpToPx(172f))
    }

    /**
     * 创建占位 View
     */
    private fun createPlaceholderView(): View {
        // Blank full-width footer, 100dp tall, that leaves space below the last item.
        val placeholder = FrameLayout(this)
        placeholder.setLayoutParams(
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DpUtils.dpToPx(100f)
            )
        )
        return placeholder
    }

    private fun readIntentExtras() {
        val intent: Intent? = getIntent()
        viewModel?.setUserId(intent?.getStringExtra("id"))
        viewModel?.setGroupId(intent?.getStringExtra("extras"))
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }
}
