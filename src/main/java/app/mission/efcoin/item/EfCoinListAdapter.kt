/*
 * Multi-type adapter over NodeBo items that hands the given providers to its base class as a list,
 * or passes null when the array is null.
 */
package app.mission.efcoin.item

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class EfCoinListAdapter<T : NodeBo<Any>>(
    list: List<T>,
    providers: Array<BaseItemProvider<T>>?
) : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf()
    }
}
