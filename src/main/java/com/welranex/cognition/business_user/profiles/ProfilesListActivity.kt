/*
 * Shows the user's child profiles in a pull-to-refresh list backed by ProfilesListViewModel.
 * initView4 wires up the header, the adapter, the refresh listener and a floating title view that
 * opens the profile form. observeViewModel feeds nodes into the adapter and lets the view model
 * turn refresh and load-more on or off. The first initData call and each pull both run
 * loadProfiles, and a true loadFinished ends the refresh animation.
 */
package com.welranex.cognition.business_user.profiles

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.databinding3.ProfilesListBinding
import app.profiles.list.ProfilesListAdapter
import app.profiles.list.ProfilesListProvider
import app.wish.text.span.SpanStringUtils as ResUtils
import com.blankj.utilcode.util.ConvertUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.widget.RecyclerDirectionScrollListener

/**
 * 我的孩子信息
 */
@Route(path = "/user/profiles/list", extras = 4369)
class ProfilesListActivity : BaseActivity<ProfilesListBinding, ProfilesListViewModel>() {

    /**
     * Created in initView4 with an empty list and refilled by the nodes observer.
     */
    var profileAdapter: ProfilesListAdapter<NodeBo<Any>>? = null

    @Override
    override fun getViewModelClass(): Class<ProfilesListViewModel> {
        return ProfilesListViewModel::class.java
    }

    @Override
    override fun getVariableId(): Int {
        return BR.profilesViewModel
    }

    @Override
    override fun getLayoutId(): Int {
        return R.layout.activity_profiles_list_layout
    }

    /**
     * Loads the profiles; the same call also serves pull-to-refresh.
     */
    override fun initData() {
        viewModel.loadProfiles()
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_f6f6f6)
    }

    override fun initView4() {
        binding.backHeader.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.backHeader.tvTitle.text = getString(R.string.relative_my_children)
        binding.backHeader.ivBack.setOnClickListener {
            closeActivity()
        }
        profileAdapter = ProfilesListAdapter(mutableListOf<NodeBo<Any>>(),
            ProfilesListProvider(viewModel))
        binding.recyclerView?.adapter = profileAdapter
        // A blank 200dp footer pads the end of the list below the last profile.
        profileAdapter?.addFooterView(createPlaceholderView())
        // Load-more starts disabled; the loadMoreEnabled observer can turn it on later.
        setLoadMoreEnabled(false)
        binding?.refreshLayout?.setOnRefreshListener {
            // 刷新数据
            viewModel.loadProfiles()
        }
        // Tapping the floating title opens the form screen for a new child profile.
        binding.titleView?.setOnClickListener {
            navigateToPath("/user/profiles/form")
        }
        val ssb = SpanUtils().setFontSize(24, true)
            .append(ResUtils.getString(R.string.user_build_child_profile_bound_child).toString())
            .setForegroundColor(ContextCompat.getColor(this, R.color.black_1a1a1a)).setBold().append("\n")
            .append(ResUtils.getString(R.string.user_build_child_profile_summary_2).toString())
            .setForegroundColor(ContextCompat.getColor(this, R.color.gray_b7b7b7)).setFontSize(12, true).create()
        // Hands the view model a two-line spanned text: the bound-child heading from resources, a
        // line break, then a gray summary line.
        viewModel.setKeyword(ssb)
        binding?.recyclerView?.addOnScrollListener(object : RecyclerDirectionScrollListener() {
            override fun onFloatingHide(
                recyclerView: RecyclerView?, newState: Int, dx: Int, dy: Int,
            ) {
                // Clickability is toggled together with visibility, so the title takes taps only
                // while it is shown.
                binding?.titleView?.isClickable = false
                binding?.titleView?.visibility = View.GONE
            }

            override fun onFloatingShow(
                recyclerView: RecyclerView?, newState: Int, dx: Int, dy: Int,
            ) {
                binding?.titleView?.isClickable = true
                binding?.titleView?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * An empty FrameLayout, full width and 200dp tall, with the height converted to pixels for the
     * screen density.
     */
    private fun createPlaceholderView(): View {
        return FrameLayout(this).apply {
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(200f))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Replaces the whole adapter list on every emission.
        viewModel.nodes.observe(this, Observer {
            profileAdapter?.setList(it)
        })
        // Null counts as false, so load-more stays off until the view model posts true.
        viewModel.loadMoreEnabled.observe(this, Observer {
            setLoadMoreEnabled(it == true)
        })
        viewModel.refreshEnabled.observe(this, Observer {
            setRefreshEnabled(it == true)
        })
        // Only true ends the refresh animation; false or null leaves it running.
        viewModel.loadFinished.observe(this, Observer {
            if (it != true) {
                return@Observer
            }
            finishRefresh()
        })
    }

    private fun finishRefresh() {
        binding.refreshLayout?.finishRefresh()
    }

    private fun setRefreshEnabled(b: Boolean) {
        binding.refreshLayout?.setEnableRefresh(b)
    }

    private fun setLoadMoreEnabled(enabled: Boolean) {
        binding.refreshLayout?.setEnableLoadMore(enabled)
    }
}
