package app.main.drawer

import app.client.core.common.recycler.adapter.BaseMultiItemAdapter
import app.home.ui.BR
import app.adapter.provider.a
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Adapter for drawer title rows; a null provider array passes null on as the provider list.
 */
class DrawerTitleAdapter<T : NodeBo<Any>?>(list: MutableList<T>, providerArray: Array<a<T>>?) :
    BaseMultiItemAdapter<T>(list, providerArray?.toMutableList()){
    override val itemTypes: Array<Int>
        get() = arrayOf(BR.drawerTitleType)
}
