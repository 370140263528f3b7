/*
 * Multi-type list adapter over NodeBo items that registers one item type, the binding variable
 * item, and hands the data and given providers to BaseMultiItemAdapter.
 */
package app.medal.levelchoice.adapter

import app.BR as BindingVariables
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class MedalLevelMultiTypeAdapter<T:NodeBo<Any>>(data: MutableList<T>, vararg items: com.chad.library.adapter.base.provider.BaseItemProvider<T>) : BaseMultiItemAdapter<T>(data,items?.toList()) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingVariables.item)
    }
}
