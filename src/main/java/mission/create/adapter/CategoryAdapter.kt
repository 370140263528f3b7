package mission.create.adapter

import app.common.list.base.BaseMultiItemAdapter
import app.mission.BindingVariables
import app.adapter.provider.a
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * The adapter registers the single item type BindingVariables.category and renders rows through
 * the given providers.
 */
class CategoryAdapter<T : NodeBo<Any>>(data: MutableList<T>, mProviders: Array<a<T>>?) : BaseMultiItemAdapter<T>(data,mProviders?.toList())
    {
        override fun getItemTypes(): Array<Int> = arrayOf(BindingVariables.category)
    }
