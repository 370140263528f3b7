/*
 * Multi-item list adapter whose rows are drawn by the given item providers; a null provider array
 * reaches the base class as null.
 */
package app.question.typechoice.adapter

import app.BR
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class TypeChoiceAdapter<T:NodeBo<Any>>(list: MutableList<T>,
                                       provider: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?) :
    BaseMultiItemAdapter<T>(list, provider?.toList()) {

    override fun getItemTypes(): Array<Int> = arrayOf(BR.item)
}
