package app.list.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Provider of one item type whose row layout is a data-binding layout; convert is handed the row's
 * binding.
 */
abstract class BaseItemProvider<T, B : ViewDataBinding?> : com.chad.library.adapter.base.provider.BaseItemProvider<T>() {

    /**
     * The adapter this provider is registered with, or null before that.
     */
    val adapter: BaseProviderMultiAdapter<T>?
        @JvmName("adapterOrNull") get() = getAdapter()

    /**
     * Attaches the binding once per holder, so convert can look it up from the row view.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: T) {
        // Unchecked cast: the row layout's binding must be a B, or the subclass fails when it uses
        // it.
        convert(helper, item, DataBindingUtil.getBinding<ViewDataBinding>(helper.itemView) as B?)
    }

    abstract fun convert(helper: BaseViewHolder, item: T, binding: B?)
}
