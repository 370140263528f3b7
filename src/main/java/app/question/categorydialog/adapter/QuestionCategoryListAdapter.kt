/*
 * Multi-item adapter for category nodes that passes the list and the provider array to
 * BaseMultiItemAdapter. A null array is passed on as null. It declares a single item type,
 * BR.questionCategory.
 */
package app.question.categorydialog.adapter

import app.BR
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class QuestionCategoryListAdapter<T : NodeBo<Any>>(
    list: List<T>, providers: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?
) : BaseMultiItemAdapter<T>(list, providers?.asList()) {


    override fun getItemTypes(): Array<Int> {
        return arrayOf(BR.questionCategory)
    }

}
