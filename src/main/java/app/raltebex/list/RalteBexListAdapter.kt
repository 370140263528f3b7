/*
 * Multi-type adapter that hands its data and its vararg providers, as a list, to
 * BaseMultiItemAdapter; getItemTypes reports an empty array.
 */
package app.raltebex.list

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class RalteBexListAdapter<T : NodeBo<Any>>(
    data: MutableList<T>,
    vararg viewProviders: BaseItemProvider<T>,
) : BaseMultiItemAdapter<T>(data, viewProviders?.toList()) {

    override fun getItemTypes(): Array<Int>
        = emptyArray()
}
