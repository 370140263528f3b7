/*
 * Provides the spacer row of view type 1003. It inflates item_medal_owned_list_item_layout and its
 * convert binds nothing, so everything the row shows comes from that layout.
 */
package app.raltebex.list

import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.databinding3.ChildHomeBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.raltebex.RalteBexListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class RalteBexSpacerProvider<T : NodeBo<Any>>(var viewModel: RalteBexListViewModel) : BaseBindingItemProvider<T, ChildHomeBaseBinding>() {
    override val itemViewType: Int
        get() = 1003

    override val layoutId: Int
        get() = R.layout.item_medal_owned_list_item_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: ChildHomeBaseBinding?) {
    }
}
