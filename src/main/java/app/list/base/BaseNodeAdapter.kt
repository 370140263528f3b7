package app.list.base

import androidx.databinding.ViewDataBinding
import app.core.util.CollectionUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 多类型数据适配器
 *
 * 绑定variate
 */

abstract class BaseNodeAdapter<B : NodeBo<Any>> : a<B>, d_2 {
    constructor(list: MutableList<B>) : super(list)

    /**
     * 加载的数据是否少于一页
     */
    var hasMoreData = false

    /**
     * 为true时替换整个列表，否则追加数据
     */
    var loadMoreEnabled = true

    /**
     * 在使用ViewHolder绑定Item的时候执行
     */
    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        when (holder.itemViewType) {
            // 特殊布局类型不绑定数据
            268435729, 268436002, 268436275, 268436821 -> return
            else -> {
                val integers = getBindingVariables()
                val iterator = integers?.iterator()
                val binding = (f_2.a(holder.itemView) as ViewDataBinding?)
                while (iterator != null && iterator.hasNext()) {
                    val variate = iterator.next()
                    val data = J(i - F())
                    if (data is NodeBo<*> && binding != null) {
                        binding.e0(variate, data.bean)
                    }
                }
                binding?.y()
            }
        }
        super.onBindViewHolder(holder, i)
    }

    override fun i(baseQuickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>): com.chad.library.adapter.base.module.BaseLoadMoreModule {
        return com.chad.library.adapter.base.module.BaseLoadMoreModule(this)
    }

    override fun r0(data: List<B>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * 绑定的数据集合
     */
    abstract fun getBindingVariables(): Array<Int>?

    /**
     * 更新数据源
     */
    fun updateList(list: MutableList<B>?, pageSize: Int) {
        if (loadMoreEnabled) {
            g0(list)
            hasMoreData = CollectionUtils.size(data) < pageSize
        } else {
            hasMoreData = CollectionUtils.size(list) < pageSize
            list?.let { if (it.isNullOrEmpty().not()) h(it) }
        }
    }

}
