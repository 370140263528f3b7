/*
 * Draws the simple-test row of the question type choice list and opens the simple question screen
 * when clicked. convert sets the title from two joined resource strings. It sets the content from
 * a template whose values SimpleSpanStyle colours. Unlike the detail row, the click uses a plain
 * listener with no debouncing. It navigates by route with a bundle rather than calling the view
 * model.
 */
package app.question.typechoice.adapter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.core.router.RouteNavigator
import app.databinding3.TitleContentBinding
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class TypeChoiceSimpleProvider<T : NodeBo<Any>>(val viewModel: QuestionTypeChoiceViewModel) :
    BaseItemProvider<T, TitleContentBinding>() {

    override val itemViewType: Int get() = 1003

    override val layoutId: Int get() = R.layout.item_question_type_choice_simple_layout

    override fun convert(helper: BaseViewHolder, item: T, w: TitleContentBinding?) {
        val headerHint = buildString {
            append(SpanStringUtils.getString3(R.string.question_root_question_test2))
            append(SpanStringUtils.getString3(R.string.question_root_question_record_item_simply_name))
        }
        // The values filled into the template are fixed and do not depend on item.
        val builder = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.question_root_question_type_simply_total),
            SimpleSpanStyle(),
            *arrayOf("27", "5")
        )?.create()
        w?.titleView?.text = headerHint
        w?.contentView?.text = builder
        // Set again on every bind, so a recycled view always gets this row's handler.
        w?.root?.setOnClickListener(::onSimpleClick)
    }

    class SimpleSpanStyle : SpanListener() {
        override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
            // colour the inserted value
            spanUtils.setForegroundColor(
                ContextCompat.getColor(Utils.getApp(), R.color.color_00a8ff)
            )
        }
    }

    private fun onSimpleClick(view: View) {
        // The bundle carries one string under "data" for the route's destination.
        val bundle = Bundle().apply {
            putString("data","simply_survey")
        }
        RouteNavigator.navigateWithBundle("/user/question/simply",context,bundle)

    }

}
