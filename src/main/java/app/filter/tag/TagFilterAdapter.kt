/*
 * Binds ConstantItemBean tags as checkable rows, and any number of them can be checked at once. A
 * tap on the container toggles the node's isChecked, redraws the affected row, then passes the
 * node to the activity-scoped StrategyTemplateViewModel through updateChecked.
 */
package app.filter.tag

import androidx.appcompat.app.AppCompatActivity
import app.core.util.ViewModelUtils
import app.BR as BindingVariables
import app.databinding2.CheckedFilterBinding
import app.list.base.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel
import com.welranex.cognition.business_mission.template.tag.TagFilterFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

class TagFilterAdapter<T : NodeBo<Any>>(
    var items: MutableList<T>,
    var viewModel: TagFilterFragmentViewModel?
) :
    BaseBindingAdapter<T, CheckedFilterBinding>(items) {

    /**
     * Null unless the context is an AppCompatActivity; the click's update is then skipped.
     */
    fun getViewModel(): StrategyTemplateViewModel? {
        val currentContext = context
        return if (currentContext is AppCompatActivity) {
            ViewModelUtils.getViewModel(currentContext, StrategyTemplateViewModel::class.java)
        } else {
            null
        }
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: CheckedFilterBinding?) {
        val itemBean = item.bean
        if (itemBean is ConstantItemBean) {
            bindTag(helper, item, itemBean, binding)
        }
    }

    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.bean)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tag_filter_layout
    }

    /**
     * 刷选
     */
    fun bindTag(
        holder: BaseViewHolder,
        node: T,
        bean: ConstantItemBean,
        binding: CheckedFilterBinding?
    ) {
        binding?.llContainer?.setOnClickListener {
            toggleTag(node, holder)
            getViewModel()?.updateChecked(node)
        }
        // Both checked text views mirror the same isChecked flag.
        binding?.ctvFirst?.isChecked = node.isChecked
        binding?.ctvSecond?.isChecked = node.isChecked
    }

    /**
     * 刷选
     */
    fun toggleTag(node: T, holder: BaseViewHolder) {
        // 当前项已选中时取消其选中状态
        for ((i, item) in data.withIndex()) {
            // Only the tapped node can match, so other items keep their state; the already-checked
            // case notifies by the node's index in data.
            val checked = item.isChecked
            if (checked && node == item) {
                node.isChecked = false
                holder.bindingAdapter?.notifyItemChanged(i)
                return
            }
        }

        // 选中当前的 node
        node.isChecked = true
        // Reached for an unchecked node, which is now checked and redrawn at the row's layout
        // position.
        holder.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
    }

}
