/*
 * Binds the medal section row of the child home list: the whole container opens the medal list,
 * and when the node's bean is a List a nested RecyclerView gets a fresh MedalGroupAdapter whose
 * only provider is a MedalItemAdapter sharing this section's ChildHomeViewModel. The bean's
 * MedalItemBo entries are collected, turned into nodes by viewModel.toMedalNodes and set on the
 * nested adapter, which lays them out with a wrapping FlexboxLayoutManager.
 */
package com.welranex.cognition.business_user.profiles.home.medal2

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.welranex.cognition.business_user.R
import app.databinding3.RecyclerRelativeBinding
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.core.router.RouteNavigator
import java.util.LinkedList

class MedalSectionAdapter<T : NodeBo<Any>>(     var viewModel:ChildHomeViewModel) :
  BaseBindingItemProvider<T, RecyclerRelativeBinding?>() {
    override val layoutId: Int
        get() = R.layout.item_child_home_medal_layout

    override val itemViewType: Int
        get() = 1005

    override fun convert(
        helper: BaseViewHolder,//帮助构造viewBinding
        item: T,//item帮助构建Bo实体
        binding: RecyclerRelativeBinding?//这是item的viewBinding
    ) {
        // The container click is bound even when the bean is not a List, so a section with no
        // medal data still opens the medal list.
        bindMoreClick(helper, item, binding)
        val value = item.bean
        if (value is List<*>) {
            bindMedalList(helper, item, binding, value)
        }
    }

    private fun bindMoreClick(
        holder: BaseViewHolder,
        bo: T,  binding: RecyclerRelativeBinding?
    ) {
        binding?.rlContainer?.setOnClickListener {
           // 跳转勋章列表
            openMedalList(this,it)
        }
    }

    private fun bindMedalList( holder: BaseViewHolder, bo: T, binding: RecyclerRelativeBinding?, value: List<*>?) {
        // A new nested adapter and layout manager are built on every convert, so a rebound row
        // replaces the previous grid instead of updating it.
        val recyleAdapter = MedalGroupAdapter<T>(mutableListOf(), arrayOf(MedalItemAdapter(viewModel))  )
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // Value 1 is FlexWrap.WRAP, so tiles flow onto new lines instead of one scrolling row.
        flexboxLayoutManager.setFlexWrap(1)
        binding?.recyclerView?.layoutManager = flexboxLayoutManager
        binding?.recyclerView?.adapter = recyleAdapter
        val beans: MutableList<MedalItemBo> =
            LinkedList<MedalItemBo>()
        // Elements that are not MedalItemBo are dropped; a null or empty list leaves beans empty
        // and toMedalNodes receives an empty list.
        if (value != null) {
            for (obj in value) {
                if (obj is MedalItemBo) {
                    beans.add(obj)
                }
            }
        }
        // The nodes returned by the view model are cast to List<T> before setList replaces the
        // nested adapter's data.
        recyleAdapter.setList(viewModel?.toMedalNodes(beans) as List<T>?)
    }
    companion object{
       //跳转勋章列表
        private  fun openMedalList(adapter: MedalSectionAdapter<*>, view: View){
            // Same route as the tile click in MedalItemAdapter, so tapping a section or a medal
            // leads to one screen.
            RouteNavigator.navigate("/user/profiles/home/medal/list",adapter.context)
        }
    }
}
