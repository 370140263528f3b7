/*
 * Provides the notice row of the question type choice list, view type 1002. convert binds nothing
 * from the item, so the row shows only what its layout declares.
 */
package app.question.typechoice.adapter

import app.databinding3.EmptyContentBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class TypeChoiceNoticeProvider<T : NodeBo<Any>>(val viewModel: QuestionTypeChoiceViewModel) :
    BaseItemProvider<T, EmptyContentBinding>() {
    override val itemViewType: Int get() = 1002
    override val layoutId: Int get() = R.layout.item_question_type_choice_notice_layout
    override fun convert(helper: BaseViewHolder, item: T, u: EmptyContentBinding?) {

    }
}
