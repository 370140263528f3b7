/*
 * Hands the item list and providers straight to BaseMultiItemAdapter, and declares the
 * data-binding variable id bo as its only item type.
 */
package app.mission.calendar.ui

import app.BR as BindingVariables
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 任务多列表，可以根据类型展示不同的数据
 */
class MissionMultiAdapter<T : NodeBo<Any>>(
    list: MutableList<T>,
    vararg providers: com.chad.library.adapter.base.provider.BaseItemProvider<T>
) : BaseMultiItemAdapter<T>(
    list, providers?.toMutableList()
) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.bo)
    }
}
