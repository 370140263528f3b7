/*
 * Loads a possibly null URL into an ImageView via ImageLoadHelper, without options.
 */
package app.common.utils

import android.widget.ImageView
import app.core.image.ImageLoadHelper

object ImageUtils {

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        ImageLoadHelper.loadImageWithOptions(imageView.context, imageView, url, null)
    }
}
