/*
 * Binds an image entry into the grid card layout it shares with VideoMediaItem. It hides the
 * overlay and frame views, then loads the cover from the entry's fileUrl. The delete background
 * and the delete click are enabled only when the provider is built with showDelete.
 */
package app.media.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.cognition.databinding.ImageCardBinding
import app.core.image.ImageLoadHelper
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo

class AddMediaItem<T : NodeBo<Any>>(val showDelete:Boolean) : BaseItemProvider<T, ImageCardBinding>() {

    init {
        if (showDelete) addChildClickViewIds(R.id.iv_delete)
    }

    override val layoutId: Int get() {
        return R.layout.item_image_video_grid_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ImageCardBinding?) {
        // Precondition: the item's bean must be a ServerMediaBo, or this cast throws
        // ClassCastException.
        val it = (item.bean as ServerMediaBo)
        binding?.ivBackground?.isVisible = showDelete
        // Both views are set on every bind, so image cards never show the overlay and frame that
        // VideoMediaItem turns on in the same layout.
        binding?.viewOverlay?.isGone = true
        binding?.ivFrame?.isGone = true
        ImageLoadHelper.loadImage(binding?.root?.context, binding?.ivCover, it.fileUrl, 0)
    }

    override val itemViewType: Int get() {
        return 1002
    }
}
