/*
 * Passes the given item providers, as a list, to the base multi-item adapter and declares the
 * generated missionDetail binding variable id as its only item type.
 */
package app.mission.correlation

import app.BR as BindingVariables
import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class MissionMultiTypeAdapter<T : NodeBo<Any>>(
    list: MutableList<T>,
    vararg providers: BaseItemProvider<T>
) : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.missionDetail)
    }
}
