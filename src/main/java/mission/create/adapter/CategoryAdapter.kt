package mission.create.adapter

import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * The adapter registers the single item type BindingVariables.missionDetail and renders rows through
 * the given providers.
 */
class CategoryAdapter<T : NodeBo<Any>>(data: MutableList<T>, vararg mProviders: BaseItemProvider<T>) : BaseMultiItemAdapter<T>(data,mProviders?.toList())
    {
        override fun getItemTypes(): Array<Int> = arrayOf(BindingVariables.missionDetail)
    }
