/*
 * Shows a child's group list. initData asks the view model to load groups, and each non-null list
 * the view model publishes to nodes is pushed into a GroupListAdapter. The adapter starts with
 * empty data, a GroupListProvider bound to the view model, and blank fixed-height header and
 * footer spacers.
 */
package com.welranex.cognition.business_user.profiles.home.group

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.BR
import app.databinding3.ChildHomeGroupListBinding
import app.home.group.GroupListAdapter
import app.home.group.GroupListProvider
import com.blankj.utilcode.util.ConvertUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

@Route(path = "/user/profiles/home/group/list", extras = 8738)
class ChildHomeGroupListActivity : BaseActivity<ChildHomeGroupListBinding, ChildHomeGroupListViewModel>() {

    /**
     * Null until initView4 builds it; refreshList goes through a safe call, so a list that arrives
     * before then is dropped.
     */
    var adapter: GroupListAdapter<NodeBo<Any>>? = null

    override fun getVariableId(): Int {
        return BR.childHomeGroupListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_child_home_group_list_layout
    }

    override fun getViewModelClass(): Class<ChildHomeGroupListViewModel> {
        return ChildHomeGroupListViewModel::class.java
    }

    override fun initData() {
        viewModel?.loadGroups()
    }

    /**
     * The adapter starts from an empty list, and rows arrive later through refreshList. The
     * provider receives the view model so its rows can call back into it.
     */
    override fun initView4() {
        adapter = GroupListAdapter(
            ArrayList(),
            GroupListProvider(viewModel)
        ).apply {
            this.addHeaderView(createHeaderView())
            this.addFooterView(createFooterView())
        }

        dataBinding?.recycler?.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel?.nodes?.observe(this) { refreshList(this, it) }
    }

    override fun isStatusBarTransparent(): Boolean {
        return true;
    }

    /**
     * A blank 100dp footer, converted to pixels, leaves space below the last row.
     */
    fun createFooterView(): View {
        return FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(100f));
        }
    }

    /**
     * A blank 16dp header pads the space above the first row.
     */
    fun createHeaderView(): View {
        return FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(16f));
        }
    }

    companion object {

        @JvmStatic
        fun refreshList(self: ChildHomeGroupListActivity, list: List<NodeBo<Any>>?) {
            // A null value is ignored, so the rows already shown stay as they are.
            if (list != null) {
                self.adapter?.setList(list)
            }
        }

    }

}
