/*
 * Renders a placeholder row under item type 1004 from the hidden-title layout; convert binds
 * nothing, so neither the item nor the held view model changes what is shown.
 */
package mission.create.adapter

import app.list.base.BaseItemProvider
import app.databinding2.PlaceholderBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class TitleInvisibleProvider<T : NodeBo<Any>>(private val viewModel: FastCrateMissionViewModel) :
    BaseItemProvider<T, PlaceholderBinding>() {

    override val layoutId: Int get() {
        return R.layout.item_mission_template_title_invisible_layout
    }

    override val itemViewType: Int get() {
        return 1004
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: PlaceholderBinding?) {
    }
}
