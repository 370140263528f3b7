/*
 * Multi-type adapter for the profile switch list; it takes a nullable provider array and reports
 * BR.profilesSwitchItem as its only item type.
 */
package app.profiles.switches

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class ProfilesSwitchAdapter<T : NodeBo<Any>> constructor(
    list: List<T>,
    providers: Array<BaseItemProvider<T>>?
) : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.profilesSwitchItem)
    }
}
