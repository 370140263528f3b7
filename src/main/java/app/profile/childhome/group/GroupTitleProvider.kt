/*
 * Binds the group section's title row; tapping anywhere on it opens the group list route, whatever
 * the node's bean holds.
 */
package app.profile.childhome.group

import app.core.router.RouteNavigator
import app.databinding3.EmptyBaseBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class GroupTitleProvider<T : NodeBo<Any>>(var viewModel: ChildHomeViewModel) : BaseBindingItemProvider<T, EmptyBaseBinding>() {

    override val itemViewType: Int get() = 1011
    override val layoutId: Int get() = R.layout.item_child_home_group_title_layout


    /**
     * No data is read from the item; the binding is used only for its root view, so the row shows
     * its layout unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: EmptyBaseBinding?) {
        binding?.root?.setOnClickListener {
            RouteNavigator.navigate("/user/profiles/home/group/list", this.context)
        }
    }

}
