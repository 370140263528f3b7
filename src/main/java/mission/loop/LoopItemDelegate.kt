/*
 * Binds one checkable day entry in a loop-mode list, taking the checked state from the node and
 * its label from a ConstantItemBean. A tap flips the node's isChecked, redraws that row and then
 * asks MissionLoopViewModel to recompute the loop mode and the summary. Because the flip happens
 * first, the view model reads node states that already include the change.
 */
package mission.loop

import android.view.View
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.loop.MissionLoopViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import app.databinding2.ConstantItemBinding2 as ConstantItemBinding

class LoopItemDelegate<T : NodeBo<Any>>(var viewModel: MissionLoopViewModel):
    BaseBindingItemProvider<T, ConstantItemBinding>() {

    override val itemViewType: Int get() {
        return 1001
    }

    override val layoutId: Int get() {
        return R.layout.item_mission_loop_days_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ConstantItemBinding?) {
        val bean = item.bean
        binding?.ctvSelected?.isChecked = item.isChecked
        // The listener is set again on every bind, so a recycled view always acts on the item it
        // currently shows.
        binding?.ctvSelected?.setOnClickListener{
            onCheckClick(item, helper, this, it)
        }
        if (bean is ConstantItemBean) {
            // label shown without the "周" character
            binding?.ctvSelected?.text = bean.confValue?.replace("周", "")
        }
    }

    private fun onCheckClick(item: T, helper: BaseViewHolder, delegate:LoopItemDelegate<T>, view: View?) {
        val currentState = item.isChecked
        item.isChecked = !currentState
        helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
        delegate.viewModel?.updateLoopMode()
        delegate.viewModel?.buildSummary()
    }
}
