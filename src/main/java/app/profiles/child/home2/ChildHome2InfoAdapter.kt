/*
 * Binds a user's learning statistics into a profile list row of view type 1002. convert casts the
 * node's bean to UserBean and calls bindStats only when that cast succeeds. bindStats builds three
 * spans, each a large bold number followed by a smaller unit label, and sets them on three text
 * views. It also wires a click on the medal area to a route and fills the name view from the view
 * model's current profile user rather than from the row's bean.
 */
package app.profiles.child.home2

import androidx.core.content.ContextCompat
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.core.router.RouteNavigator
import app.databinding3.UserProfileBinding
import app.util.CountFormatter
import app.util.UserUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home2.ChildHome2ViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class ChildHome2InfoAdapter<T : NodeBo<Any>>(val viewModel: ChildHome2ViewModel) :
    BaseBindingItemProvider<T, UserProfileBinding>() {

    override val itemViewType: Int
        get() = 1002

    override val layoutId: Int
        get() = R.layout.item_child_home2_info_layout


    /**
     * helper and item are not read here; user is the bean that convert found. A null user or null
     * count reaches CountFormatter.format2 as the text "null", because toString is called on the
     * nullable value.
     */
    private fun bindStats(holder: BaseViewHolder, item: T, binding: UserProfileBinding?, user: UserBean?) {
        // 学习数据展示
        // 学习时长
        val durationSpanUtils = SpanUtils()
        // 完成任务数
        val taskCountSpanUtils = SpanUtils()
        val badgeCount = SpanUtils()

         durationSpanUtils.apply {

             // Each style call applies to the segment appended just before it. The number is 21
             // sp, bold and color_1f2326, then the unit is 12 sp and color_333333. The next two
             // spans repeat this pattern.
             append(CountFormatter.format2(user?.totalTime.toString()).toString())
                 ?.setFontSize(21, true)
                 ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_1f2326))
                 ?.setBold()
                 ?.append(" 分钟")
                 ?.setFontSize(12, true)
                 ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        taskCountSpanUtils.apply {
            append(CountFormatter.format2(user?.taskCount.toString()).toString())
                ?.setFontSize(21, true)
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_1f2326))
                ?.setBold()
                ?.append(" 件")
                ?.setFontSize(12, true)
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        badgeCount.apply {
            // The third stat reads taskEf with the unit 个.
            append(CountFormatter.format2(user?.taskEf.toString()).toString())
                ?.setFontSize(21, true)
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_1f2326))
                ?.setBold()
                ?.append(" 个")
                ?.setFontSize(12, true)
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        // create() turns each builder into its spannable text. statusView gets the duration,
        // descriptionView the task count and medalCountView the taskEf count.
        binding?.statusView?.text = durationSpanUtils.create()
        binding?.descriptionView?.text = taskCountSpanUtils.create()
        binding?.medalCountView?.text = badgeCount.create()
        binding?.medalLayout?.setOnClickListener {
            // Tapping the medal area opens the route /mission/efcoin/list with this provider's
            // context.
            RouteNavigator.navigate("/mission/efcoin/list", context)
        }


        // The name comes from the view model's LiveData, not from the row's user. formatAgeSpan
        // receives null while that LiveData has no value.
        binding?.nameView?.text = UserUtils.formatAgeSpan(viewModel.profileListLiveData.value?.user)


    }


    override fun convert(helper: BaseViewHolder, item: T, binding: UserProfileBinding?) {

        (item.bean as? UserBean)?.let {
            // Rows whose bean is not a UserBean are left unbound, so their views keep whatever the
            // holder showed before.
            bindStats(helper, item, binding, it)
        }
    }

}
