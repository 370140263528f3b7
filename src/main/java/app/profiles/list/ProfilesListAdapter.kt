/*
 * Multi-type adapter for profile list rows; it passes the given providers to BaseMultiItemAdapter
 * and reports BR.user as its only item type.
 */
package app.profiles.list

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class ProfilesListAdapter<T : NodeBo<Any>> constructor(
    list: List<T>,
    vararg providers: BaseItemProvider<T>
) : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.user)
    }
}
