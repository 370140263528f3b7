/*
 * Binds a single-choice wish row. Each row shows its checked state and its first media image. A
 * tap makes that row the only checked item, refreshes the affected rows and posts the wish to the
 * view model. The selection is kept in each node's isChecked, so a redraw reads it from the data,
 * not from the view.
 */
package app.mission.correlation

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.list.base.BaseItemProvider
import app.core.image.ImageLoadHelper
import app.databinding2.WishItemBaseBinding2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.selected.WishSelectedViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo

class WishSelectedAdapter<T : NodeBo<Any>>(
    val viewModel: WishSelectedViewModel
) : BaseItemProvider<T, WishItemBaseBinding2>() {

    override val layoutId: Int
        get() {
            return R.layout.item_wish_select_layout
        }
    override val itemViewType: Int
        get() {
            return 1001
        }

    override fun convert(helper: BaseViewHolder, item: T, binding: WishItemBaseBinding2?) {
        with(item.bean) {
            if (this is WishDetailBo) bindItem(helper, this, binding, item)
        }
    }

    /**
     * bindItem
     * @param holder BaseViewHolder
     * @param bo WishDetailBo
     * @param binding WishItemBaseBinding2?
     */
    private fun bindItem(holder: BaseViewHolder, bo: WishDetailBo, binding: WishItemBaseBinding2?, item: T) {
        binding?.cvContainer?.setOnClickListener {
            onSelectClick(item, holder, bo, it)
        }
        // The check box follows the node. The selected icon is set as the background only when
        // checked, and null clears it on a recycled row.
        binding?.ctvCheck?.isChecked = item.isChecked
        val isChecked = binding?.ctvCheck?.isChecked == true
        val checkStatusBg: Drawable? = if (isChecked) {
            ContextCompat.getDrawable(context, R.mipmap.table_choose_danxuan)
        } else {
            null
        }
        binding?.ctvCheck?.background = checkStatusBg
        val mediaUrls = bo?.mediaUrls
        // A null or empty media list, or a null first entry or url, gives an empty url, which is
        // passed with the default wish icon.
        val url = if (mediaUrls != null && mediaUrls.size > 0) {
            mediaUrls[0]?.fileUrl ?: ""
        } else ""
        ImageLoadHelper.loadImage(context, binding?.sivAvatar, url, R.mipmap.wish_default_icon)
    }

    private fun onSelectClick(item: T, helper: BaseViewHolder, wishBo: WishDetailBo, view: View) {
        clearOtherSelections(item, helper)
        viewModel.postDetail(wishBo)
    }

    /**
     * set当前item.isChecked为true,其余item为false
     */
    private fun clearOtherSelections(bo: T, holder: BaseViewHolder?) {
        // Every item is unchecked, but only rows that were checked get notifyItemChanged. For
        // example, moving the selection from row 2 to row 5 redraws just those two rows.
        adapter?.data?.mapIndexed { index, wishBo ->
            if (wishBo?.isChecked == true) {
                wishBo?.isChecked = false
                holder?.bindingAdapter?.notifyItemChanged(index)
            } else {
                wishBo?.isChecked = false
            }
        }
        bo.isChecked = true
        holder?.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
    }

}
