/*
 * Supplies the row for view type 1003, inflating the empty-footer layout. convert sets no views,
 * so the row shows the layout as inflated. The code keeps 1003 apart from the 1001 and 1002 of the
 * other providers.
 */
package app.mission.efcoin.item

import app.list.base.BaseItemProvider
import app.databinding2.ItemImageTextBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.efcoin.fragment.EfCoinListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class EmptyFooterProvider<T : NodeBo<Any>>(viewModel: EfCoinListFragmentViewModel) : BaseItemProvider<T, ItemImageTextBinding>(
) {
    override val layoutId: Int get() = R.layout.item_ef_coin_list_footer_empty_layout
    override val itemViewType: Int get() = 1003

    override fun convert(holder: BaseViewHolder, bo: T, binding: ItemImageTextBinding?) {
        when (val bean = bo.bean) {

        }

    }
}
