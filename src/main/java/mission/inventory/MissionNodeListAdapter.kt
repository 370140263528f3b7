/*
 * Multi-item adapter for NodeBo lists. It takes its item providers as an array, passes null
 * through when none are given, and declares no item types.
 */
package mission.inventory

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class MissionNodeListAdapter<T : NodeBo<Any>>(list: MutableList<T>,
                                              providers:Array<BaseItemProvider<T>>?) : BaseMultiItemAdapter<T>(list,
        providers?.toMutableList()) {

    override fun getItemTypes(): Array<Int> {
        return emptyArray()
    }

}
