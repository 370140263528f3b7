/*
 * Passes the list and item providers straight to BaseMultiItemAdapter and answers getItemTypes
 * with an empty array.
 */
package app.list.base

import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 多类型数据适配器
 *
 * 绑定variate
 */

open class SimpleNodeAdapter<T : NodeBo<*>?> : BaseMultiItemAdapter<T> {
    constructor(list: MutableList<T>, provider: List<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?) : super(
        list,
        provider
    )

    override fun getItemTypes(): Array<Int> {
        return arrayOf()
    }

}
