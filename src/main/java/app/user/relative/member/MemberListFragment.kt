/*
 * Shows one group's members in a RecyclerView and keeps the host activity's title in step with the
 * group name. The group id arrives as the "data" argument set by newInstance. initData passes it
 * to the view model and loads members and group, and onResume loads both again. Observers push the
 * node list into a GroupAdapter and the group name into whichever of two activity types hosts the
 * fragment.
 */
package app.user.relative.member

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import app.ui.base.BaseFragment
import app.databinding3.RecyclerListBinding
import app.relative.member.GroupAdapter
import app.relative.member.MemberChildEmptyProvider
import app.relative.member.MemberFooterProvider
import app.relative.member.MemberFooterProvider2
import app.relative.member.MemberHeaderProvider
import app.relative.member.MemberItemProvider
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.RelativeActivity
import com.welranex.cognition.business_user.relative.member.MemberListActivity
import com.welranex.cognition.business_user.relative.member.MemberListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class MemberListFragment : BaseFragment<RecyclerListBinding, MemberListViewModel>() {

    private var adapter: GroupAdapter<NodeBo<Any>>? = null
    override fun getLayoutId(): Int = R.layout.fragment_relative_member_list_layout
    override fun getViewModelClass(): Class<MemberListViewModel> = MemberListViewModel::class.java

    private var dataArg: String? = null
    companion object {
        /**
         * A null id is stored as a null string in the bundle, which initData then reads as an
         * empty string.
         */
        fun newInstance(data: String?) =
            MemberListFragment().apply {
                arguments = Bundle().apply {
                    putString("data", data)
                }
            }
    }

    override fun initData() {
        // dataArg stays null only until this line runs, so the reload in onResume depends on
        // initData having set it.
        dataArg = arguments?.getString("data") ?: ""
        viewModel?.setGroupId(dataArg ?: "")
        viewModel?.loadMembers()
        viewModel?.loadGroup()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // setList replaces the adapter's whole list on each emission; a null emission is ignored
        // and the previous rows stay.
        viewModel?.nodeList?.observe(this, Observer { data ->
            data?.let {
                adapter?.setList(it)
            }
        })

        viewModel?.groupData?.observe(this, Observer { data->
            data?.let {
                // Only a non-null groupName changes the title; a null group or name leaves the
                // current title as it is.
                it.groupName?.let {
                    // 更新标题
                    updateTitle(it)
                }
            }
        })

    }

    /**
     * Blank header of 74 units' height, converted by ConvertUtils.dp2px, that only reserves space above the
     * first row.
     */
    private fun createHeaderView(): View {
        // 创建一个带高度的占位View
        val frameLayout = FrameLayout(requireContext())

        // 设置FrameLayout的LayoutParams
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, // 宽度
            ConvertUtils.dp2px(74f)                             // 高度
        )
        frameLayout.layoutParams = layoutParams

        return frameLayout
    }

    /**
     * Each of the two host activity types sets its title through a different method, and any other
     * host gets no title change.
     */
    private fun updateTitle(title: String) {
        when (val activity = activity) {
            is RelativeActivity -> {
                activity.setTitle(title)
            }
            is MemberListActivity -> {
                activity.setToolbarTitle(title)
            }
            else -> {
                // 其他情况暂不处理
            }
        }
    }

    override fun initView() {
        val data =ArrayList<NodeBo<Any>>()
        // Every row provider receives the same view model.
        adapter = GroupAdapter(
            data,
            MemberHeaderProvider(viewModel),
            MemberItemProvider(viewModel),
            MemberFooterProvider2(viewModel),
            MemberFooterProvider(viewModel),
            MemberChildEmptyProvider(viewModel)
        )

        // 添加占位View
        adapter?.addFooterView(createHeaderView())
        // The list starts empty, and rows appear when nodeList emits.
        binding?.rvList?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Refreshes members and group each time the fragment resumes, but only once initData has
        // set dataArg.
        if (dataArg != null){
            viewModel?.loadMembers()
            viewModel?.loadGroup()
        }
    }

}
