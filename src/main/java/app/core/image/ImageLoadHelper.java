package app.core.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import com.welranex.cognition.base.R;

public class ImageLoadHelper {

    /**
     * 创建通用的Glide请求
     *
     * @param context     上下文
     * @param cover       图片URL
     * @param placeholder 占位图
     * @return 配置好的GlideRequest
     */
    public static AppRequestBuilder createRequest(Context context, Object cover,
                                                  Object placeholder) {
        // A resource id of zero or below falls back to the default picture.
        if (placeholder instanceof Integer) {
            if ((Integer) placeholder <= 0) {
                placeholder = R.mipmap.pic_default;
            }
            return ImageLoader.getRequestManager(context)
                    .loadModel(cover)
                    .placeholder((Integer) placeholder);
        } else if (placeholder instanceof Drawable) {
            // This branch runs only when placeholder is a Drawable, so placeholder is never null
            // here and the fallback never runs.
            if (placeholder == null) {
                placeholder = androidx.core.content.ContextCompat.getDrawable(Utils.getApp(), R.mipmap.pic_default);
            }
            return ImageLoader.getRequestManager(context)
                    .loadModel(cover)
                    .placeholder((Drawable) placeholder);
        } else {
            // Any other placeholder type, null included, loads the image with no placeholder.
            return ImageLoader.getRequestManager(context)
                    .loadModel(cover);
        }
    }

    /**
     * 加载普通图片
     *
     * @param context     上下文
     * @param imageView   目标ImageView
     * @param cover       图片URL
     * @param placeholder 占位图
     */
    public static void loadImage(Context context, ImageView imageView,
                                 Object cover, Object placeholder) {
        ImageLoadHelper.createRequest(context, cover, placeholder)
                .into(imageView);
    }

    /**
     * 加载带特定配置的图片
     *
     * @param context     上下文
     * @param imageView   目标ImageView
     * @param cover       图片URL
     * @param placeholder 占位图
     */
    public static void loadImageWithOptions(Context context, ImageView imageView,
                                            String cover, Object placeholder) {


        // Applies one extra option set built from CircleCrop on top of the shared request.
        ImageLoadHelper.createRequest(context, cover, placeholder)
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 加载图片（带预设请求配置）
     *
     * @param context    上下文
     * @param imageView  目标ImageView
     * @param cover      图片URL
     * @param frameAtSec 未使用
     */
    public static void loadUrlWithTimeout(Context context, ImageView imageView,
                                          String cover, int frameAtSec) {
        // The options apply only to this request, not to the shared request manager.
        // The timeout is 1000000 ms, about 16.7 minutes. frameAtSec is
        // ignored.
        ImageLoader.getRequestManager(context)
                .loadUrl(cover)
                .apply(new RequestOptions()
                        .frame(1000000L)
                        .centerCrop()
                )
                .into(imageView);
    }
}
