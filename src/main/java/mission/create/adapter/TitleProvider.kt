/*
 * Shows a section title row: when an item's bean is a ConstantItemBean, its confValue becomes the
 * text of the single text view. For any other bean the text view is left as it was, which with
 * view recycling can be an earlier row's title.
 */
package mission.create.adapter

import app.list.base.BaseItemProvider
import app.databinding2.TextOnlyBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

class TitleProvider<T : NodeBo<Any>>(private val viewModel: FastCrateMissionViewModel) : BaseItemProvider<T, TextOnlyBinding>() {

    override val itemViewType: Int get() {
        return 1002
    }

    override val layoutId: Int get() {
        return R.layout.item_mission_template_title_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: TextOnlyBinding?) {
        (item.bean as? ConstantItemBean)?.run {
            binding?.textView?.text = confValue
        }
    }
}
