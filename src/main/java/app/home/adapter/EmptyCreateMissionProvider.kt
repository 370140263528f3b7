/*
 * Renders the placeholder row of the home list. Tapping its tip text posts a new value to the view
 * model's placeholder LiveData, and HomeFragment observes that LiveData to open the fast mission
 * creation page.
 */
package app.home.adapter

import android.view.View
import app.databinding.EmptyViewBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.home.HomeFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

internal class EmptyCreateMissionProvider<T : NodeBo<Any>>(private val viewModel: HomeFragmentViewModel) :
    BaseItemProvider<T, EmptyViewBinding>() {
    override fun convert(helper: BaseViewHolder, item: T, emptyViewBinding: EmptyViewBinding?) {
        emptyViewBinding?.tvEmptyTip?.setOnClickListener(::onCreateClick)
    }

    private fun onCreateClick(view: View) {
        viewModel.getPlaceholderData().setValue(Any())
    }

    override val layoutId: Int get() = R.layout.item_empty_create_mission_layout
    override val itemViewType: Int get() = 1002
}
