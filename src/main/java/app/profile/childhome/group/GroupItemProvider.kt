/*
 * Binds one group row in the child home list under view type 1012. convert runs the shared binding
 * first. Only for a GroupBo bean does it set the group name, a spannable summary built from the
 * parent and child counts, and a click on the name view that routes to the relative member list
 * with the group id under "id". Beans of other types leave the row showing whatever it last held.
 */
package app.profile.childhome.group

import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding3.StatisticItemBaseBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

class GroupItemProvider<T : NodeBo<Any>>(var viewModel: ChildHomeViewModel) : BaseBindingItemProvider<T, StatisticItemBaseBinding>() {

    override val itemViewType: Int get() = 1012
    override val layoutId: Int get() = R.layout.item_child_home_group_item_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: StatisticItemBaseBinding?) {
        bindCommon(helper, item, binding)
        val bean = item.bean
        if (bean is GroupBo) {
            bindGroup(helper, item, binding, bean)
        }
    }

    fun bindCommon(helper: BaseViewHolder, item: T, binding: StatisticItemBaseBinding?) {

    }

    fun bindGroup(helper: BaseViewHolder, item: T, binding: StatisticItemBaseBinding?, bean: GroupBo) {
        // The elvis fallback gives empty text, so a missing name clears what a recycled row
        // showed.
        binding?.tvStatistic?.text = bean?.groupName ?: ""
        val content: CharSequence = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString(R.string.relative_n_parent_n_children),
            null,
            bean?.parentCount.toString(),
            bean?.childCount.toString()
        ).create()
        binding?.tvCheck?.text = content
        // Only the name view is clickable here, not the whole row.
        binding?.tvName?.setOnClickListener {
            RouteNavigator.navigateWithBundle("/user/relative/member/list", this.context, bundleOf("id" to bean.id))
        }
    }

}
