/*
 * Binds rows of view type 1001, inflated from item_mobile_code_title_layout, by writing a
 * MobileCodeBo's groupKey into the row's text view; no click handling is set.
 */
package app.ui.mobilecode

import app.cognition.databinding.MobileCodeBaseBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mobile_code.MobileCodeBo
import com.welranex.cognition.common.mobile_code.MobileCodeListViewModel

class TitleItemProvider<T : NodeBo<Any>>(private val viewModel: MobileCodeListViewModel) :
    BaseItemProvider<T, MobileCodeBaseBinding>() {
    private fun bindTitle(helper: BaseViewHolder, bo: T?, binding: MobileCodeBaseBinding?) {
        val node = bo?.bean
        // Any other bean type leaves the row's text as it was.
        if (node is MobileCodeBo) {
            binding?.itemText?.text = node.groupKey
        }
    }

    override val itemViewType: Int get() {
        // Differs from CountryItemProvider's 1002, so the adapter can tell the two row kinds
        // apart.
        return 1001
    }

    override val layoutId: Int get() {
        return R.layout.item_mobile_code_title_layout
    }

    override fun convert(
        helper: BaseViewHolder,
        item: T,
        binding: MobileCodeBaseBinding?
    ) {
        bindTitle(helper, item, binding)
    }
}
