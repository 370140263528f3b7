/*
 * Multi-type list adapter over NodeBo items that passes the given providers to
 * BaseMultiItemAdapter and declares one item type, the figureItemType binding constant.
 */
package app.wish.figure

import com.welranex.cognition.common.http.bean.base.NodeBo
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables

class WishNodeAdapter<T : NodeBo<Any>>(
    data: List<T>,
    vararg providers: BaseItemProvider<T>?
) :
    BaseMultiItemAdapter<T>(data, providers?.toMutableList()) {


    override fun getItemTypes(): Array<Int> {
        return arrayOf(
            BindingVariables.figureItemType
        )
    }

}
