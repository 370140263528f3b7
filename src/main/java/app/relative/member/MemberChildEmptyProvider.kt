/*
 * Renders the empty child placeholder row (type 1005). Tapping its nickname text routes to the
 * profile form, with the id of the group in viewModel.groupData under "data". The id is null when
 * groupData or its value is null. A value that is not a GroupBo throws ClassCastException from the
 * cast.
 */
package app.relative.member

import android.view.View
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding3.UserInfoBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.member.MemberListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

/**
 * 孩子列表空项，显示添加孩子
 * */
class MemberChildEmptyProvider <T : NodeBo<Any>>(
    private val viewModel: MemberListViewModel
) : BaseBindingItemProvider<T, UserInfoBinding>() {

    override val itemViewType: Int get() {
        return 1005
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: UserInfoBinding?) {
        // Only the nickname view is clickable, not the whole row.
        binding?.tvNickname?.setOnClickListener {
            onAddChildClick(it)
        }
    }

    private fun onAddChildClick(view: View?) {
        val groupData = viewModel.groupData
        var groupId : String? = null
            // groupId stays null unless a value is present, and the form still opens with null
            // data.
            groupData?.value?.let {
                groupId = (it as GroupBo).id
        }
        RouteNavigator.navigateGreen("/user/profiles/form", context, bundleOf(
            "data" to groupId
        ))
    }

    override val layoutId: Int get() {
        return R.layout.item_relative_member_child_empty_layout
    }

    /**
     * Exposes the view model, which is private, to outside callers.
     */
    fun getViewModel(): MemberListViewModel {
        return viewModel
    }
}
