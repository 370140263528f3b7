/*
 * Binds FilterBo tags as single-select chips whose look depends on two flags. bindTag draws the
 * arrow, background and text colour from isChecked2 first and isChecked second. A tap runs
 * toggleSingleSelection, which clears isChecked2 across the list, leaves at most the tapped node
 * set, and forwards that node to selectNode on the StrategyTemplateViewModel passed in at
 * construction. Items whose bean is not a FilterBo are not bound.
 */
package app.filter.tag

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.BR as BindingVariables
import app.databinding2.FilterItemBinding
import app.list.base.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.strategy.FilterBo

/**
 * viewModel may be null; taps then still change the flags, but nothing is forwarded.
 */
class FilterTagAdapter<T : NodeBo<Any>>(var items: MutableList<T>,var viewModel : StrategyTemplateViewModel?):
    BaseBindingAdapter<T, FilterItemBinding>(items) {

    override fun convert(helper: BaseViewHolder, item: T, binding: FilterItemBinding?) {
        val filterBo = item.bean
        if (filterBo is FilterBo){
            bindTag(helper, item, binding, filterBo)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.item_filter_tag_layout

    /**
     * Returns the generated binding variable id filter, through which the base adapter hands the
     * item to the layout.
     */
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.filter)
    }
    /**
     * 刷选
     */
    fun bindTag(
        holder: BaseViewHolder,
        node: T,
        binding: FilterItemBinding?,
        filterBo: FilterBo
    ) {
        // The listener is set again on every bind, so a recycled view always acts on the node it
        // currently shows.
        binding?.filterCheck?.setOnClickListener {
            toggleSingleSelection(node, holder, filterBo, binding)

        }
        binding?.filterCheck?.isChecked = node.isChecked

        // First pass: a checked node gets an up arrow tinted blue; for an unchecked node it is
        // replaced just below by a grey down arrow.
        var drawableUp =
            ContextCompat.getDrawable(context, R.drawable.icon_arrow_up)
                .also {
                    if (node.isChecked) {
                        it?.setTint(ContextCompat.getColor(context, R.color.blue_1db2ec))
                    }
                }

        drawableUp = if (node.isChecked) {
            drawableUp
        } else {
            ContextCompat.getDrawable(context, R.drawable.icon_arrow_down)
                .also {
                    it?.setTint(ContextCompat.getColor(context, R.color.color_7d8385))
                }
        }
        binding?.filterCheck?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawableUp,
            null
        )

        // This state list is applied first, but each branch below sets a single text colour that
        // replaces it.
        val states = arrayOf<IntArray>(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        // 每个状态对应的颜色
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.blue_1db2ec),
            ContextCompat.getColor(context, R.color.color_5e5b5b)
        )
        val colorStateList = ColorStateList(states, colors)

        binding?.filterCheck?.setTextColor(colorStateList)

        // isChecked2 takes precedence: a tapped node gets the blue up arrow, blue background and
        // blue text even when isChecked is false.
        if (node.isChecked2) {
            drawableUp =
                ContextCompat.getDrawable(context, R.drawable.icon_arrow_up)
                    .also {
                        it?.setTint(ContextCompat.getColor(context, R.color.blue_1db2ec))
                    }
            binding?.filterCheck?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_conner_14_all_dff6ff)
            binding?.filterCheck?.setTextColor(ContextCompat.getColor(context, R.color.blue_1db2ec))
            binding?.filterCheck?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawableUp,
                null
            )
        } else {
            // In this branch the view keeps the arrow set by the first pass; only the background
            // and text colour change.
            if (node.isChecked) {
                drawableUp =
                    ContextCompat.getDrawable(context, R.drawable.icon_arrow_up)
                        .also {
                            it?.setTint(ContextCompat.getColor(context, R.color.blue_1db2ec))
                        }
                binding?.filterCheck?.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_conner_14_all_dff6ff)
                binding?.filterCheck?.setTextColor(ContextCompat.getColor(context, R.color.blue_1db2ec))
            } else {
                drawableUp =
                    ContextCompat.getDrawable(context, R.drawable.icon_arrow_down)
                        .also {
                            it?.setTint(ContextCompat.getColor(context, R.color.color_7d8385))
                        }
                binding?.filterCheck?.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_conner_14_all_f6f6f6)
                binding?.filterCheck?.setTextColor(ContextCompat.getColor(context, R.color.color_5e5b5b))
            }
        }
    }

    /**
     * Forwards the node to selectNode only when a view model was supplied.
     */
    fun onTagSelected(node: T, holder: BaseViewHolder) {
        viewModel?.selectNode(node)

    }

    /**
     * 刷选
     */
    private fun toggleSingleSelection(
        node: T,
        holder: BaseViewHolder,
        filterBo: FilterBo,
        binding: FilterItemBinding?
    ) {
        // 遍历所有 tag 项，找到被选中的项并取消其选中状态
        for (item in data) {
            // Every item visited is cleared. Example: A is set and B is tapped, so A and B are
            // cleared, the loop ends, and B is set below. If A is tapped again while set, A is
            // cleared, the early return fires and items after A are not visited; at most one
            // isChecked2 survives as long as at most one was set before.
            val checked2 = item.isChecked2
            item.isChecked2 = false
            if (checked2 && node == item) {
                node.isChecked2 = false
                onTagSelected(node, holder)
                return
            }
        }

        // 选中当前的 node
        node.isChecked2 = true
        // Reached only when the tapped node was not already selected; this method issues no notify
        // call itself.
        onTagSelected(node, holder)
    }

}
