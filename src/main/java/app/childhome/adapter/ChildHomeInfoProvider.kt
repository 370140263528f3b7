/*
 * Fills one summary row of a multi-type list for a child's profile. convert runs bindHeader for
 * every item, then bindStats only when the node's bean is a UserBean, so other beans leave the
 * stat texts and click listeners as they were. bindStats builds three label/value spans with
 * SpanStringUtils.buildSpannable. Each span is styled by a SpanListener that makes the label 12sp
 * grey and the value 21sp bold and darker. It then routes three tiles to other screens through
 * RouteNavigator, using the provider's context.
 */
package app.childhome.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding3.UserInfoBinding2
import app.list.base.BaseItemProvider
import app.util.CountFormatter
import app.util.UserUtils
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class ChildHomeInfoProvider<T : NodeBo<Any>> constructor(var viewModel: ChildHomeViewModel) :
    BaseItemProvider<T, UserInfoBinding2>() {
    override val layoutId: Int
        get() = R.layout.item_child_home_info_layout
    /**
     * Type key the multi-item adapter uses to pick this provider for a row; it must not collide
     * with another provider registered in the same adapter.
     */
    override val itemViewType: Int
        get() = 1002

    override fun convert(helper: BaseViewHolder, item: T, binding: UserInfoBinding2?) {
        bindHeader(helper, item, binding)
        val bean = item.bean
        if (bean is UserBean) {
            bindStats(helper, item, binding, bean)
        }
    }

    fun bindHeader(baseViewHolder: BaseViewHolder?, t: T?, binding: UserInfoBinding2?) {


    }

    fun bindStats(baseViewHolder: BaseViewHolder?, t: T?, binding: UserInfoBinding2?, item: UserBean?) {
        // Resource text used as the template for the time stat; the same listener styling is
        // repeated inline for the task-count and taskEf spans below.
        val s = SpanStringUtils.getString3(R.string.common_str_minute_2)
        val listener: SpanListener = object : SpanListener() {
            override fun styleLabel(str: String, i: Int, spanUtils: SpanUtils) {
                // The second argument to SpanUtils.setFontSize marks the size as sp, so labels
                // scale with the user's font setting.
                val span = spanUtils.setFontSize(12, true)
                span?.setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
            }

            override fun styleValue(value: String, i: Int, spanUtils: SpanUtils) {
                val span = spanUtils.setFontSize(21, true)
                span?.setForegroundColor(ContextCompat.getColor(context, R.color.color_1f2326))?.setBold()
            }
        }
        // If item is null, item?.totalTime is null and toString() yields the text "null", which is
        // what CountFormatter.format2 then receives; the same holds for taskCount and taskEf
        // below.
        val idSpanSrt =
            SpanStringUtils.buildSpannable(s, listener, CountFormatter.format2(item?.totalTime.toString()).toString())
        val levelSpannable = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_unit_jian),
            object : SpanListener() {
                override fun styleLabel(s: String, i: Int, spanUtils: SpanUtils) {
                    val span = spanUtils.setFontSize(12, true)
                    span?.setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                }

                override fun styleValue(value: String, i: Int, spanUtils: SpanUtils) {
                    val span = spanUtils.setFontSize(21, true)
                    span?.setForegroundColor(ContextCompat.getColor(context, R.color.color_1f2326))?.setBold()
                }
            },
            CountFormatter.format2(item?.taskCount.toString()).toString()
        )
        val gradeSpannable = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_unit_ge),
            object : SpanListener() {
                override fun styleLabel(s: String, i: Int, spanUtils: SpanUtils) {
                    val span = spanUtils.setFontSize(12, true)
                    span?.setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                }

                override fun styleValue(value: String, i: Int, spanUtils: SpanUtils) {
                    val span = spanUtils.setFontSize(21, true)
                    span?.setForegroundColor(ContextCompat.getColor(context, R.color.color_1f2326))?.setBold()
                }
            },
            CountFormatter.format2(item?.taskEf.toString()).toString()
        )
        // create() turns each SpanUtils builder into the CharSequence the view shows; the taskEf
        // span is the one that goes to phoneView.
        binding?.idView?.text = idSpanSrt?.create()
        binding?.levelView?.text = levelSpannable?.create()
        binding?.phoneView?.text = gradeSpannable?.create()


        // Listeners are set again on each bind, replacing any left on a recycled view by the row
        // it showed before.
        binding?.firstItemLayout?.setOnClickListener {onFigureClick(it) }
        binding?.fourthItemLayout?.setOnClickListener {onMedalClick(it) }
        binding?.thirdItemLayout?.setOnClickListener {onEfcoinClick(it) }
    }

    /**
     * 积分
     */
   fun onEfcoinClick(view: View?) {
        RouteNavigator.navigate("/mission/efcoin/list", context)
    }

   fun onFigureClick(view: View?) {
        // The figure list gets the current child's id under the key "id"; the other two routes
        // pass no arguments.
        val bundle = bundleOf("id" to UserUtils.getCurrentChildId())
        RouteNavigator.navigateWithBundle("/user/profiles/home/figure2/list", context, bundle)
    }

    /**
     * 勋章
     */
   fun onMedalClick(view: View?) {
        RouteNavigator.navigate("/user/profiles/home/raltebex//list", context)
    }
}
