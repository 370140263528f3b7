/*
 * Binds one row of the confirmed-wish list. convert hands only WishDetailBo beans to bindItem.
 * bindItem sets the click handler, the cover image and the creation-date text, then
 * bindRelTypeView chooses which block is shown from the wish's release type. Tapping the body
 * posts the wish to the view model's wishDetail, so whatever observes that LiveData reacts to the
 * tap.
 */
package app.mission.correlation

import android.view.View
import app.list.base.BaseItemProvider
import app.util.WishTextUtils
import app.util.reformatDate
import app.wish.text.span.SpanStringUtils
import app.core.image.ImageLoadHelper
import app.databinding2.WishDetailBaseBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.confirmed.WishConfirmedFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType
import com.welranex.cognition.common.http.bean.wish.WishDetailBo

class WishConfirmedAdapter<T : NodeBo<Any>>(
    val viewModel: WishConfirmedFragmentViewModel
) : BaseItemProvider<T, WishDetailBaseBinding>() {

    override val layoutId: Int
        get() {
            return R.layout.item_wish_list_confirmed_layout
        }
    override val itemViewType: Int
        get() {
            return 1001
        }

    override fun convert(helper: BaseViewHolder, item: T, binding: WishDetailBaseBinding?) {
        // Beans of any other type are skipped, so a recycled row keeps whatever it last showed.
        with(item.bean) {
            if (this is WishDetailBo) bindItem(helper, this, binding, item)
        }
    }

    private fun bindItem(
        holder: BaseViewHolder,
        bo: WishDetailBo,
        binding: WishDetailBaseBinding?,
        item: T
    ) {
        binding?.bodyLayout?.setOnClickListener {
            onDetailClick(bo, it)
        }
        ImageLoadHelper.loadImage(
            context, binding?.coverImage, bo.provideWishCoverImage(), R.mipmap.wish_default_icon
        )
        // The timestamp is parsed with the ISO-style input pattern and shown as month and day
        // only, after the create-time label.
        val createTimeText = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_create_time),
            null,
            reformatDate(bo.createTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", "MM-dd"),
        ).create()
        binding?.priceText?.text = createTimeText
        bindRelTypeView(holder, bo, binding, item)
    }

    private fun bindRelTypeView(
        holder: BaseViewHolder,
        bo: WishDetailBo,
        binding: WishDetailBaseBinding?,
        item: T
    ){
        val releaseType =bo?.relType
        // Medal and figure conditions show the footer with the level text and hide the content
        // block. Any other value, a null relType included, shows the content block and leaves
        // timeText unchanged.
        when {
            releaseType == WishConditionType.MEDAL.value -> {
                binding?.footerFrame?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.GONE
                binding?.timeText?.text =  WishTextUtils.buildMedalLevelText(bo)
            }
            releaseType == WishConditionType.FIGURE.value -> {
                binding?.footerFrame?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.GONE
                binding?.timeText?.text =  WishTextUtils.buildFigureLevelText(bo)
            }
            else -> {
                binding?.footerFrame?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun onDetailClick(wishBo: WishDetailBo, view: View) {
        // postValue delivers the wish to observers on the main thread later, and if several taps
        // post before it runs, only the last wish reaches them.
        viewModel.wishDetail.postValue(wishBo)
    }

}
