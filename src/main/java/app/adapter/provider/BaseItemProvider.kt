/*
 * Defines one item type for a provider-based list adapter: a subclass gives its view type and
 * layout, binds data in convert and reacts to clicks through the open hooks. The adapter is held
 * only weakly and the context is set from outside, so both must be assigned before the provider is
 * used. Click view ids are kept in plain lists meant for main-thread use.
 */
package app.adapter.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import app.adapter.BaseProviderAdapter
import app.adapter.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {

    private val childClickIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val longClickIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    /**
     * Weak so a provider does not keep its adapter alive; getAdapter returns null before
     * setAdapter or once the adapter is collected.
     */
    private var adapterRef : WeakReference<BaseProviderAdapter<T>>? = null

    open fun getAdapter(): BaseProviderAdapter<T>? = adapterRef?.get()

    fun setAdapter(adapter: BaseProviderAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    // kotlin会自动转为getChildClickViewIds和 getLongClickViewIds
    val childClickViewIds : ArrayList<Int>
        get() = childClickIds

    val longClickViewIds : ArrayList<Int>
        get() = this.longClickIds

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context : Context

    /**
     * Appends in call order and keeps duplicates; the getter above hands out this same list.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach {
            childClickIds.add(it)
        }
    }

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {

    }

    open fun onViewDetached(holder: BaseViewHolder) {}
    open fun onViewAttached(holder: BaseViewHolder) {}

    /**
     * ViewHolder 创建完成的时机，可在此初始一些ViewHolder的小部件等。
     */
    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    }

    /**
     * Default Observe: Return layout View
     * Note: some special cases need to override it.
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BaseViewHolder {
        return BaseViewHolder(parent.getItemView(itemLayoutId))
    }

    abstract val itemLayoutId: Int
    abstract val itemViewType: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
    open fun onItemLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean = false
    open fun onChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
    open fun onChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean = false
}
