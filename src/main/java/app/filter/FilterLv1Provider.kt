/*
 * Binds level-1 filter options as checkable text rows. A tap flips the node's isChecked, redraws
 * that row through the holder's adapter, then reports the node to the activity-scoped
 * StrategyTemplateViewModel through updateChecked. The text colour follows the checked state
 * through a ColorStateList, so the redraw alone recolours the row.
 */
package app.filter

import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.core.util.ViewModelUtils
import app.databinding2.CheckedItemBinding
import app.list.base.provider.CheckedItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.strategy.FilterBo

class FilterLv1Provider<T : NodeBo<Any>> : CheckedItemProvider<T, CheckedItemBinding>() {
    override val itemViewType: Int get() =
        FilterBo.ITEM_TYPE_LV_1

    override val itemLayoutId: Int get() =
        R.layout.item_filter_lv1_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: CheckedItemBinding?) {
        bindCheck(helper, item, binding)
    }

    /**
     * 刷选
     */
    fun bindCheck(
        holder: BaseViewHolder,
        node: T,
        binding: CheckedItemBinding?
    ) {
        // The toggle runs before updateChecked, so the view model receives the node with its new
        // state.
        binding?.checkedText?.setOnClickListener {
            toggleChecked(node, holder)
            getViewModel()?.updateChecked(node)
        }
        binding?.checkedText?.isChecked = node.isChecked
        // States are matched in order: checked rows get the blue colour, and the empty set, listed
        // last, matches every other row; putting it first would make it win for all rows.
        val states = arrayOf<IntArray>(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        // 每个状态对应的颜色
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.blue_1db2ec),
            ContextCompat.getColor(context, R.color.color_272626)
        )
        val colorStateList = ColorStateList(states, colors)

        binding?.checkedText?.setTextColor(colorStateList)
    }

    /**
     * 刷选
     */
    fun toggleChecked(
        node: T,
        holder: BaseViewHolder
    ) {
        node.isChecked = !node.isChecked
        holder.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
    }

    /**
     * Returns null when the context is not an AppCompatActivity, and the click then skips the view
     * model update.
     */
    fun getViewModel(): StrategyTemplateViewModel? {
        val currentContext = context
        return if (currentContext is AppCompatActivity) {
            ViewModelUtils.getViewModel(currentContext, StrategyTemplateViewModel::class.java)
        } else {
            null
        }
    }
}
