/*
 * Implements the picture selector's ImageEngine on top of the app's ImageLoader requests, so
 * picker screens load previews, GIFs, folder covers and grid thumbnails with the default
 * placeholder. One shared instance is reached through getInstance. The preview loaders decode a
 * bitmap first and then pick a view. Tall images (per MediaUtils.isLongImg) and images wider than
 * three times their height go to the zoomable SubsamplingScaleImageView. All other images go to
 * the plain ImageView, and the unused view is hidden.
 */
package app.media.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isVisible
import app.core.image.AppRequestBuilder
import app.core.image.ImageLoader
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.welranex.cognition.common.R

class GlideImageEngine : ImageEngine {

    /**
     * Kotlin initialises this object on first access, so the engine is created lazily and only
     * once, when getInstance is first called.
     */
    object SingletonHolder {
        val engine = GlideImageEngine()
    }

    companion object {
        fun getInstance(): GlideImageEngine {
            return SingletonHolder.engine
        }
    }

    /**
     * Any placeholder of zero or below falls back to pic_default; for example, i = 0 gives
     * pic_default.
     */
    private fun buildRequest(context: Context, o: Any?, i: Int): AppRequestBuilder<*>? {
        var holizer = i;
        if (holizer <= 0) holizer = R.mipmap.pic_default
        return ImageLoader.getRequestManager(context).loadModel(o).placeholder(holizer)
    }

    /**
     * 加载显示图片 原图
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        buildRequest(context, url, 0)?.into(imageView)
    }

    /**
     * 加载显示图片 原图
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Loading as a Bitmap makes the width and height known before a view is chosen, and the
        // callback drives the picker's loading indicator.
        ImageLoader.getRequestManager(context).asBitmap()?.placeholder(R.mipmap.pic_default)?.load(url)?.into(
            object : com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                // super runs first because Glide's ImageViewTarget clears the view there through
                // setResource(null), which calls onHideLoading. Showing the loader afterwards
                // keeps it visible.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                // Glide also calls this with null when a load starts, fails or is cleared, and the
                // let guard then leaves both views untouched.
                override fun setResource(resource: Bitmap?) {
                    callback?.onHideLoading()
                    resource?.let {
                        // Example: a 1200x300 image is extreme (1200 > 900), and such images skip
                        // the minimum scale type set below.
                        val isExtreme = isExtremeRatio(resource.width, resource.height)
                        val isLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                        longImageView?.isVisible = isLongImage || isExtreme
                        imageView.isVisible = !(isLongImage || isExtreme)
                        // This branch needs a non-null longImageView, since it is dereferenced
                        // with !!.
                        if (isLongImage || isExtreme) {
                            // 加载长图
                            longImageView!!.setQuickScaleEnabled(true)
                            longImageView!!.setZoomEnabled(true)
                            longImageView!!.setDoubleTapZoomDuration(100)
                            if (!isExtreme) {
                                longImageView!!.setMinimumScaleType(2)
                            }
                            longImageView!!.setDoubleTapZoomDpi(2)
                            // The view is fed the decoded bitmap with a fixed starting
                            // ImageViewState instead of any earlier pan or zoom.
                            longImageView!!.setImage(
                                ImageSource.cachedBitmap(
                                    resource
                                ), ImageViewState(
                                    0f, PointF(0f, 0f), 0
                                )
                            )
                        } else {
                            imageView.setImageBitmap(resource)
                        }
                    }
                }
            }
        )
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        // Makes the same long-versus-plain choice as the callback overload, without loading
        // notifications. Here longImageView is dereferenced with !! before the ratio check, so it
        // must be non-null for every bitmap.
        ImageLoader.getRequestManager(context).asBitmap()
            ?.placeholder(R.mipmap.pic_default)?.load(url)?.into(
            object : com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                override fun setResource(resource: Bitmap?) {
                    resource?.let {
                        val isExtreme = isExtremeRatio(resource.width, resource.height)
                        val isLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                        longImageView!!.isVisible = isLongImage || isExtreme
                        imageView.isVisible = !(isLongImage || isExtreme)
                        if (isLongImage || isExtreme) {
                            // 加载长图
                            longImageView!!.setQuickScaleEnabled(true)
                            longImageView!!.setZoomEnabled(true)
                            longImageView!!.setDoubleTapZoomDuration(100)
                            if (!isExtreme) {
                                longImageView!!.setMinimumScaleType(2)
                            }
                            longImageView!!.setDoubleTapZoomDpi(2)
                            longImageView!!.setImage(
                                ImageSource.cachedBitmap(
                                    resource
                                ), ImageViewState(
                                    0f, PointF(0f, 0f), 0
                                )
                            )
                        } else {
                            imageView.setImageBitmap(resource)
                        }
                    }
                }
            }
        )
    }

    override fun loadAsGifImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // asGif keeps the animation, and a source that is not a GIF fails to decode.
        ImageLoader.getRequestManager(context).asGif()?.placeholder(R.mipmap.pic_default)?.load(url)?.into(imageView)
    }

    override fun loadFolderImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // The image is requested at 180x180 and centre-cropped, and sizeMultiplier 0.5 halves that
        // to about 90x90.
        ImageLoader.getRequestManager(context).asBitmap()?.placeholder(R.mipmap.pic_default)?.load(url)
            ?.override(180, 180)?.centerCrop()?.sizeMultiplier(0.5f)?.into(
                object : BitmapImageViewTarget(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        // The corner radius here is 8 raw pixels, not density-scaled. The custom
                        // target replaces the stock bitmap setter so that the view shows the
                        // rounded drawable.
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                        circularBitmapDrawable.setCornerRadius(8f)
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }
                })
    }

    override fun loadGridImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // Thumbnails are requested at 200x200 and centre-cropped, so grid cells share one size.
        buildRequest(context, url, 0)?.override(200, 200)?.centerCrop()?.placeholder(R.mipmap.pic_default)?.into(imageView)
    }

    /**
     * Check if the image width exceeds three times its height
     */
    private fun isExtremeRatio(width: Int, height: Int): Boolean {
        // Both sides must be positive, so zero or unknown sizes never count. For example, 900x300
        // gives 900 > 900, which is false, while 901x300 is true.
        return width > 0 && height > 0 && width > height * 3
    }

}
