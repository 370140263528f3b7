/*
 * Binds the footer row (view type 1003) of the member list to an invite action, reading the member
 * count from the item's bean. A click opens GroupShareDialog for the view model's current group
 * and selected user. When the count is zero or less, it shows InviteErrorDialog for the group id
 * instead.
 */
package app.relative.member

import app.databinding3.ShadowPanelBinding
import app.list.base.BaseItemProvider
import app.relative.dialog.GroupShareDialog
import app.relative.dialog.InviteErrorDialog
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.member.MemberListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class MemberFooterProvider2<T:NodeBo<Any>>(var viewModel: MemberListViewModel) : BaseItemProvider<T, ShadowPanelBinding>() {
    override val layoutId: Int get() {
        return R.layout.item_relative_member_footer_layout
    }

    override val itemViewType: Int get() {
        return 1003
    }


    private var inviteDialog: GroupShareDialog? = null


    override fun convert(helper: BaseViewHolder, item: T, binding: ShadowPanelBinding?) {
        // A bean that is not an Int counts as 0, so the click then goes to the error dialog.
        val dataCount= item?.bean
        var count=0
        if(dataCount is Int)
            count=dataCount

        binding?.tvContent?.text=SpanStringUtils.getString3(R.string.relative_invite_homegroup_members).toString()
        if (binding != null) {
            binding.root.setOnClickListener {
                if(viewModel?.groupData?.value != null) {
                    // The share dialog is rebuilt on each click from current values; with no group
                    // data, any dialog built on an earlier click is shown instead.
                    inviteDialog = GroupShareDialog(context,viewModel?.groupData?.value, viewModel?.selectedUser?.value)
                }
                //空成员
                if(count <= 0){
                    inviteHelper?.setDataAndShow(viewModel?.groupData?.value?.id)
                    return@setOnClickListener
                }
                inviteDialog?.show()
            }

        }
    }

    /**
     * 初始弹窗
     */
    private val inviteHelper:InviteErrorDialog by lazy {
        InviteErrorDialog( context)
    }

}
