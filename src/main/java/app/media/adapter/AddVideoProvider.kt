/*
 * Supplies the add-video tile of the media grid: a fixed layout with nothing bound from the item.
 */
package app.media.adapter

import app.cognition.databinding.AddVideoBindingBase
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo

class AddVideoProvider<T : NodeBo<Any>> : BaseItemProvider<T, AddVideoBindingBase>() {
    override val layoutId: Int get() {
        return R.layout.item_video_add_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: AddVideoBindingBase?) {

    }

    /**
     * The multi-item adapter routes items to this provider by this key, so it must not collide
     * with the other providers' types.
     */
    override val itemViewType: Int get() {
        return 1006
    }
}
