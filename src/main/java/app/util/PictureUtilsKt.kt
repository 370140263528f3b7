/*
 * Converts server media records into LocalMedia items for the picture selector, and opens its
 * external preview from either an activity or a fragment. Both preview overloads use the same
 * style and Glide engine.
 */
package app.util

import android.app.Activity
import androidx.fragment.app.Fragment
import app.media.engine.GlideImageEngine
import app.upload.listener.FileUploader
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.ServerMediaBo

/**
 * ServerMediaBo转LocalMedia
 */
fun toLocalMedia(urls: List<ServerMediaBo>): MutableList<LocalMedia>{
    val images = ArrayList<LocalMedia>()
    if(urls.isNotEmpty()) {
        for (m in urls) {
            // Entries that isPicture rejects are dropped, so an index in the result may not match
            // the same index in urls.
            if (FileUploader.isPicture(m)) {
                val media = LocalMedia()
                media.path = m.fileUrl
                images.add(media)
            }
        }
    }
    return images
}

@JvmName("toLocalMediaOf")
fun List<ServerMediaBo>.toLocalMedia(): MutableList<LocalMedia> = toLocalMedia(this)


fun previewMedia(activity: Activity, position: Int, medias: MutableList<LocalMedia>) {
    // An empty list returns without opening the preview. position is passed on without a range
    // check.
    if (medias.isEmpty()) return
    PictureSelector.create(activity)
        .themeStyle(R.style.picture_default_style)
        .imageEngine(GlideImageEngine.getInstance())
        .openExternalPreview(position, medias)
}

fun previewMedia(fragment: Fragment, position: Int, medias: MutableList<LocalMedia>) {
    if (medias.isEmpty()) return
    PictureSelector.create(fragment)
        .themeStyle(R.style.picture_default_style)
        .imageEngine(GlideImageEngine.getInstance())
        .openExternalPreview(position, medias)
}
