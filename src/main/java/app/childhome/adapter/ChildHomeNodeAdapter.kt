/*
 * Multi-type adapter for child home nodes, whose rows are drawn by the providers passed through
 * the vararg.
 */
package app.childhome.adapter

import app.BR
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class ChildHomeNodeAdapter<T:NodeBo<Any>?>(data:List<T>,vararg items: com.chad.library.adapter.base.provider.BaseItemProvider<T>?):BaseMultiItemAdapter<T>(data,items?.let {
    it.toList() }) {
    override fun getItemTypes(): Array<Int> =
       arrayOf(BR.userBean, BR.user)

}
