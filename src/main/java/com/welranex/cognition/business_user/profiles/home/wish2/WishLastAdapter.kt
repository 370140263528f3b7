/*
 * Binds the last wish card in the child home list, with item type 1009 and its own layout and
 * binding. When the bean is a WishDetailBo it sets the same rotating colour, name, month-day date
 * and cover image as WishItemAdapter, on ivAvatar, tvName, tvTime and ivBg. A tap opens the wish
 * detail route with the wish id and the current child id.
 */
package com.welranex.cognition.business_user.profiles.home.wish2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import app.databinding3.FeedItemBindingBase
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.util.UserUtils
import app.util.reformatDate
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator

class WishLastAdapter<T : NodeBo<Any>>(  var viewModel:ChildHomeViewModel) :
  BaseBindingItemProvider<T, FeedItemBindingBase?>() {
    override val layoutId: Int
        get() = R.layout.item_child_home_wish_item_last_layout
    override val itemViewType: Int
        get() = 1009

    override fun convert(
        helper: BaseViewHolder,//帮助构造viewBinding
        item: T,//item帮助构建Bo实体
        binding: FeedItemBindingBase?//这是item的viewBinding
    ) {
        val value = item.bean
        if (value is  WishDetailBo) {
            // Index is the node position modulo 3, e.g. position 5 gives 2, the third colour; a
            // null position uses the first colour.
            val color = intArrayOf(
                ContextCompat.getColor(context, R.color.color_7ea7fb),
                ContextCompat.getColor(context, R.color.color_71cdfc),
                ContextCompat.getColor(context, R.color.color_fca971)
            )[(item.position ?: 0) % 3]
            binding?.ivAvatar?.setBackgroundColor(color)
            binding?.tvName?.setText(value.desireName)
            // The creation time goes to reformatDate with the same timestamp and month-day
            // patterns as in WishItemAdapter, so both card types show dates alike.
            binding?.tvTime?.setText(reformatDate(value.createTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", "MM-dd"))
            // The cover fills ivBg here rather than an avatar view, with home2_pic_wish given
            // alongside the cover image.
            ImageLoadHelper.loadImageWithOptions(
                context,
                binding?.ivBg,
                value.provideWishCoverImage(),
                R.mipmap.home2_pic_wish
            )
            // The handler is set only inside the WishDetailBo branch, so other bean types get no
            // click on a fresh view.
            binding?.root?.setOnClickListener{
                openWishDetail(value,this,it)
            }
        }
    }
    companion object{
        private  fun openWishDetail(
            value: WishDetailBo, wishLastAdapter: WishLastAdapter<*>, view: View
        ){
            // The bundle keys "data" and "data1" match those sent by WishItemAdapter, so both
            // cards open the detail screen the same way.
            RouteNavigator.navigateWithBundle("/mission/wish/wish_detail", wishLastAdapter.context,
                bundleOf(
                    "data" to   value.id,
                    "data1" to    UserUtils.getCurrentChildId()
                ))
        }
    }
}
