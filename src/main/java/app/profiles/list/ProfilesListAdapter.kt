package app.profiles.list

import app.list.base.BaseMultiItemAdapter
import app.adapter.provider.a
import com.welranex.cognition.business_user.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class ProfilesListAdapter<T : NodeBo<Any>> constructor(
    list: List<T>,
    providers: Array<a<T>>?
) : BaseMultiItemAdapter<T>(list, providers?.toList()) {
    /**
     * Registers one item type, the profilesListItem binding id, so every node in this list renders
     * through the same provider.
     */
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.profilesListItem)
    }
}
