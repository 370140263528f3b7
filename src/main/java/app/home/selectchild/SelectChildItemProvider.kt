/*
 * Binds the profile rows of the child-selection dialog. convert attaches a click handler only to
 * items whose bean is a ProfilesListBo, and it shows the check mark and "current" label from
 * isChecked. A click posts a ProfilesListHolder on the default EventBus, then moves the check to
 * the clicked item through selectItem, then dismisses the dialog. selectItem keeps at most one
 * item checked across the adapter data.
 */
package app.home.selectchild

import android.view.View
import app.cognition.databinding.ProfileItemBaseBinding
import app.ui.dialog.selectchild.SelectChildDialog
import app.list.base.BaseItemProvider
import app.model.event.ProfilesListHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import org.greenrobot.eventbus.EventBus

open class SelectChildItemProvider<T : NodeBo<Any>>(val selectChildDialog: SelectChildDialog) :
    BaseItemProvider<T, ProfileItemBaseBinding>() {

    fun bindItemClick(helper: BaseViewHolder, bean: ProfilesListBo, item: T, y: ProfileItemBaseBinding?) {
        // Without a binding no click handler is attached, so the row cannot be selected.
        y ?: return

        y.root?.setOnClickListener {
            // The event is posted before the selection changes and before the dialog closes.
            EventBus.getDefault().post(ProfilesListHolder(bean))
            selectItem(item, helper)
            selectChildDialog?.dismiss()
        }
    }

    // Unchecks every item of the adapter, then checks the given one
    fun selectItem(item: T, helper: BaseViewHolder?) {
        // Only rows that were checked get notified. Unchecked rows are just set false, with no
        // redraw.
        adapter?.data?.mapIndexed { index, it ->
            if (it?.isChecked == true) {
                it.isChecked = false
                helper?.bindingAdapter?.notifyItemChanged(index)
            } else {
                it?.isChecked = false
            }
        }
        item.isChecked = true
        // The clicked row is refreshed at its layout position, so its check mark appears.
        helper?.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ProfileItemBaseBinding?) {
        val bean = item.bean
        if (bean is ProfilesListBo) {
            bindItemClick(helper, bean, item, binding)
        }
        // The "current" label and the check mark are shown only on the checked row, so rebinding
        // after selectItem hides them on every other row.
        binding?.tcCurrentLogin?.visibility = if (item.isChecked) View.VISIBLE else View.GONE
        binding?.tvChecked?.visibility = if (item.isChecked) View.VISIBLE else View.GONE
    }

    override val itemViewType: Int get() {
        return 1001
    }

    override val layoutId: Int get() {
        return R.layout.item_select_child_layout
    }
}
