/*
 * Binds header rows (view type 1001) in the member list by writing the item's bean into the text
 * view.
 */
package app.relative.member

import app.databinding3.SingleTextBinding2
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.member.MemberListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class MemberHeaderProvider<T:NodeBo<Any>>(var viewModel: MemberListViewModel) : BaseItemProvider<T, SingleTextBinding2>() {
    override val layoutId: Int get() {
        return R.layout.item_relative_member_header_layout
    }

    override val itemViewType: Int get() {
        return 1001
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: SingleTextBinding2?) {
        val header= item?.bean
        // Only a String bean is written; any other bean type leaves the text view as it was.
        if(header is String) {
            binding?.textView?.text = header
        }
     }
}
