package app.mission.efcoin.item

import app.client.lib.common.list.base.BaseItemProvider
import app.databinding2.ItemImageTextBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.efcoin.fragment.EfCoinListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Footer row of type 1003 with no per-item binding; convert leaves the layout as inflated.
 */
class EmptyFooterProvider<T : NodeBo<Any>>(viewModel: EfCoinListFragmentViewModel) : BaseItemProvider<T, ItemImageTextBinding>(
) {
    override fun getLayoutId(): Int = R.layout.item_ef_coin_list_footer_empty_layout
    override fun getItemType(): Int = 1003

    override fun convert(holder: BaseViewHolder, bo: T, binding: ItemImageTextBinding?) {
        // No bean type is matched, so nothing is bound whatever the node carries.
        when (val bean = bo.bean) {

        }

    }
}
