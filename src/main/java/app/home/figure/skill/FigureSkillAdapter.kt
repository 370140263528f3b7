/*
 * Adapter over NodeBo items that takes item providers as varargs and passes them to
 * BaseMultiItemAdapter as a mutable list; getItemTypes returns only BR.figureItem.
 */
package app.home.figure.skill

import app.list.base.BaseMultiItemAdapter
import app.BR
import com.welranex.cognition.common.http.bean.base.NodeBo

class FigureSkillAdapter<T:NodeBo<Any>>(
    list:MutableList<T>, vararg providers: com.chad.library.adapter.base.provider.BaseItemProvider<T>,

    ) :
    BaseMultiItemAdapter<T>(list,providers?.toMutableList()) {
    override fun getItemTypes()=
          Array(1) {
            BR.figureItem

        }
}
