package app.media.adapter

import app.cognition.databinding.AddImageBinding
import app.list.base.multi.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * Static "add image" cell. Its view type must differ from every other provider registered in the
 * same adapter.
 */
class AddImageProvider<T : NodeBo<Any>> : BaseItemProvider<T, AddImageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.item_image_add_layout
    }

    /**
     * Nothing to bind; the cell only shows its fixed layout.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: AddImageBinding?) {

    }

    override fun getViewType(): Int {
        return 1005
    }
}
