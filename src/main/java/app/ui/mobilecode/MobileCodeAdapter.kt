/*
 * Multi-type list adapter that hands the given item providers to BaseMultiItemAdapter as a list.
 */
package app.ui.mobilecode

import app.BR as BindingIds
import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class MobileCodeAdapter<T : NodeBo<Any>>(list: List<T>, vararg providers: BaseItemProvider<T>) :
    BaseMultiItemAdapter<T>(list, if (providers != null) providers.toList() else null) {
    override fun getItemTypes(): Array<Int> {
        // Reports the single binding id mobileCode as its item types.
        return arrayOf(BindingIds.mobileCode)
    }
}
