/*
 * Multi-type adapter for the medal grid that hands its data and provider array to
 * BaseMultiItemAdapter as a list, or null when the array is null; getItemTypes reports an empty
 * array.
 */
package app.raltebex.list.item

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class RalteBexGridAdapter<T : NodeBo<Any>>(
    data: MutableList<T>,
    viewProviders: Array<BaseItemProvider<T>>?,
) : BaseMultiItemAdapter<T>(data, viewProviders?.toList()) {

    override fun getItemTypes(): Array<Int>
        = emptyArray()
}
