/*
 * Binds one row of the exchanged-wish list with the same steps as the confirmed list, but against
 * WishDetailBaseBinding2 and with two click targets. The middle block posts the wish to the view
 * model's detailLiveData. The title opens the create-wish screen for that wish. The image, the
 * create-time text and the release-type switch between notEfFrame and efCoinLayout follow the same
 * order in bindItem and bindRelTypeView.
 */
package app.mission.correlation

import android.view.View
import androidx.core.os.bundleOf
import app.list.base.BaseItemProvider
import app.util.WishTextUtils
import app.util.reformatDate
import app.wish.text.span.SpanStringUtils
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator
import app.databinding2.WishDetailBaseBinding2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.exchanged.WishExchangedFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType
import com.welranex.cognition.common.http.bean.wish.WishDetailBo

class WishExchangedAdapter<T : NodeBo<Any>>(
    val viewModel: WishExchangedFragmentViewModel
) : BaseItemProvider<T, WishDetailBaseBinding2>() {

    override val layoutId: Int
        get() {
            return R.layout.item_wish_list_exchanged_layout
        }
    override val itemViewType: Int
        get() {
            return 1001
        }

    override fun convert(helper: BaseViewHolder, item: T, binding: WishDetailBaseBinding2?) {
        // Only WishDetailBo beans are bound; other bean types leave the row as it was.
        with(item.bean) {
            if (this is WishDetailBo) bindItem(helper, this, binding, item)
        }
    }

    private fun bindItem(
        holder: BaseViewHolder,
        bo: WishDetailBo,
        binding: WishDetailBaseBinding2?,
        item: T
    ) {
        binding?.midLayout?.setOnClickListener {
            onDetailClick(bo, it)
        }
        binding?.titleView?.setOnClickListener {
            onCreateWishClick(bo, it)
        }
        ImageLoadHelper.loadImage(
            context, binding?.avatarView, bo.provideWishCoverImage(), R.mipmap.wish_default_icon
        )
        // Shown as the create-time label followed by the timestamp cut down to month and day.
        val createTimeText = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_create_time),
            null,
            reformatDate(bo.createTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", "MM-dd"),
        ).create()
        binding?.requiredText?.text = createTimeText
        bindRelTypeView(holder, bo, binding,item)
    }

    private fun bindRelTypeView(
        holder: BaseViewHolder,
        bo: WishDetailBo,
        binding: WishDetailBaseBinding2?,
        item: T
    ){
        val releaseType =bo?.relType
        // Medal and figure conditions show notEfFrame with the level text and hide the coin
        // layout. Every other relType, null included, does the reverse and does not reset
        // desireText.
        when {
            releaseType == WishConditionType.MEDAL.value -> {
                binding?.notEfFrame?.visibility = View.VISIBLE
                binding?.efCoinLayout?.visibility = View.GONE
                binding?.desireText?.text =  WishTextUtils.buildMedalLevelText(bo)
            }
            releaseType == WishConditionType.FIGURE.value -> {
                binding?.notEfFrame?.visibility = View.VISIBLE
                binding?.efCoinLayout?.visibility = View.GONE
                binding?.desireText?.text =  WishTextUtils.buildFigureLevelText(bo)
            }
            else -> {
                binding?.notEfFrame?.visibility = View.GONE
                binding?.efCoinLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun onDetailClick(wishBo: WishDetailBo, view: View) {
        // Observers of detailLiveData receive the tapped wish, and with postValue, taps posted
        // before delivery collapse into the last one.
        viewModel.detailLiveData.postValue(wishBo)
    }

    /**
    心愿创建
     */
    private fun onCreateWishClick(wishBo: WishDetailBo, view: View) {
        // If no user is loaded in userLiveData, the id stays null, so "data3" is sent as null
        // rather than as a string.
        val userBean = viewModel?.userLiveData?.value as UserBean?
        val userId = if (userBean != null) {
            userBean.userId.toString()
        } else {
            null
        }
        // The route gets the wish id under "data" and the current user's id as text under "data3".
        RouteNavigator.navigateWithBundle(
            "/mission/wish/create_wish",
            context,
            bundleOf(
                "data" to wishBo.id,
                "data3" to userId
            )
        )
    }
}
