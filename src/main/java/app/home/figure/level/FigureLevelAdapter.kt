/*
 * Adapter over NodeBo items; passes its optional provider array to BaseMultiItemAdapter as a
 * mutable list, or null when absent.
 */
package app.home.figure.level

import app.list.base.BaseMultiItemAdapter
import app.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class FigureLevelAdapter<T:NodeBo<Any>>(
    list:MutableList<T>, providers: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?,

    ) :
    BaseMultiItemAdapter<T>(list,providers?.toMutableList()) {
    /**
     * Returns a single-element array holding BR.figure.
     */
    override fun getItemTypes()=
          Array(1) {
            BR.figure

        }
}
