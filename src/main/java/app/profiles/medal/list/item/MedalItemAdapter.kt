/*
 * Adapter for the nested medal grid. It copies the optional provider array into a mutable list for
 * BaseMultiItemAdapter and reports BR.medalItem as its only item type.
 */
package app.profiles.medal.list.item

import app.BR
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class MedalItemAdapter<T : NodeBo<Any>>(
    list: MutableList<T>,
    providers: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?
) : BaseMultiItemAdapter<T>(list, providers?.toMutableList() ) {

    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.medalItem)
    }
}
