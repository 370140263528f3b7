/*
 * Binds one selectable group row. It sets the row's top margin by position and shows the node's
 * checked flag; for GroupBo beans it also shows an avatar and a parent and child count summary. A
 * tap on such a row clears the checked flag on every node in the adapter's data and checks the
 * tapped node. It then refreshes the rows that changed and passes the group to the view model's
 * setSelectedGroup.
 */
package app.relative.member

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.image.ImageLoadHelper
import app.core.util.DensityUtils
import app.databinding3.GroupItemBaseBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.ChoiceRelativeGroupViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

/**
 * 选择群组列表项
 * */
class ChoiceGroupProvider <T : NodeBo<Any>>(
    val viewModel: ChoiceRelativeGroupViewModel
) : BaseBindingItemProvider<T, GroupItemBaseBinding>() {

    override val itemViewType: Int get() {
        return 1001
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: GroupItemBaseBinding?) {
        val params = binding?.root?.layoutParams
        if (params is RecyclerView.LayoutParams) {
            // The first row gets a 20dp top margin and every other row gets 0. The else branch is
            // needed because recycled views would otherwise keep the 20dp margin.
            if (helper.layoutPosition == 0) {
                params.topMargin = DensityUtils.dp2px(20)
            } else {
                params.topMargin = 0
            }
            binding?.root?.layoutParams = params
        }

        // This is set before the GroupBo check, so a node with another bean still shows its
        // checked state but gets no click handler.
        binding?.tvChecked?.isChecked = item.isChecked
        val bean = item.bean
        if (bean is GroupBo) {
            binding?.root?.setOnClickListener {
                onItemClick(item, helper, bean, it)
            }
            bindAvatar(helper, item, binding, bean)
            bindMemberCounts(helper, item, binding, bean)
        }
    }

    private fun bindAvatar(helper: BaseViewHolder?, item: T, binding: GroupItemBaseBinding?, group:GroupBo?) {
        val manageBy = group?.createdBy
        val userHomeId = UserUtils.getUser()
        // Groups created by the current user get pic_home. TextUtils.equals also matches when both
        // ids are null. Other groups alternate by row parity: position 3 gets pic_home_1 and
        // position 4 gets pic_home_2.
        val iconRes: Drawable? = if (TextUtils.equals(manageBy, userHomeId?.userId?.toString())) {
            ContextCompat.getDrawable(context, R.mipmap.pic_home)
        } else {
            // The helper is dereferenced with !!. convert always passes its non-null holder.
            if (helper!!.layoutPosition % 2 == 1) {
                ContextCompat.getDrawable(context, R.mipmap.pic_home_1)
            } else {
                ContextCompat.getDrawable(context, R.mipmap.pic_home_2)
            }
        }
        ImageLoadHelper.loadImage(context, binding?.ivItem, iconRes, 0)
    }

    private fun bindMemberCounts(helper: BaseViewHolder?, item: T, binding: GroupItemBaseBinding?, group:GroupBo?) {
        val text = SpanStringUtils.getString3(R.string.relative_n_parent_n_children)
        // The format string is filled with parentCount and then childCount, each turned into text
        // with toString.
        val span = SpanStringUtils.buildSpannable(
            text,
            null,
            group?.parentCount.toString(),
            group?.childCount.toString()
        )
        binding?.tvSummary?.text = span.create()
    }

    private fun onItemClick(item: T, helper: BaseViewHolder, bean: GroupBo,view: View?, ) {
        selectItem(item, helper)
        viewModel.setSelectedGroup(bean)
    }

    override val layoutId: Int get() {
        return R.layout.item_relative_choice_group_layout
    }
    /**
     * Keeps a single selection. Only rows that were checked are refreshed when cleared. For
     * example, if row 2 is checked and row 5 is tapped, row 2 and then row 5 get
     * notifyItemChanged.
     */
    private fun selectItem(bo: T, holder: BaseViewHolder?) {
        val list = adapter?.data
        list?.forEachIndexed { index, any ->
            val node = any as NodeBo<*>?
            if (node != null && node.isChecked) {
                node.isChecked = false
                holder?.bindingAdapter?.notifyItemChanged(index)
            } else {
                // Unchecked nodes are set false again without a refresh, since their display does
                // not change.
                node?.isChecked = false
            }
        }
        bo.isChecked = true
        holder?.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
    }
}
