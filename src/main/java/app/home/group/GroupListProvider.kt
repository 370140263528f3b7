/*
 * Binds one group row. When the node's bean is a GroupBo, convert calls bindCounts, which writes
 * the parent and child counts into the name text and makes the whole row open that group's member
 * list.
 */
package app.home.group

import app.core.router.RouteNavigator
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import app.databinding3.GroupSummaryBinding
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.group.ChildHomeGroupListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

class GroupListProvider<T : NodeBo<Any>>(val viewModel: ChildHomeGroupListViewModel)  : BaseItemProvider<T,GroupSummaryBinding>() {
     override val layoutId: Int get() = R.layout.item_child_home_group_list_item_layout

    override val itemViewType: Int get() = 1002
    fun bindHeader(holder: BaseViewHolder, bo: T, binding: GroupSummaryBinding?) {

    }

    fun bindCounts(holder: BaseViewHolder, bo: T, binding: GroupSummaryBinding?, group: GroupBo?) {
        // Parent count fills the first slot of the relative_n_parent_n_children pattern and child
        // count the second; both are inserted as strings.
        val millisInfo = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.relative_n_parent_n_children),
            null, "${group?.parentCount}", "${group?.childCount}"
        )
        binding?.tvGroupName?.text = millisInfo.create()

        // The listener is set again on every bind, so a recycled row navigates with the group it
        // currently shows.
        binding?.root?.setOnClickListener {
            // The group id is passed under "id" and may be null when group has no id.
            RouteNavigator.navigateWithBundle(
                "/user/relative/member/list",context, bundleOf(
                    Pair("id",group?.id)
                ))
        }

    }

    /**
     * Beans that are not a GroupBo skip bindCounts, so they keep any text and click listener left
     * by a recycled holder.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: GroupSummaryBinding?) {
        bindHeader(helper,item,binding)
        val bean = item.bean
        if(bean is GroupBo){
            bindCounts(helper,item,binding,bean)
        }
    }
}
