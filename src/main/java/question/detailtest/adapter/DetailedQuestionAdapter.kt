/*
 * Shows a question's options as a list of lettered, coloured rows with check marks, and turns row
 * taps into selection changes. A tap runs selectOption, which picks one of two routines based on
 * the activity's DetailedQuestionViewModel. The chosen routine updates the isChecked flags of the
 * tapped node and its parent, refreshes the affected rows and reports the tapped node to the view
 * model. convert reads those same flags when it binds a row.
 */
package question.detailtest.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.list.base.BaseBindingAdapter
import app.ui.util.click.ClickStore
import app.ui.util.click.ClickUtils
import app.core.util.ViewModelUtils
import app.BR
import app.databinding3.QuestionOptionBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionBo

class DetailedQuestionAdapter<T : NodeBo<Any>>(
    var items: MutableList<T>
) : BaseBindingAdapter<T, QuestionOptionBinding>(items) {

    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.item)
    }

    /**
     * Maps a zero-based position to a letter by character offset from 'A': 0 gives "A" and 2 gives
     * "C"; only 0 to 25 stay within A to Z.
     */
    fun indexToLetter(index: Int): String {
        return ('A' + index).toString()
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: QuestionOptionBinding?) {
        setupOption(helper, item, binding)
    }

    fun setupOption(helper: BaseViewHolder, item: T, binding: QuestionOptionBinding?) {
        // The listener is set again on every bind, so it captures the current item and binding.
        // The tap only goes on when ClickUtils.isFastClick returns true for the view's stored
        // click time with a 500 ms window.
        binding?.rootLayout?.setOnClickListener {
            if (ClickUtils.isFastClick(ClickStore.instance().getClickTime(it.id), 500L)) {
                selectOption(item, helper, binding)
            }
        }

        val dataItem = item?.bean
        if (dataItem is QuestionBo.Option) {
            // The label letter comes from the node's position, or 0 (letter A) when the item is
            // null; position 1 yields "B. ".
            val indexString = indexToLetter(item?.position ?: 0) + ". "
            val contentString = dataItem.questionOptionContent
            val spanUtils = SpanUtils()
            // Checked options draw both the label and the text in color_00a8ff. Unchecked ones use
            // color_5e5b5b for the label and color_272626 for the text.
            if (item?.isChecked == true) {
                spanUtils.append(indexString).setForegroundColor(ContextCompat.getColor(getAdapterContext(), R.color.color_00a8ff))
                    .append(contentString).setForegroundColor(ContextCompat.getColor(getAdapterContext(), R.color.color_00a8ff))
            } else {
                spanUtils.append(indexString).setForegroundColor(ContextCompat.getColor(getAdapterContext(), R.color.color_5e5b5b))
                    .append(contentString).setForegroundColor(ContextCompat.getColor(getAdapterContext(), R.color.color_272626))
            }
            binding?.contentCheck?.setText(spanUtils.create())
        }
        // This runs for every node, including ones whose bean is not an Option, so the check mark
        // follows isChecked even when the text is left unchanged.
        binding?.contentCheck?.isChecked = item?.isChecked ?: false
    }

    fun getViewModel(): DetailedQuestionViewModel? {
        val context = getAdapterContext()
        // Without an AppCompatActivity context this returns null. selectOption then falls through
        // to toggleSingleChoice, and notifyAnswerChanged reports nothing.
        return if (context is AppCompatActivity) {
            ViewModelUtils.getViewModel(context, DetailedQuestionViewModel::class.java)
        } else {
            null
        }
    }

    fun selectOption(item: T, helper: BaseViewHolder?, binding: QuestionOptionBinding?) {
        val parentItem = item?.parent
        val viewModel = getViewModel()
        // When the view model flags single choice, the clear-all-then-check routine runs;
        // otherwise the tap toggles the option. The parent is cast to T without a check.
        if (viewModel?.isSingleChoice == true) {
            selectMultiChoice(item, helper, parentItem as T)
        } else {
            toggleSingleChoice(item, helper, parentItem as T)
        }
    }

    // Tapping the already checked option clears it; otherwise the option gets checked
    fun toggleSingleChoice(item: T, helper: BaseViewHolder?, parentItem: T) {
        // When unchecking, the refresh uses the matching node's index in this adapter's data.
        data.forEachIndexed { index, node ->
            if (node.isChecked && item == node) {
                item?.isChecked = false
                parentItem?.isChecked = false
                helper?.bindingAdapter?.notifyItemChanged(index)
                notifyAnswerChanged(item)
                return
            }
        }
        item?.isChecked = true
        parentItem?.isChecked = true
        // When checking, the refreshed row is the holder's layout position, not an index found in
        // data.
        helper?.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
        notifyAnswerChanged(item)
    }

    // Unchecks every option, then checks the selected one
    fun selectMultiChoice(item: T, helper: BaseViewHolder?, parentItem: T) {
        // Every node ends unchecked, but only rows that were checked get refreshed, so rows that
        // did not change are not rebound.
        data.forEachIndexed { index, node ->
            if (node.isChecked) {
                node.isChecked = false
                helper?.bindingAdapter?.notifyItemChanged(index)
            } else {
                node.isChecked = false
            }
        }
        item?.isChecked = true
        parentItem?.isChecked = true
        helper?.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
        notifyAnswerChanged(item)
    }

    /**
     * Passes the tapped node, cast to NodeBo<Any?>, to the view model's onOptionSelected after the
     * check flags have been updated.
     */
    fun notifyAnswerChanged(item: T) {
        val viewModel = getViewModel()
        viewModel?.onOptionSelected(item as NodeBo<Any?>)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_detailed_question_layout
    }
}
