/*
 * A multi-item adapter for the group list: it passes the list and the vararg providers to the base
 * adapter and reports BR.user as its only item type.
 */
package app.relative.member

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class GroupAdapter<T : NodeBo<Any>>(
    list: List<T>,
    vararg providers: BaseItemProvider<T>
):
    BaseMultiItemAdapter<T>(
        list,
        providers?.toList()
    ) {

    override fun getItemTypes(): Array<Int> {
        return arrayOf( BR.user)
    }
}
