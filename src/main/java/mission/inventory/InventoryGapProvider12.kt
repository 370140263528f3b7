/*
 * Provides the spacer row of type 1001 for the inventory list: convert sets nothing, so the row
 * shows only its static gap layout.
 */
package mission.inventory

import app.databinding2.AbstractSingleViewBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 12的间隔渲染模块
 */
class InventoryGapProvider12<T : NodeBo<Any>>(// 页面的viewModel
        var viewModel: MissionInventoryViewModel) : BaseItemProvider<T, AbstractSingleViewBinding>() {

    /**
     * Nothing is bound here, so every row of this type looks the same whatever its item holds.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: AbstractSingleViewBinding?) {
        val bean = item.bean
    }

    override val layoutId: Int
        get() = R.layout.item_mission_inventory_gap_12

    override val itemViewType: Int get() {
        return 1001
    }
}
