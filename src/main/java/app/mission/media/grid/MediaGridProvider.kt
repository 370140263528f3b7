/*
 * Binds a media node into a grid card. A picture loads with rounded corners and a timeout, and its
 * overlay and frame are shown; any other media loads without corners, and both are hidden.
 */
package app.mission.media.grid

import android.view.View
import app.cognition.databinding.ImageCardBinding
import app.list.base.BaseItemProvider
import app.upload.listener.FileUploader
import app.core.image.ImageLoadHelper
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo

class MediaGridProvider<T : NodeBo<Any>> : BaseItemProvider<T, ImageCardBinding>() {
    /**
     * 8dp converted to pixels once, when the provider is constructed.
     */
    val radiusPx = SizeUtils.dp2px(8F)
    override val layoutId: Int get() = R.layout.item_image_video_grid_layout
    override val itemViewType: Int get() = 1001

    override fun convert(holder: BaseViewHolder, bo: T, binding: ImageCardBinding?) {
        // Unchecked cast: a bean that is not ServerMediaBo throws ClassCastException.
        val media = bo.bean as ServerMediaBo
        // The background is hidden in both branches.
        binding?.ivBackground?.visibility = View.GONE
        if (FileUploader.isPicture(media)) {
            binding?.viewOverlay?.visibility = View.VISIBLE
            binding?.ivFrame?.visibility = View.VISIBLE
            ImageLoadHelper.loadUrlWithTimeout(binding?.root?.context, binding?.ivCover, media.fileUrl, radiusPx)
        } else {
            // Both views are set to GONE because the holder may be reused from a picture row that
            // showed them.
            binding?.viewOverlay?.visibility = View.GONE
            binding?.ivFrame?.visibility = View.GONE
            // Radius 0 here, so the cover keeps square corners.
            ImageLoadHelper.loadImage(binding?.root?.context, binding?.ivCover, media.fileUrl, 0)
        }
    }

}
