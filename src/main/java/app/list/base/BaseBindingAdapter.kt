package app.list.base

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Single-type adapter whose row layout is a data-binding layout: the ids of getItemTypes are bound
 * to the item's bean, then convert is handed the row's binding.
 */
abstract class BaseBindingAdapter<T, B : ViewDataBinding?>(data: List<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data as? MutableList<T> ?: data.orEmpty().toMutableList()) {

    /**
     * Whether another page may follow; the list's owner keeps it in step with its paging.
     */
    var loadMoreEnabled = true

    /**
     * Every row uses this one layout. The 0 given to the base constructor goes unused, because
     * onCreateDefViewHolder inflates this id.
     */
    abstract fun getLayoutId(): Int

    fun getAdapterContext(): Context = context

    /**
     * Variable ids bound for each row. A null array binds nothing, and null entries are skipped.
     */
    open fun getItemTypes(): Array<out Int?>? = null

    abstract fun convert(helper: BaseViewHolder, item: T, binding: B?)

    /**
     * Subclasses may choose the type by looking at the whole list. The default defers to the base
     * class.
     */
    protected open fun getDefItemViewType(data: MutableList<out T>, position: Int): Int = super.getDefItemViewType(position)

    override fun getDefItemViewType(position: Int): Int = getDefItemViewType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, getLayoutId())

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding to the row view once per holder, so convert can fetch it with
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: T) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        // A NodeBo row binds its bean; any other item binds itself.
        getItemTypes()?.forEach { id -> if (id != null) binding?.setVariable(id, if (item is NodeBo<*>) item.bean else item) }
        convert(holder, item, binding as B?)
        // Applies the variables now, so the row shows the new item before it is drawn.
        binding?.executePendingBindings()
    }
}
