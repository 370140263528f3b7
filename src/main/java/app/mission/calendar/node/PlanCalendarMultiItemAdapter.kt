/*
 * A multi-type list adapter for NodeBo items that forwards the given providers as a list, or null
 * when none are given, and reports one item type.
 */
package app.mission.calendar.node

import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class PlanCalendarMultiItemAdapter<T:NodeBo<Any>>(list: List<T>, providers: Array<BaseItemProvider<T>>?)
    : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    override fun getItemTypes(): Array<Int> = arrayOf(BindingVariables.PLAN_CALENDAR)
}
