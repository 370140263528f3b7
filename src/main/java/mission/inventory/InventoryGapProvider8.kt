/*
 * Provides the spacer row of type 1005 in the inventory list; its look comes wholly from its gap
 * layout, since convert changes nothing.
 */
package mission.inventory

import app.databinding2.EmptyBaseBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class InventoryGapProvider8<T : NodeBo<Any>>(// 页面的viewModel
        var viewModel: MissionInventoryViewModel) : BaseItemProvider<T, EmptyBaseBinding>() {

    override fun convert(helper: BaseViewHolder, item: T, binding: EmptyBaseBinding?) {

        val bean = item.bean
    }

    override val layoutId: Int
        get() = R.layout.item_mission_inventory_gap_8

    /**
     * The value 1005 keeps this spacer apart from the 1001 spacer, the 1002 edit row and the 1004
     * title row.
     */
    override val itemViewType: Int get() {
        return 1005
    }

}
