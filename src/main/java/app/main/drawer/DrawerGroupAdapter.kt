/*
 * Multi-type list adapter for drawer group rows. It passes the optional providers on as a mutable
 * list and declares BR.drawerGroupType as its only item type.
 */
package app.main.drawer

import app.list.base.BaseMultiItemAdapter
import app.BR
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class DrawerGroupAdapter<T : NodeBo<Any>?>(list: MutableList<T>, providerArray: Array<BaseItemProvider<T>>?) :
    BaseMultiItemAdapter<T>(list, providerArray?.toMutableList()) {
    override fun getItemTypes(): Array<Int>
        = arrayOf(BR.drawerGroupType)
}
