/*
 * Multi-view-type list adapter over NodeBo items: rows come from the given providers, and each
 * row's layout is bound through the bean and filterBo binding variables.
 */
package app.filter

import app.BR as BindingVariables
import app.adapter.BaseProviderAdapter
import app.adapter.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

class FilterAdapter<T : NodeBo<Any>>(list: MutableList<T>, providers: Array<BaseItemProvider<T>>?) :
    BaseProviderAdapter<T>(list, providers?.toList()) {
    override fun getVariableIds(): Array<Int> {
        return arrayOf(BindingVariables.bean, BindingVariables.filterBo)
    }
}
