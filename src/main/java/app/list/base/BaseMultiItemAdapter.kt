package app.list.base

import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Multi-type node adapter: each item type is drawn by its provider, and the ids of getItemTypes are
 * bound to the row's bean.
 */
abstract class BaseMultiItemAdapter<T : NodeBo<*>?>(
    data: List<T>?,
    providers: List<com.chad.library.adapter.base.provider.BaseItemProvider<T>?>?
) : BaseNodeAdapter<T>(data as? MutableList<T> ?: data.orEmpty().toMutableList()) {

    init {
        // Null providers are skipped, and a null list adds none.
        providers?.forEach { if (it != null) addItemProvider(it) }
    }
}
