/*
 * Binds a video entry into the same grid card layout as AddMediaItem, but it shows the overlay and
 * frame views. The cover is loaded through loadUrlWithTimeout with rounded corners, and the delete
 * background and click depend on showDelete.
 */
package app.media.adapter

import androidx.core.view.isVisible
import app.cognition.databinding.ImageCardBinding
import app.core.image.ImageLoadHelper
import app.list.base.BaseItemProvider
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo

class VideoMediaItem<T : NodeBo<Any>>(val showDelete:Boolean) : BaseItemProvider<T, ImageCardBinding>() {

    init {
        if (showDelete) addChildClickViewIds(R.id.iv_delete)
    }

    /**
     * The 8dp radius is converted to pixels once per provider, using the display density at
     * construction.
     */
    private val mCornerRadius = SizeUtils.dp2px(8f)
    override val layoutId: Int get() {
        return R.layout.item_image_video_grid_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ImageCardBinding?) {
        // The bean must be a ServerMediaBo, or this cast throws ClassCastException.
        val it = (item.bean as ServerMediaBo)
        binding?.ivBackground?.isVisible = showDelete
        binding?.viewOverlay?.isVisible = true
        binding?.ivFrame?.isVisible = true
        ImageLoadHelper.loadUrlWithTimeout(binding?.root?.context, binding?.ivCover, it.fileUrl, mCornerRadius)
    }

    override val itemViewType: Int get() {
        return 1003
    }
}
