/*
 * Renders the list footer (type 1004) that prompts the user to add a child. The whole row is
 * clickable and routes to the profile form with the current group's id under "data". The id is
 * null when viewModel.groupData or its value is null. Any value other than a GroupBo fails the
 * cast with ClassCastException.
 */
package app.relative.member

import android.view.View
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding3.ShadowPanelBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.member.MemberListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

/**
 * 关系列表尾部项，显示添加孩子的提示
 * */
class MemberFooterProvider <T : NodeBo<Any>>(
    private val viewModel: MemberListViewModel
) : BaseBindingItemProvider<T, ShadowPanelBinding>() {

    override val itemViewType: Int get() {
        return 1004
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ShadowPanelBinding?) {
        // The prompt text is set again on every bind, so recycled views always show it.
        binding?.tvContent?.text = SpanStringUtils.getString3(R.string.common_str_please_add_child).toString()
        binding?.root?.setOnClickListener {
            onAddChildClick(it)
        }
    }

    private fun onAddChildClick(view: View?) {
        val groupData = viewModel.groupData
        var groupId : String? = null
        // The id is taken from the view model at tap time, not at bind time, so it reflects the
        // latest group value.
        groupData?.value?.let {
            groupId = (it as GroupBo).id
        }
        RouteNavigator.navigateGreen("/user/profiles/form", context, bundleOf(
            "data" to groupId
        ))
    }

    override val layoutId: Int get() {
        return R.layout.item_relative_member_footer_layout
    }

    fun getViewModel(): MemberListViewModel {
        return viewModel
    }
}
