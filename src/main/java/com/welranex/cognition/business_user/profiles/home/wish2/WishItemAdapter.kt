/*
 * Binds a wish card in the child home list when the node's bean is a WishDetailBo, setting a
 * rotating badge colour, the wish name, a shortened creation date and the cover image. A tap
 * passes the wish id and the current child id to the wish detail route. Nodes whose bean is
 * another type are left without data or a click handler.
 */
package com.welranex.cognition.business_user.profiles.home.wish2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import app.databinding3.UserInfoBinding4
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.util.UserUtils
import app.util.reformatDate
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator

class WishItemAdapter <T : NodeBo<Any>>(   var viewModel:ChildHomeViewModel)  :
  BaseBindingItemProvider<T, UserInfoBinding4?>() {
    override val layoutId: Int
        get() = R.layout.item_child_home_wish_item_layout

    override val itemViewType: Int
        get() = 1008

    override fun convert(
        helper: BaseViewHolder,//帮助构造viewBinding
        item: T,//item帮助构建Bo实体
        binding: UserInfoBinding4?//这是item的viewBinding
    ) {
        val value = item.bean
        if (value is WishDetailBo) {
            // The colour cycles by the node's position, e.g. position 4 gives 4 % 3 = 1, the
            // second colour, and a null position falls back to index 0.
            val color = intArrayOf(
                ContextCompat.getColor(context, R.color.color_7ea7fb),
                ContextCompat.getColor(context, R.color.color_71cdfc),
                ContextCompat.getColor(context, R.color.color_fca971)
            )[(item.position ?: 0) % 3]
            binding?.badgeImageView?.setBackgroundColor(color)
            binding?.nameView?.setText(value.desireName)
            // The two patterns handed to reformatDate are a full timestamp with milliseconds and
            // zone, and a month-day layout for the shown text.
            binding?.detailView?.setText(reformatDate(value.createTime,"yyyy-MM-dd'T'HH:mm:ss.SSSZZ","MM-dd"))

            // home2_pic_wish is passed with the cover from provideWishCoverImage as the image for
            // this card's placeholder or fallback.
            ImageLoadHelper.loadImageWithOptions(
                context,
                binding?.avatarImageView,
                value.provideWishCoverImage(),
                R.mipmap.home2_pic_wish
            )

            // The click lambda captures the WishDetailBo bound at this convert, so a recycled view
            // keeps the wish bound last.
            binding?.root?.setOnClickListener{
                openWishDetail(value,this, it)
            }
        }
    }
    companion object{
        private  fun openWishDetail(value: WishDetailBo,wishLastAdapter: WishItemAdapter<*>,view: View){
            // "data" carries the wish id and "data1" the child id read at tap time, not at bind
            // time.
            RouteNavigator.navigateWithBundle("/mission/wish/wish_detail", wishLastAdapter.context,
                bundleOf("data" to   value.id ,"data1"  to UserUtils.getCurrentChildId())
                )
        }
    }
}
