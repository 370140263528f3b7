package app.main.drawer

import app.client.core.common.recycler.adapter.BaseMultiItemAdapter
import app.home.ui.BR
import app.adapter.provider.a
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Adapter for drawer group rows; the provider array may be null, which passes null on as the
 * provider list.
 */
class DrawerGroupAdapter<T : NodeBo<Any>?>(list: MutableList<T>, providerArray: Array<a<T>>?) :
    BaseMultiItemAdapter<T>(list, providerArray?.toMutableList()) {
    override val itemTypes: Array<Int>
        get() = arrayOf(BR.drawerGroupType)
}
