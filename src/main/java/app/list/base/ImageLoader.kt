package app.list.base

import android.widget.ImageView
import app.core.image.ImageLoadHelper

/**
 * Loads list and binding images through ImageLoadHelper: plain pictures as they are, avatars cut
 * to a circle. Both fall back to the default picture while loading.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?) {
        // A null view loads nothing.
        imageView ?: return
        ImageLoadHelper.loadImage(imageView.context, imageView, url, 0)
    }

    /**
     * load and loadIcon behave exactly as loadImage.
     */
    @JvmStatic
    fun load(imageView: ImageView?, url: String?) = loadImage(imageView, url)

    @JvmStatic
    fun loadIcon(imageView: ImageView?, url: String?) = loadImage(imageView, url)

    @JvmStatic
    @JvmOverloads
    fun loadAvatar(imageView: ImageView?, url: String?, sex: String? = null) {
        imageView ?: return
        ImageLoadHelper.loadImageWithOptions(imageView.context, imageView, url, 0)
    }

    /**
     * setAvatar and setImageUrl behave exactly as loadAvatar.
     */
    @JvmStatic
    fun setAvatar(imageView: ImageView?, url: String?, sex: String?) = loadAvatar(imageView, url, sex)

    @JvmStatic
    fun setImageUrl(imageView: ImageView?, url: String?, sex: String?) = loadAvatar(imageView, url, sex)
}

/**
 * This goes through loadAvatar, not loadImage, so the picture is cut to a circle.
 */
fun ImageView.loadImage(url: String?, sex: String?) = ImageLoader.loadAvatar(this, url, sex)

fun ImageView.loadImageWithUserIcon(url: String?) = ImageLoader.loadAvatar(this, url)
