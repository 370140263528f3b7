/*
 * Shows the user's profiles under a collapsing app bar and offers a footer card for adding one.
 * initView4 builds an empty adapter, and initData then starts loadProfiles on
 * ProfilesSwitchViewModel. The observers push the returned nodes into the adapter, stop the
 * pull-to-refresh animation once loadFinished turns true, and add or remove the footer according
 * to hasMore. Pulling to refresh reruns the same load, and the app bar offset listener scales the
 * title as the header collapses.
 */
package com.welranex.cognition.business_user.profiles

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.BR
import app.databinding3.ProfilesSwitchActivityBinding
import app.profiles.switches.ProfilesSwitchAdapter
import app.profiles.switches.ProfilesSwitchProvider
import app.core.util.DensityUtils as DimenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

@Route(path = "/user/profiles/switch", extras = 8738)
class ProfilesSwitchActivity : BaseActivity<ProfilesSwitchActivityBinding, ProfilesSwitchViewModel>() {
    var adapter: ProfilesSwitchAdapter<NodeBo<Any>>? = null

    override fun getVariableId(): Int =
        BR.profilesSwitchViewModel

    override fun getViewModelClass(): Class<ProfilesSwitchViewModel> =
        ProfilesSwitchViewModel::class.java

    override fun initData() {
        viewModel.loadProfiles()
    }

    override fun initView4() {
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            // Shrinks the title from 20sp towards 16sp while the app bar collapses
            val offsetHeight: Float = DimenUtils.dp(60f).toFloat()
            val maxTextSize: Float = DimenUtils.sp(20f)
            val minTextSize: Float = DimenUtils.sp(16f)
            val offsetTextSize: Float = maxTextSize - minTextSize
            val offsetRate: Float = offsetTextSize / offsetHeight
            // Worked example: at verticalOffset 0 the size is minTextSize plus offsetTextSize,
            // which is 20sp. At verticalOffset of minus 60dp, rate times zero leaves exactly
            // minTextSize, 16sp. It shrinks linearly between the two.
            val currentTextSize: Float = (minTextSize + offsetRate * (offsetHeight + verticalOffset))
            // The computed size is applied in raw pixel units.
            binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
        })

        // The adapter starts with an empty list, and rows appear only when the nodes observer
        // calls setNewData.
        val nodes: MutableList<NodeBo<Any>> = ArrayList<NodeBo<Any>>()
        val providers: Array<BaseItemProvider<NodeBo<Any>>> = arrayOf<BaseItemProvider<NodeBo<Any>>>(ProfilesSwitchProvider(viewModel))
        adapter = ProfilesSwitchAdapter<NodeBo<Any>>(nodes, providers)
        binding.rvProfiles?.setAdapter(adapter)
        // Load-more starts disabled here. It stays so until loadMoreEnabled emits a value.
        setLoadMoreEnabled(false)
        // Each pull reruns loadProfiles, and the spinner stops only through the loadFinished
        // observer.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.loadProfiles() }

        binding.ivBackground?.setOnClickListener(View.OnClickListener { view: View? -> closeActivity() })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.nodes?.observe(this, Observer { nodes: MutableList<NodeBo<Any>>? -> adapter?.setNewData(nodes) })
        // loadMoreEnabled and refreshEnabled start with no value, and LiveData does not notify an
        // observer until a value is set, so these non-null assertions run only after the view
        // model assigns them.
        viewModel?.loadMoreEnabled?.observe(this, Observer { setLoadMoreEnabled(it!!) })
        viewModel?.refreshEnabled?.observe(this, Observer { setRefreshEnabled(it!!) })
        // loadFinished starts false, so the first dispatch does nothing; every later true,
        // including a repeated one, stops the refresh animation.
        viewModel?.loadFinished?.observe(this, Observer { finished: Boolean? -> if (finished!!) finishRefresh() })
        viewModel?.hasMore?.observe(this, Observer {
            if (it!!) showFooter()
            else hideFooter()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profiles_switch_layout
    }

    fun hideFooter() {
        adapter?.removeAllFooterView()
    }

    fun showFooter() {
        // Removing all footers first leaves exactly one footer even when hasMore emits true more
        // than once.
        hideFooter()
        val footerView: View = createFooterView()
        adapter?.addFooterView(footerView)
    }

    fun setRefreshEnabled(enabled: Boolean) {
        binding.refreshLayout.setEnableRefresh(enabled)
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        binding.refreshLayout.setEnableLoadMore(enabled)
    }

    fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    fun createFooterView(): View {
        // The footer is inflated with no parent and not attached, and the adapter takes it when
        // addFooterView runs.
        val footerView = layoutInflater.inflate(R.layout.item_profiles_switch_footer_layout, null, false)
        val cvRoot: FrameLayout? = footerView?.findViewById<CardView?>(R.id.cvRoot)
        // Tapping the card navigates to the /user/profiles/form route.
        cvRoot?.setOnClickListener(View.OnClickListener { view: View? -> navigateToPath("/user/profiles/form") })
        return footerView
    }
}
