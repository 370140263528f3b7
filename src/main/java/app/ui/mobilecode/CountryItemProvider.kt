/*
 * Binds country rows of view type 1002. The country name and its plus-prefixed area code go into
 * the two text views. Tapping the row stores that country in MobileCodeListViewModel and asks it
 * to close the page.
 */
package app.ui.mobilecode

import android.view.View
import app.cognition.databinding.TwoTextItemBaseBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import com.welranex.cognition.common.mobile_code.MobileCodeListViewModel

class CountryItemProvider<T : NodeBo<Any>>(viewModel: MobileCodeListViewModel) :
    BaseItemProvider<T, TwoTextItemBaseBinding>() {
    /**
     * Nullable copy of the non-null constructor argument, read only through safe calls.
     */
    val viewModel: MobileCodeListViewModel? = viewModel

    private fun bindCountry(helper: BaseViewHolder, bo: T?, binding: TwoTextItemBaseBinding?) {
        val node = bo?.bean
        // Items whose bean is not a CountryBo are skipped, leaving a recycled row's earlier text
        // and click listener in place.
        if (node is CountryBo) {
            binding?.itemText?.text = node.area_name
            binding?.itemCodeText?.text = node.getAreaCodeWithPlus()
            binding?.root?.setOnClickListener { onCountryClick(node, it) }
        }
    }

    private fun onCountryClick(node: Any?, view: View) {
        // The cast holds because the only caller passes a CountryBo.
        viewModel?.setSelectedCountry(node as CountryBo)
        viewModel?.requestClosePage()
    }

    override val itemViewType: Int get() {
        return 1002
    }

    override val layoutId: Int get() {
        return R.layout.item_mobile_code_layout
    }

    override fun convert(
        helper: BaseViewHolder,
        item: T,
        binding: TwoTextItemBaseBinding?
    ) {
        bindCountry(helper, item, binding)
    }
}
