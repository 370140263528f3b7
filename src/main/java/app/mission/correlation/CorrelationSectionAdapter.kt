/*
 * Hands node items and an optional provider array, converted to a mutable list, to the multi-item
 * base adapter, and reports the mission detail binding variable as its only item type.
 */
package app.mission.correlation

import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables
import com.welranex.cognition.common.http.bean.base.NodeBo

class CorrelationSectionAdapter<T : NodeBo<Any>?>(data: MutableList<T>, itemProvider: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?) :
    BaseMultiItemAdapter<T>(data, itemProvider?.run {
        toMutableList()
    }) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.missionDetailVariable)
    }
}
