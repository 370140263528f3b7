/*
 * Binds one row of the group list. It sets a position-based top margin, an avatar and a parent and
 * child count summary. For GroupBo beans it attaches two click targets. A row tap calls the view
 * model's showGroupDetail with the group. An edit-icon tap routes to a shared text-edit screen
 * preset for renaming the group, then passes the same group to selectGroup. Nodes whose bean is
 * not a GroupBo get no handlers, avatar or summary.
 */
package app.relative.member

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.image.ImageLoadHelper
import app.core.util.DensityUtils
import app.databinding3.GroupItemBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.group.GroupListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

/**
 * 群组列表项
 * */
class GroupProvider<T : NodeBo<Any>>(
    val viewModel: GroupListViewModel
) : BaseBindingItemProvider<T, GroupItemBinding>() {

    override val itemViewType: Int get() {
        return 1001
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: GroupItemBinding?) {
        val params = binding?.root?.layoutParams
        if (params is RecyclerView.LayoutParams) {
            // The first row gets 20dp and the others get 4dp. Both branches assign a value, so
            // recycled views never keep a stale margin.
            if (helper.layoutPosition == 0) {
                params.topMargin = DensityUtils.dp2px(20)
            } else {
                params.topMargin = DensityUtils.dp2px(4)
            }
            binding?.root?.layoutParams = params
        }

        val bean = item.bean
        if (bean is GroupBo) {
            // A tap on the row opens the group detail, while a tap on the Edit button opens the
            // rename screen instead.
            binding?.root?.setOnClickListener {
                onEditClick(bean, it)
            }
            binding?.ivEdit?.setOnClickListener {
                onIconClick(bean, it)
            }
            bindAvatar(helper, item, binding, bean)
            bindMemberCounts(helper, item, binding, bean)
        }
    }

    private fun bindAvatar(helper: BaseViewHolder?, item: T, binding: GroupItemBinding?, group:GroupBo?) {
        val manageBy = group?.createdBy
        val userHomeId = UserUtils.getUser()
        // The avatar is pic_home when createdBy matches the current user's id as a string;
        // TextUtils.equals also treats two nulls as equal. Otherwise it alternates by row parity:
        // an odd position gets pic_home_1 and an even one gets pic_home_2.
        val iconRes: Drawable? = if (TextUtils.equals(manageBy, userHomeId?.userId?.toString())) {
            ContextCompat.getDrawable(context, R.mipmap.pic_home)
        } else {
            if (helper!!.layoutPosition % 2 == 1) {
                ContextCompat.getDrawable(context, R.mipmap.pic_home_1)
            } else {
                ContextCompat.getDrawable(context, R.mipmap.pic_home_2)
            }
        }
        ImageLoadHelper.loadImage(context, binding?.ivItem, iconRes, 0)
    }

    private fun bindMemberCounts(helper: BaseViewHolder?, item: T, binding: GroupItemBinding?, group:GroupBo?) {
        val text = SpanStringUtils.getString3(R.string.relative_n_parent_n_children)
        // The format string is filled with parentCount first and childCount second.
        val span = SpanStringUtils.buildSpannable(
            text,
            null,
            group?.parentCount.toString(),
            group?.childCount.toString()
        )
        binding?.countText?.text = span.create()
    }

    private fun onEditClick(bean: GroupBo, view: View) {
        viewModel.showGroupDetail(bean)
    }

    private fun onIconClick(bean: GroupBo, view: View) {
        openEditGroupName(bean)
    }

    override val layoutId: Int get() {
        return R.layout.item_relative_group_layout
    }

    /**
     * Builds the edit route with a title, a confirm label, a 20-character input limit, an editor
     * key and the current name as prefilled text. A null bo or name prefills an empty string.
     * selectGroup is called only after navigation is requested.
     */
    fun openEditGroupName(bo: GroupBo?) {
        ARouter.getInstance().build("/user/edit/common/edit")
            .withString(
                "params_title",
                SpanStringUtils.getString3(R.string.relative_modify_homegroup_name)
                    .toString()
            )
            .withString(
                "params_right_text",
                SpanStringUtils.getString3(R.string.common_str_confirm).toString()
            )
            .withInt("params_input_max_length", 20)
            .withString(
                "params_key", "edit_type_key_editor"
            )
            .withString(
                "params_content_text", bo?.groupName ?: ""
            )
            .navigation(context)
        // This runs even when bo is null, passing null to the view model.
        viewModel.selectGroup(bo)
    }
}
