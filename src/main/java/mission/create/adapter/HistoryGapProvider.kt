/*
 * Renders a fixed spacer row under item type 1003 from the gap layout; convert binds nothing, so
 * every gap row looks the same whatever item or view model it is given.
 */
package mission.create.adapter

import app.list.base.BaseItemProvider
import app.databinding2.BaseEmptyBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class HistoryGapProvider<T : NodeBo<Any>>(private val viewModel: FastCrateMissionViewModel) :
    BaseItemProvider<T, BaseEmptyBinding>() {

    override val layoutId: Int get() {
        return R.layout.item_history_gap_16_layout
    }

    override val itemViewType: Int get() {
        return 1003
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: BaseEmptyBinding?) {
    }
}
