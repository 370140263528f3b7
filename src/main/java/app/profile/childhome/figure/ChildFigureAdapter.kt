/*
 * Multi-type list adapter for figure nodes; it hands any given providers to the base adapter as a
 * list.
 */
package app.profile.childhome.figure

import app.ItemTypes
import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * description: 人物List<Adapter
 */
public class ChildFigureAdapter<T : NodeBo<Any>>(data: List<T>, providers: Array<out BaseItemProvider<T>>?) :
    BaseMultiItemAdapter<T>(data, providers?.asList()) {
    /**
     * Reports a single item type, the figure type.
     */
    override fun getItemTypes(): Array<Int> = arrayOf(ItemTypes.ITEM_TYPE_FIGURE)
}
