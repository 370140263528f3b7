/*
 * Binds the month heading row, view type 1001, from a node whose bean is a MissionDetailBo.
 * convert calls the empty prepareMonthView hook and then builds the heading: the month text from
 * DateUtils.formatMonth is combined with a string resource into one spannable. The label and value
 * parts are styled separately, and the result is written to labelText. Beans of any other type
 * leave the row as it was.
 */
package app.mission.calendar.node

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.databinding2.SingleLineItemBinding
import app.util.DateUtils
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

/**
 * 月份
 */
class PlanCalendarMonthProvider<T : NodeBo<Any>> constructor(
    viewModel: PlanCalendar2ListFragmentViewModel
) : MissionItemProvider<T, SingleLineItemBinding>(viewModel) {

    override val layoutId: Int get() {
        return R.layout.item_plan_calendar2_month_layout
    }

    override val itemViewType: Int get() {
        // The other calendar providers use 1002 to 1004, so this value routes month nodes to this
        // layout.
        return 1001
    }


    fun prepareMonthView(
        helper: BaseViewHolder,
        item: T,
        binding: SingleLineItemBinding?
    ) {
    }

    open fun bindMonthTitle(
        helper: BaseViewHolder,
        item: T,
        binding: SingleLineItemBinding?,
        bean: MissionDetailBo
    ) {

        val monthText = DateUtils.formatMonth(bean, item).toString()

        // buildSpannable combines the string resource with monthText and calls styleLabel and
        // styleValue on the listener to style the parts; the month value is drawn larger than the
        // label.
        val utils = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_month),
            object : SpanListener() {

                override fun styleLabel(str: String, index: Int, spanUtils: SpanUtils) {
                    spanUtils.setFontSize(
                        24,
                        true
                    )?.setTypeface(Typeface.DEFAULT)
                }

                override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
                    // The dinpro_bold font is loaded from resources; if getFont returns null the
                    // default typeface is used, so setTypeface never receives null.
                    spanUtils.setFontSize(
                        28,
                        true
                    ).setTypeface(ResourcesCompat.getFont(context, R.font.dinpro_bold) ?: Typeface.DEFAULT)
                }
            },
            monthText
        )

        // If buildSpannable returns null, null is passed to setText.
        binding?.labelText?.setText(utils?.create())
    }


    override fun convert(helper: BaseViewHolder, item: T, binding: SingleLineItemBinding?) {
        prepareMonthView(helper, item, binding)

        val bean = item.bean

        if(bean is MissionDetailBo) bindMonthTitle(helper, item, binding, bean)

    }

}
