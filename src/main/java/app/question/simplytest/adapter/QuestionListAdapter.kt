/*
 * Shows one question's answer options as a list and keeps their checked state in step with taps.
 * bindOption draws each row's letter prefix and text, coloured by checked state, and sends row
 * clicks to onItemClick. A click that passes the repeat-click check goes to toggleChoice.
 * toggleChoice asks the activity's QuestionViewModel whether the question takes one answer, then
 * runs selectExclusively or toggleSelection. Both paths change isChecked on the option node and on
 * its parent, redraw the affected rows and report the option through onOptionClicked.
 */
package app.question.simplytest.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.BR
import app.core.util.ViewModelUtils
import app.databinding3.OptionItemBinding
import app.list.base.BaseBindingAdapter
import app.ui.util.click.ClickStore
import app.ui.util.click.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionBo

class QuestionListAdapter<T : NodeBo<Any>>(var list: List<T>) : BaseBindingAdapter<T, OptionItemBinding>(list) {

    private fun onItemClick(item: T?,helper: BaseViewHolder,m:OptionItemBinding?, view: View) {
        // A click is dropped unless isValidClick, given the last click time stored for this view
        // id and the interval 500, accepts it, so a quick double tap does not toggle an option
        // twice.
        val  time = ClickStore.getInstance().getClickTime(view.id)
        if (ClickUtils.isValidClick(time,500)) {
            toggleChoice(item!!,helper,m)
        }
    }

    /** 0 -> "A", 1 -> "B", ... */
    fun toLetter(i: Int): String {
        // Maps a zero-based index to a capital letter by character code, e.g. 2 gives 'C'; only 0
        // to 25 give letters.
        return (65 + i).toChar().toString()
    }

    fun getQuestionViewModel(): QuestionViewModel? {
        // Null when the adapter's context is not an AppCompatActivity; toggleChoice then takes the
        // multi-select path and notifyViewModel does nothing.
        val question = (context as? AppCompatActivity)?.let { ViewModelUtils.getViewModel(it, QuestionViewModel::class.java) }
        return question
    }

    override fun getItemTypes(): Array<Int> = arrayOf(BR.option)
    override fun getLayoutId(): Int = R.layout.item_question_layout

    override fun convert(helper: BaseViewHolder, item: T, m: OptionItemBinding?) {
        bindOption(helper, item, m)
    }

    fun bindOption(helper: BaseViewHolder, item:T?,m: OptionItemBinding?) {
        val root = m?.rootLayout
        root?.setOnClickListener { v ->
            item?.run { onItemClick(item,helper,m,v) }
        }

        val option = item?.bean
        if ( item != null && option is QuestionBo.Option) {
            // A null position falls back to 0, so the row reads "A. ".
            val prefix = "${toLetter(item.position?:0)}. "
            val content = option.getQuestionOptionContent()

            // append each part and colour it
            with(SpanUtils()) {
                if (item.isChecked) {
                    append(prefix).setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                    append(content).setForegroundColor(ContextCompat.getColor(context ,R.color.color_00a8ff))
                } else {
                    append(prefix).setForegroundColor(ContextCompat.getColor(context, R.color.color_5e5b5b))
                    append(content).setForegroundColor(ContextCompat.getColor(context, R.color.color_272626))
                }
                m?.optionCheck?.text = create()
            }
        }
        m?.optionCheck?.isChecked = item?.isChecked!!
    }

    fun toggleChoice(bo: T, holder: BaseViewHolder, m: OptionItemBinding?) {
        val parentNode = bo.parent
        getQuestionViewModel()?.apply {
            if (isSingleAnswer()) {
                // The parent cast is unchecked; the return keeps a single-answer click from also
                // running the multi-select toggle below.
                selectExclusively(bo, holder, parentNode as T,m)
                return
            }
        }
        toggleSelection(bo, holder, parentNode as T)

    }


    /** 多选逻辑 */
    fun toggleSelection(bo: T, holder: BaseViewHolder?, parent: T) {
        // If the clicked option is found already checked, it and its parent are unchecked, that
        // row is redrawn by its index and the method returns. Otherwise both are checked and the
        // clicked row is redrawn by layoutPosition.
        data.forEachIndexed { index, item ->
            if (item.isChecked && bo.equals(item)) {
                bo.setChecked(false)
                parent.setChecked(false)
                holder?.run {
                    bindingAdapter?.notifyItemChanged(index)
                }
                notifyViewModel(bo)
                return
            }
        }
        bo.setChecked(true)
        parent.setChecked(true)
        holder?.run { bindingAdapter?.notifyItemChanged(layoutPosition) }
        notifyViewModel(bo)
    }

    /** 单选逻辑 */
    fun selectExclusively(bo: T, holder: BaseViewHolder?, parent: T, m: OptionItemBinding?) {
        // Clears every option and redraws only the rows that were checked, then checks the clicked
        // one. E.g. with B checked and C clicked, B's row and then C's row are refreshed and the
        // view model is told about C.
        data.forEachIndexed { index, item ->
            if (item.isChecked) {
                item.setChecked(false)
                holder?.let { it.bindingAdapter?.notifyItemChanged(index) }
            } else item.setChecked(false)
        }
        bo.setChecked(true)
        parent.setChecked(true)
        holder?.run { bindingAdapter?.notifyItemChanged(layoutPosition) }
        notifyViewModel(bo)
    }

    fun notifyViewModel(bo: T) {
        getQuestionViewModel()?.onOptionClicked(bo)
    }
}
