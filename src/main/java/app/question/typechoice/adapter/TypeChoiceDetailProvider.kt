/*
 * Draws the detail row of the question type choice list and turns a click on it into a category
 * request. convert puts two joined resource strings in the right text and a filled-in template in
 * the left text. DetailSpanStyle colours the values placed in the template. The root click is
 * debounced through the blankj ClickUtils, not the app's own ClickUtils, and it calls
 * requestCategories on QuestionTypeChoiceViewModel.
 */
package app.question.typechoice.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding3.TwoTextBaseBinding
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class TypeChoiceDetailProvider<T : NodeBo<Any>>(val viewModel: QuestionTypeChoiceViewModel) :
    BaseItemProvider<T, TwoTextBaseBinding>() {

    override val itemViewType: Int get() = 1004

    override val layoutId: Int get() = R.layout.item_question_type_choice_detail_layout

    override fun convert(helper: BaseViewHolder, item: T, s: TwoTextBaseBinding?) {
        val headerHint = buildString {
            append(SpanStringUtils.getString3(R.string.question_root_question_test2))
            append(SpanStringUtils.getString3(R.string.question_root_question_record_item_detail_name))
        }

        // The values filled into the template are fixed and do not depend on item.
        val builder = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.question_root_question_type_detail_total),
            DetailSpanStyle(),
            *arrayOf("9", "5")
        )?.create()

        s?.apply {
            tvRight.text = headerHint
            tvLeft.text = builder
        }
        // attach the click handler to the item root through the utility helper
        ClickUtils.applySingleDebouncing(s?.root) { view -> onDetailClick(view) }
    }

    class DetailSpanStyle : SpanListener() {
        /**
         * Ignores the value text and its index, so every inserted value gets the same colour.
         */
        override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
            // colour the inserted value
            spanUtils.setForegroundColor(
                ContextCompat.getColor(Utils.getApp(), R.color.color_4459e8)
            )
        }
    }

    private fun onDetailClick(view: View) {
        viewModel.requestCategories()
    }
}
