/*
 * Item provider for the empty wish placeholder row, identified by item type 1010 and drawn from
 * its own layout.
 */
package com.welranex.cognition.business_user.profiles.home.wish2

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import app.databinding3.ItemEmptyBinding
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import app.list.base.BaseItemProvider as BaseBindingItemProvider

class EmptyWishAdapter<T : NodeBo<Any>>( var viewModel:ChildHomeViewModel) :
  BaseBindingItemProvider<T, ItemEmptyBinding?>() {

    override val layoutId: Int
        get() = R.layout.item_child_home_wish_item_empty_layout
    override val itemViewType: Int
        get() = 1010

    /**
     * Nothing is bound because the layout is static and the item's bean is not read.
     */
    override fun convert(
        helper: BaseViewHolder,//帮助构造viewBinding
        item: T,//item帮助构建Bo实体
        binding: ItemEmptyBinding?//这是item的viewBinding
    ) {

    }

}
