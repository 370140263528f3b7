/*
 * Binds a coin detail node into the footer row layout, which is view type 1002. convert passes on
 * only beans that are EfCoinDetailBo, and any other bean type binds nothing. bindDetail loads the
 * icon with a default image, puts viewDesc in tvEfCoin and viewTime in tvName, then builds a
 * signed, colored amount and writes it to tvDate.
 */
package app.mission.efcoin.item

import androidx.core.content.ContextCompat
import app.list.base.BaseItemProvider
import app.core.image.ImageLoadHelper
import app.databinding2.AbstractMissionRewardItemBinding
import app.mission.util.MissionIcons
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.efcoin.fragment.EfCoinListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.EfCoinDetailBo

class EfCoinFooterProvider<T : NodeBo<Any>>(viewModel: EfCoinListFragmentViewModel) : BaseItemProvider<T, AbstractMissionRewardItemBinding>(
) {
    override val layoutId: Int get() = R.layout.item_ef_coin_list_footer_layout
    /**
     * Differs from 1001 and 1003 used by the other providers given to the same adapter.
     */
    override val itemViewType: Int get() = 1002

    override fun convert(holder: BaseViewHolder, bo: T, binding: AbstractMissionRewardItemBinding?) {
        when (val bean = bo.bean) {
            is EfCoinDetailBo -> {
                bindDetail(holder, bo, binding, bean)
            }
        }

    }

    fun bindDetail(
        holder: BaseViewHolder,
        bo: T,
        binding: AbstractMissionRewardItemBinding?,
        detail: EfCoinDetailBo?
    ) {
        // Falls back to wish_default_icon; MissionIcons picks the icon from a detail that may be
        // null.
        ImageLoadHelper.loadImage(
            context,
            binding?.ivItem,
            MissionIcons.getEfCoinIcon(detail),
            R.mipmap.wish_default_icon
        )
        binding?.tvEfCoin?.let {
            // orEmpty turns a null detail or null field into blank text.
            val desc = detail?.viewDesc.orEmpty()
            it.text = desc
        }

        binding?.tvName?.let {
            val name = detail?.viewTime.orEmpty()
            it.text = name
        }

        // ADD gives "+value" in color_272626, REDUCE gives "-value" in color_f24b40, and any other
        // type, null included, gives the bare value in color_272626. For example REDUCE with "5"
        // shows -5; a null efChangeValue becomes empty, so ADD then shows only "+".
        SpanUtils().apply {
            if (detail?.efChangeType == "ADD") {
                append("+${detail?.efChangeValue.orEmpty()}")?.setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_272626
                    )
                )
            } else if (detail?.efChangeType == "REDUCE") {
                append("-${detail?.efChangeValue.orEmpty()}")?.setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_f24b40
                    )
                )
            } else {
                setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_272626
                    )
                )?.append("${detail?.efChangeValue.orEmpty()}")
            }
        }.create().let {
            binding?.tvDate?.text = it
        }
    }
}
