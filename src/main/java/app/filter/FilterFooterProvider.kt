/*
 * Row provider for FilterBo.ITEM_TYPE_LV_0_FOOTER: it maps that view type to its layout and shows
 * the layout unchanged for every item.
 */
package app.filter

import app.databinding2.AbstractConstantItemBinding
import app.list.base.provider.AbstractConstantItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.strategy.FilterBo

class FilterFooterProvider<T : NodeBo<Any>> :
    AbstractConstantItemProvider<T, AbstractConstantItemBinding>() {
    /**
     * Left empty because nothing in the footer layout depends on the item, so every footer row
     * looks the same.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: T,
        binding: AbstractConstantItemBinding?
    ) {
    }

    override val itemViewType: Int get() =
        FilterBo.ITEM_TYPE_LV_0_FOOTER

    override val itemLayoutId: Int get() =
        R.layout.item_filter_lv0_footer_layout

}
