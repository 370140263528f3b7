/*
 * Binds exchanged-wish rows of view type 1002. convert first colors the row background from a
 * three-color cycle keyed by the row's position. Then, when the bean is a WishDetailBo,
 * convertWishItem fills the cover, name, required amount and a shortened exchange date. It also
 * makes a tap post the wish to the view model's wishDetailLiveData.
 */
package com.welranex.cognition.business_user.profiles.home.wish.adapter

import androidx.core.content.ContextCompat
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.list.base.BaseMultiItemAdapter
import app.core.image.ImageLoadHelper
import app.databinding3.ShapeableAvatarBinding
import app.util.reformatDate
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.wish.WishExchangedListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo

class WishExchangedListAdapter<T : NodeBo<Any>>(val viewModel: WishExchangedListViewModel) :
    BaseBindingItemProvider<T, ShapeableAvatarBinding>() {

    /**
     * The background colors are used in rotation, selected by the adjusted position modulo 3.
     */
    private val resIds = arrayOf(
        R.color.color_7ea7fb,
        R.color.color_71cdfc,
        R.color.color_fca971,
    )

    override val layoutId: Int
        get() = R.layout.item_wish_exchanged_list_item_layout

    override val itemViewType: Int
        get() = 1002

    override fun convert(helper: BaseViewHolder, item: T, binding: ShapeableAvatarBinding?) {
        (helper.bindingAdapter as? BaseMultiItemAdapter<*>)?.let { adapter ->
            val layoutPosition = helper.layoutPosition
            // With a header, the index is layoutPosition minus the header count; otherwise it is
            // 0. If a footer exists, layoutPosition minus the footer count replaces that result.
            // For example, layoutPosition 5 with one header and no footer gives 4, and 4 % 3 = 1
            // selects color_71cdfc. With neither a header nor a footer, every row uses index 0.
            val positionNotInHeader = (if (adapter.hasHeaderLayout()) layoutPosition - adapter.headerLayoutCount else 0).let {
                if (adapter.hasFooterLayout()) layoutPosition - adapter.footerLayoutCount else it
            }

            binding?.ivBackground?.setBackgroundColor(
                ContextCompat.getColor(context, resIds[positionNotInHeader % resIds.size])
            )
        }

        (item.bean as? WishDetailBo)?.let {
            // Rows whose bean is not a WishDetailBo get only the background color.
            convertWishItem(helper, it, binding, item)
        }


    }

    private fun convertWishItem(
        helper: BaseViewHolder,
        bo: WishDetailBo,
        binding: ShapeableAvatarBinding?,
        item: T
    ) {


        binding?.root?.setOnClickListener {
            // postValue hands the wish to observers on the main thread later, not during the click
            // itself.
            viewModel.wishDetailLiveData.postValue(bo)
        }


        // desireImage
        ImageLoadHelper.loadImageWithOptions(
            context,
            binding?.ivCover,
            bo.provideWishCoverImage(),
            R.mipmap.home2_pic_wish_b
        )
        // desireName
        binding?.tvName?.text = bo.desireName ?: ""
        // requiredEfb
        binding?.tvEfb?.text = "×${bo.requiredEfb}"
        // createTime
        binding?.tvExchangeTime?.text = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_exchange_time),
            null,
            bo.createTime.reformatDate(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
                "MM-dd"
            ).toString()
        ).create()


    }
}
