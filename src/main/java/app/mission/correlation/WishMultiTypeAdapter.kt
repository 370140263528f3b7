package app.mission.correlation

import app.client.main.common.list.base.BaseMultiItemAdapter
import app.client.main.mission.BindingVariables
import app.adapter.provider.a
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Multi-type list adapter that takes its row providers from outside. A null providers array is
 * passed on as null.
 */
class WishMultiTypeAdapter<T : NodeBo<Any>>(
    data: MutableList<T>,
    providers: Array<a<T>>?
) : BaseMultiItemAdapter<T>(data, providers?.toList()) {
    override val supportedViewTypes: Array<Int>
        get() {
            // Only BindingVariables.item is declared as a supported view type.
            return arrayOf(BindingVariables.item)
        }

}
