package app.relative.member

import app.list.base.adapter.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.business_user.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class GroupAdapter<T : NodeBo<Any>>(
    list: List<T>,
    providers: Array<BaseItemProvider<T>>?
):
    BaseMultiItemAdapter<T>(
        list,
        providers?.toList()
    ) {

    /**
     * Binding variable id for this adapter's items; it must match the variable in the group item
     * layout.
     */
    override fun getLayoutIds(): Array<Int> {
        return arrayOf( BR.groupNode)
    }
}
