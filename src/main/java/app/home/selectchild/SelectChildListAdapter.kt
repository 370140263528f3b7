package app.home.selectchild

import app.BR as BindingIds
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Every row is created under the single view type BindingIds.profile, whatever providers are
 * passed in.
 */
class SelectChildListAdapter<T : NodeBo<Any>>(list: MutableList<T>, vararg providers: com.chad.library.adapter.base.provider.BaseItemProvider<T>) :
    BaseMultiItemAdapter<T>(list, providers?.toList()) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(BindingIds.profile)
    }
}
