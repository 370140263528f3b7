package app.list.base.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Provider of one row type of the filter tree whose layout is a data-binding layout; convert is
 * handed the row's binding.
 */
abstract class FilterBaseProvider<T, B : ViewDataBinding?> : BaseItemProvider<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: T) {
        // getBinding returns null for a row view with no binding attached, so binding may be null
        // here.
        convert(helper, item, DataBindingUtil.getBinding<ViewDataBinding>(helper.itemView) as B?)
    }

    abstract fun convert(helper: BaseViewHolder, item: T, binding: B?)
}

/**
 * Both aliases name the same class.
 */
typealias CheckedItemProvider<T, B> = FilterBaseProvider<T, B>

typealias AbstractConstantItemProvider<T, B> = FilterBaseProvider<T, B>
