/*
 * Multi-type list adapter that puts each item's bean into the row's data binding before the
 * provider-based binding in the parent runs. Every variable id from getItemTypes receives the same
 * bean. The item type comes from each item's itemType. updateList either replaces the list or
 * appends a page, and sets noMoreData by comparing a size with pageSize. Subclasses supply
 * getItemTypes. A null or empty array means no setVariable calls, though executePendingBindings
 * still runs.
 */
package app.list.base

import androidx.databinding.ViewDataBinding
import app.core.util.CollectionUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 多类型数据适配器
 *
 * 绑定variate
 */

abstract class BaseNodeAdapter<B : NodeBo<*>?> : BaseProviderMultiAdapter<B>, LoadMoreModule {
    constructor(list: MutableList<B>) : super(list)

    /**
     * 加载的数据少于一页时为true，即没有更多数据
     */
    var noMoreData = false

    /**
     * 为true时替换整个列表，否则追加数据
     */
    var loadMoreEnabled = true

    /**
     * 在使用ViewHolder绑定Item的时候执行
     */
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        // Header, load-more, footer and empty rows return here before super is called, so they
        // skip both the data binding and the provider binding.
        when (holder.itemViewType) {
            // 特殊布局类型不绑定数据
            BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.LOAD_MORE_VIEW, BaseQuickAdapter.FOOTER_VIEW, BaseQuickAdapter.EMPTY_VIEW -> return
            else -> {
                val integers = getItemTypes()
                val iterator = integers?.iterator()
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                while (iterator != null && iterator.hasNext()) {
                    val variate = iterator.next()
                    // The adapter position counts header rows, so headerLayoutCount is subtracted
                    // to get the data index. For example, with one header, position 3 reads item
                    // 2.
                    val data = getItem(i - headerLayoutCount)
                    if (data is NodeBo<*> && binding != null) {
                        // The same bean is set under every id. A layout that does not declare an
                        // id makes setVariable return false and has no other effect.
                        binding.setVariable(variate, data.bean)
                    }
                }
                // Applies the new variables immediately, so the row shows them before super's
                // provider binding runs.
                binding?.executePendingBindings()
            }
        }
        super.onBindViewHolder(holder, i)
    }

    override fun addLoadMoreModule(baseQuickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>): com.chad.library.adapter.base.module.BaseLoadMoreModule {
        return com.chad.library.adapter.base.module.BaseLoadMoreModule(this)
    }

    override fun getItemType(data: List<B>, position: Int): Int {
        // A null item falls back to type 0.
        return data[position]?.itemType ?: 0
    }

    /**
     * 绑定的数据集合
     */
    abstract fun getItemTypes(): Array<Int>?

    /**
     * 更新数据源
     */
    fun updateList(list: MutableList<B>?, pageSize: Int) {
        // When true, the list replaces the data and the whole data size is checked. For example,
        // 15 items with pageSize 20 sets noMoreData. Otherwise only the new page is measured and
        // appended, and an empty page adds nothing.
        if (loadMoreEnabled) {
            setList(list)
            noMoreData = CollectionUtils.size(data) < pageSize
        } else {
            noMoreData = CollectionUtils.size(list) < pageSize
            list?.let { if (it.isNullOrEmpty().not()) addData(it) }
        }
    }

}
