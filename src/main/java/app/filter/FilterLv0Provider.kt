/*
 * Binds level-0 filter group rows: convert unwraps the node's bean and, only when it is a
 * FilterBo, sets up the expand label and its click.
 */
package app.filter

import android.view.View
import app.databinding2.FilterBaseBinding
import app.list.base.provider.FilterBaseProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.strategy.FilterBo

class FilterLv0Provider<T : NodeBo<Any>> : FilterBaseProvider<T, FilterBaseBinding>() {
    override val itemViewType: Int get() =
        FilterBo.ITEM_TYPE_LV_0

    override val itemLayoutId: Int get() =
        R.layout.item_filter_lv0_layout


    fun bindExpand(
        holder: BaseViewHolder,
        node: T,
        filterBo: FilterBo?,
        binding: FilterBaseBinding?
    ) {
        // Each tap asks the owning adapter to expand the node at this row's current layout
        // position, whatever isExpanded currently is.
        binding?.tvFilterName?.setOnClickListener {
            getAdapter()?.expand(holder.layoutPosition)
        }
                val tags = filterBo?.values
        // Elvis binds before <=, so a null FilterBo or values list counts as 0; the label is
        // hidden for 0 to 6 values and shown from 7 up.
        binding?.tvFilterName?.visibility =
            if (tags?.size ?: 0 <= 6) View.GONE else View.VISIBLE
        // The label reads collapse while the node is expanded and expand otherwise.
        binding?.tvFilterName?.text = if (node.isExpanded) "收起" else "展开"
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: FilterBaseBinding?) {
        val parent = item.bean
        if (parent is FilterBo) {
            bindExpand(helper, item, parent, binding)
        }
    }
}
