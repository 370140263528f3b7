/*
 * Shows a tree of NodeBo rows as a flat list. setList and expand flatten nodes depth-first, so
 * only expanded branches appear. onCreateDefViewHolder hands holder creation to the provider
 * registered for the row's type. convert sets the binding variables, lets that provider fill the
 * holder, then runs the bindings. Rows that are not NodeBo get type 0.
 */
package app.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.provider.BaseItemProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Multi-type tree adapter: each node's itemType picks its provider, an expanded node's children
 * follow it in the list, and the ids of getVariableIds are bound to the row's bean.
 */
abstract class BaseProviderAdapter<T>(data: MutableList<T>?, providers: List<BaseItemProvider<T>>?) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    /**
     * A later provider with the same itemViewType replaces the earlier one.
     */
    private val itemProviders = SparseArray<BaseItemProvider<T>>()

    init {
        providers?.forEach { addItemProvider(it) }
    }

    fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.setAdapter(this)
        itemProviders.put(provider.itemViewType, provider)
    }

    open fun getVariableIds(): Array<Int>? = null

    open fun getItemType(data: List<T>, position: Int): Int = (data[position] as? NodeBo<*>)?.itemType ?: 0

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // An unregistered type throws. The context is set before the provider creates the holder,
        // so the provider can use it.
        val provider = itemProviders.get(viewType) ?: throw IllegalStateException("ViewType: $viewType no such provider found")
        provider.context = parent.context
        return provider.onCreateViewHolder(parent, viewType).also { provider.onViewHolderCreated(it, viewType) }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        // Each id gets the NodeBo's bean, or the item itself if it is not a NodeBo.
        getVariableIds()?.forEach { binding?.setVariable(it, if (item is NodeBo<*>) item.bean else item) }
        itemProviders.get(holder.itemViewType)?.convert(holder, item)
        // Evaluates the bindings now, so the row shows this item before it is drawn.
        binding?.executePendingBindings()
    }

    override fun setList(list: Collection<T>?) {
        super.setList(list?.let { flatten(it) })
    }

    /**
     * Shows the children of the node at this layout position, or takes them out again when they are
     * shown (the row then offers to fold them).
     */
    @Suppress("UNCHECKED_CAST")
    fun expand(position: Int) {
        // This is the layout position minus the headers: with one header, position 3 is index 2. A
        // missing or non-node item returns without change.
        val index = position - headerLayoutCount
        val node = data.getOrNull(index) as? NodeBo<*> ?: return
        val children = flatten(node.childNode.orEmpty() as Collection<T>)
        if (node.isExpanded) {
            // Removes by identity, including descendants of children that are still expanded.
            data.removeAll { item -> children.any { it === item } }
        } else {
            data.addAll(index + 1, children)
        }
        node.isExpanded = !node.isExpanded
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    private fun flatten(list: Collection<T>): MutableList<T> {
        // Walks in pre-order: A expanded with children B and C, followed by D, gives A, B, C, D.
        val result = ArrayList<T>()
        list.forEach { item ->
            result.add(item)
            if (item is NodeBo<*> && item.isExpanded) result.addAll(flatten(item.childNode.orEmpty() as Collection<T>))
        }
        return result
    }
}
