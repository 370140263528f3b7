/*
 * Shows a list of groups in a recycler view and reacts to GroupListViewModel. initView builds a
 * ChoiceGroupAdapter whose GroupProvider gets the same view model, and initData asks the view
 * model to load groups. observeViewModel connects three LiveData streams: nodeList fills the rows,
 * groupDetail swaps in MemberListFragment for a group, and defaultGroup decides whether a
 * create-group footer is shown. Adapter calls go through `?.`, so any rows or footer that arrive
 * while adapter is still null are dropped.
 */
package app.relative.group

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.databinding3.RecyclerBinding
import app.relative.member.ChoiceGroupAdapter
import app.relative.member.GroupProvider
import app.ui.base.BaseFragment
import app.user.relative.member.MemberListFragment
import app.wish.text.span.SpanStringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.RelativeActivity
import com.welranex.cognition.business_user.relative.group.GroupListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

class GroupListFragment : BaseFragment<RecyclerBinding, GroupListViewModel>() {

    companion object {
        fun newInstance() = GroupListFragment()
    }

    private var adapter: ChoiceGroupAdapter<NodeBo<Any>>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_relative_group_list_layout
    }

    override fun getViewModelClass(): Class<GroupListViewModel> {
        return GroupListViewModel::class.java
    }


    override fun initData() {
        viewModel?.loadGroups()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.nodeList?.observe(this,  {
            onGroupListChanged(it)
        })

        viewModel?.groupDetail?.observe(this, {
            onGroupDetailClick(it)
        })
        viewModel?.defaultGroup?.observe(this, {
            onGroupLoaded(it)
        })
    }

    protected fun onGroupListChanged(it: List<NodeBo<Any>>?) {
        // A null list is ignored and the old rows stay; a non-null list replaces all rows through
        // setList.
        if (it != null) {
            adapter?.setList(it)
        }
    }
    fun onCreateGroupClick(v: View) {
        // Opens the shared edit screen in add mode, prefilled with the view model's group name or
        // an empty string, with input capped at 20 characters.
        ARouter.getInstance()
            .build("/user/edit/common/edit")
            .withString(
                "params_title",
                SpanStringUtils.getString3(R.string.relative_set_homegroup_name).toString()
            )
            .withString(
                "params_right_text",
                SpanStringUtils.getString3(R.string.common_str_confirm).toString()
            )
            .withInt("params_input_max_length", 20)
            .withString("params_key", "edit_type_key_add")
            .withString("params_content_text", viewModel?.groupName?.value ?: "")
            .navigation(requireContext())
    }
    protected fun onGroupDetailClick(it: GroupBo?) {
        val bundle = Bundle()
        // A null group puts a null id under data; the swap happens only when the host is a
        // RelativeActivity, otherwise nothing is shown.
        bundle.putString("data",it?.id)
        getRelativeActivity()?.replaceFragment(MemberListFragment::class.java, this,bundle)
    }
    protected fun onGroupLoaded(it: GroupBo?) {

        if (it == null) {
            // Footers are cleared before adding, so repeated null emissions leave one create-group
            // footer; a loaded group only removes it.
            adapter?.removeAllFooterView()
            adapter?.addFooterView(createFooterView())
        } else {
            adapter?.removeAllFooterView()
        }
    }

    override fun initView() {
        setTitle()
        adapter = ChoiceGroupAdapter(
            mutableListOf<NodeBo<Any>>(), arrayOf(GroupProvider(viewModel))
        )
        binding?.recyclerView?.adapter = adapter
    }
    fun setTitle() {
        (activity as? RelativeActivity)?.setTitle(SpanStringUtils.getString3(R.string.relative_management_title).toString())
    }

    fun createFooterView(): View {
        // Inflated without a parent, so the view is attached only by addFooterView; tapping its
        // llRoot container starts group creation.
        val rootView = layoutInflater.inflate(R.layout.item_owner_group_create_layout, null, false)
        rootView?.findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener {
            onCreateGroupClick(it)
        }

        return rootView
    }

    fun getRelativeActivity(): RelativeActivity? {
        return activity as? RelativeActivity
    }
}
