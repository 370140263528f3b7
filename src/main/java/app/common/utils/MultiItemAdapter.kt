/*
 * Builds a multi-type list adapter from items and any number of item providers, declaring BR.item
 * as its only type.
 */
package app.common.utils

import app.BR
import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class MultiItemAdapter<T : NodeBo<Any>>(list: List<T>, vararg itemProviders: BaseItemProvider<T>) : BaseMultiItemAdapter<T>(list, itemProviders?.toList()) {
    override fun getItemTypes(): Array<Int> = arrayOf(BR.item)
}
