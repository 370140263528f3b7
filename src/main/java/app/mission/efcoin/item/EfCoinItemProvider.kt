/*
 * Binds a coin detail node into the item row layout, view type 1001. Only EfCoinDetailBo beans
 * reach bindDetail, which loads the icon with a default image, shows viewDesc in efCoinText and
 * viewTime in nameText, and writes a signed, colored amount into dateText.
 */
package app.mission.efcoin.item

import androidx.core.content.ContextCompat
import app.list.base.BaseItemProvider
import app.core.image.ImageLoadHelper
import app.databinding2.WishItemBaseBinding
import app.mission.util.MissionIcons
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.efcoin.fragment.EfCoinListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.EfCoinDetailBo

class EfCoinItemProvider<T : NodeBo<Any>>(viewModel: EfCoinListFragmentViewModel) : BaseItemProvider<T, WishItemBaseBinding>(
) {
    override val layoutId: Int get() = R.layout.item_ef_coin_list_item_layout
    /**
     * Differs from 1002 and 1003 used by the other providers given to the same adapter.
     */
    override val itemViewType: Int get() = 1001

    override fun convert(holder: BaseViewHolder, bo: T, binding: WishItemBaseBinding?) {
        // Beans of any other type leave the row unbound.
        when (val bean = bo.bean) {
            is EfCoinDetailBo -> {
                bindDetail(holder, bo, binding, bean)
            }
        }

    }

    fun bindDetail(
        holder: BaseViewHolder,
        bo: T,
        binding: WishItemBaseBinding?,
        detail: EfCoinDetailBo?
    ) {
        // MissionIcons chooses the icon from a detail that may be null; wish_default_icon is the
        // fallback image.
        ImageLoadHelper.loadImage(
            context,
            binding?.itemImage,
            MissionIcons.getEfCoinIcon(detail),
            R.mipmap.wish_default_icon
        )
        binding?.efCoinText?.let {
            val desc = detail?.viewDesc.orEmpty()
            it.text = desc
        }

        binding?.nameText?.let {
            val name = detail?.viewTime.orEmpty()
            it.text = name
        }

        // ADD shows "+value" in color_272626, REDUCE "-value" in color_f24b40, and any other type
        // the bare value in color_272626. A null efChangeValue reads as "0", so ADD with no value
        // shows +0 and REDUCE shows -0.
        SpanUtils().apply {
            if (detail?.efChangeType == "ADD") {
                append("+${detail?.efChangeValue ?: "0"}")?.setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_272626
                    )
                )
            } else if (detail?.efChangeType == "REDUCE") {
                append("-${detail?.efChangeValue ?: "0"}")?.setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_f24b40
                    )
                )
            } else {
                setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_272626
                    )
                )?.append("${detail?.efChangeValue ?: "0"}")
            }
        }.create().let {
            binding?.dateText?.text = it
        }
    }
}
