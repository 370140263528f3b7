/*
 * Binds the add-image tile in a multi-type list with view type 1005; every bind resets the tile's
 * background and text colour, whatever the item holds.
 */
package app.feedback.adapter

import androidx.core.content.ContextCompat
import app.base.AppInit
import app.cognition.databinding.AddImageBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo

class ImageAddProvider<T : NodeBo<Any>> :
    BaseItemProvider<T, AddImageBinding>() {
    override val layoutId: Int
        get() = R.layout.item_image_add_layout
    override val itemViewType: Int
        get() = 1005

    override fun convert(helper: BaseViewHolder, item: T, binding: AddImageBinding?) {
        binding?.llAddImage?.setBackgroundResource(R.drawable.shape_ffffff_6_corner_bg)
        // The colour is resolved from the application context supplied by AppInit rather than from
        // the provider's own context.
        binding?.tvAddText?.setTextColor(ContextCompat.getColor(AppInit.getApplication(), R.color.color_acadad))
    }
}
