/*
 * Supplies the add-image tile of the media grid: a fixed layout with nothing bound from the item,
 * so every such tile looks the same.
 */
package app.media.adapter

import app.cognition.databinding.AddImageBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo

class AddImageProvider<T : NodeBo<Any>> : BaseItemProvider<T, AddImageBinding>() {
    override val layoutId: Int get() {
        return R.layout.item_image_add_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: AddImageBinding?) {

    }

    /**
     * The multi-item adapter routes items to this provider by this key, so it must stay distinct
     * from the other providers' types.
     */
    override val itemViewType: Int get() {
        return 1005
    }
}
