/*
 * A multi-item adapter for choosing a group: it passes the item list and the optional provider
 * array, as a list, to the base adapter and reports BR.group as its only item type.
 */
package app.relative.member

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class ChoiceGroupAdapter<T : NodeBo<Any>>(
    list: List<T>,
    providers: Array<BaseItemProvider<T>>?
):
    BaseMultiItemAdapter<T>(
        list,
        providers?.toList()
    ) {

    override fun getItemTypes(): Array<Int> {
        return arrayOf( BR.group)
    }
}
