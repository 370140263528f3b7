package app.mission.calendar.ui

import app.common.adapter.provider.BaseMultiItemAdapter
import app.mission.BindingVariables
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Providers are optional; null passes null to the base adapter instead of a converted collection.
 */
class TagListAdapter<T : NodeBo<Any>>(data: List<T>,providers: Array<c.f.a.a.a.i.a<T>>?)
    : BaseMultiItemAdapter<T>(data,if (providers != null) e.u.g_2.u(providers) else null) {

    override fun getChildViewIds(): Array<Int> {
        // Items bind through the constantValue variable only.
        return arrayOf(BindingVariables.constantValue)
    }

}
