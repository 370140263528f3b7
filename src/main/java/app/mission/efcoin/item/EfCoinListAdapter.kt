package app.mission.efcoin.item

import app.client.lib.common.list.base.BaseMultiItemAdapter
import app.adapter.provider.a
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Adapter that picks a row provider by item type; the providers' types 1001, 1002 and 1003 must
 * stay distinct.
 */
class EfCoinListAdapter<T : NodeBo<Any>>(
    list: List<T>,
    providers: Array<a<T>>?
) : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    /**
     * Declares no item types beyond those the providers supply.
     */
    override fun setExtraItemTypes(): Array<Int> {
        return arrayOf()
    }
}
