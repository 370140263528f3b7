package mission.loop

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo
import app.BR as BindingVariables

/**
 * Every item is assumed to share one view type, taken from BindingVariables.bean; a null
 * providers array is passed on as null.
 */
class MultiTypeAdapter<T: NodeBo<Any>>(list: List<T>, vararg providers: BaseItemProvider<T>):
    BaseMultiItemAdapter<T>(list, providers?.toList()) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.bean)
    }
}
