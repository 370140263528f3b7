/*
 * Binds the wish section title row of the child home list, with item type 1007 and a static
 * layout. The bound node's bean is not read; the only binding is a click on the whole row that
 * opens the exchanged list route with the provider's context.
 */
package com.welranex.cognition.business_user.profiles.home.wish2

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import app.databinding3.EmptyBaseBinding2
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.core.router.RouteNavigator

class WishTitleAdapter<T : NodeBo<Any>>(     var viewModel:ChildHomeViewModel)  :
  BaseBindingItemProvider<T, EmptyBaseBinding2?>() {
    override val layoutId: Int
        get() = R.layout.item_child_home_wish_title_layout

    override val itemViewType: Int
        get() = 1007

    override fun convert(
        helper: BaseViewHolder,//帮助构造viewBinding
        item: T,//item帮助构建Bo实体
        binding: EmptyBaseBinding2?//这是item的viewBinding
    ) {
        // The handler is set again on each bind, replacing any earlier one on a recycled view.
        binding?.root?.setOnClickListener{//跳转已兑换列表
            openExchangedList(this,it)
        }
    }
    companion object{//跳转已兑换列表
        private   fun openExchangedList(wishTitleAdapter: WishTitleAdapter<*>,view: View){
            // Only the adapter's context is used; the clicked view is ignored.
            RouteNavigator.navigate(  "/user/profiles/home/wish/exchanged/list",wishTitleAdapter.context)
        }
    }
}
