/*
 * Builds a multi-item list adapter from the given data and any number of item providers, which are
 * turned into a list for the base class, and declares a single item type.
 */
package app.mission.correlation

import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class WishMultiTypeAdapter<T : NodeBo<Any>>(
    data: MutableList<T>,
    vararg providers: BaseItemProvider<T>
) : BaseMultiItemAdapter<T>(data, providers?.toList()) {
    override fun getItemTypes(): Array<Int>
        {
            // Only BindingVariables.wishDetail is declared as a supported view type.
            return arrayOf(BindingVariables.wishDetail)
        }

}
