/*
 * Shows the confValue of a FeedbackTypeListBo as the text of a row with view type 1001.
 */
package app.feedback.adapter

import app.databinding3.TextItemBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.FeedbackTypeListBo

class FeedbackTypeProvider<T:NodeBo<Any>> : BaseItemProvider<T,TextItemBinding>() {
    override val layoutId: Int
        get() = R.layout.item_feedback_type_layout

    override val itemViewType: Int
        get() = 1001

    override fun convert(helper: BaseViewHolder, item: T, binding: TextItemBinding?) {
        val bean=item.bean
        // Any other bean type skips the assignment, so the text view keeps whatever it held
        // before.
        if(bean is FeedbackTypeListBo){
            binding?.tvText?.text=bean.confValue
        }
    }

}
