package app.list.base

import app.list.multi.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 多类型数据适配器
 *
 * 绑定variate
 */

open class SimpleNodeAdapter<T : NodeBo<Any>> : BaseMultiItemAdapter<T> {
    constructor(list: MutableList<T>, provider: List<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?) : super(
        list,
        provider
    )

    override fun getBindingVariables(): Array<Int> {
        return arrayOf()
    }

}
