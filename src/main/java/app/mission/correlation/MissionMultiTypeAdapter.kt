package app.mission.correlation

import app.binding.BindingVariables
import app.list.base.provider.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Mission rows are supplied by the given providers. A null array is passed on as a null provider
 * list.
 */
class MissionMultiTypeAdapter<T : NodeBo<Any>>(
    list: MutableList<T>,
    providers: Array<BaseItemProvider<T>>?
) : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    /**
     * Registers missionItem so taps on it are reported as child clicks.
     */
    override fun getChildClickViewIds(): Array<Int> {
        return arrayOf(BindingVariables.missionItem)
    }
}
