/*
 * Multi-item adapter that passes the given item providers to its base as a list, or null when none
 * are given, and reports the constantValue binding variable as its item type.
 */
package app.mission.calendar.ui

import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables
import com.welranex.cognition.common.http.bean.base.NodeBo

class TagListAdapter<T : NodeBo<Any>>(data: List<T>,providers: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?)
    : BaseMultiItemAdapter<T>(data,if (providers != null) providers.toList() else null) {

    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.constantValue)
    }

}
