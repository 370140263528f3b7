/*
 * Wraps JShare to send images and links to QQ, WeChat and WeChat Moments. share hands JShare a
 * listener that always exists and forwards each callback to the optional caller listener. The
 * image helpers set shareType 2 and the link helpers set 3. WeChat gets the bitmap itself, while
 * QQ gets a path to a JPEG saved first. The link helpers copy the share logo to disk on the
 * calling thread.
 */
package app.util

import android.graphics.Bitmap
import app.util.FileUtils as FileHelper
import app.wish.text.span.SpanStringUtils.getString
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.welranex.cognition.common.R

fun share(platform: String?, shareParams: ShareParams?, listener: PlatActionListener?) {
    // A null caller listener turns every callback into a no-op.
    JShareInterface.share(platform, shareParams, object : PlatActionListener {
        override fun onComplete(
            platform: Platform?,
            action: Int,
            data: HashMap<String, Any>?
        ) {
            listener?.onComplete(platform, action, data)
        }

        override fun onError(
            platform: Platform?,
            action: Int,
            errorCode: Int,
            error: Throwable?
        ) {
            listener?.onError(platform, action, errorCode, error)
        }

        override fun onCancel(platform: Platform?, action: Int) {
            listener?.onCancel(platform, action)
        }
    })
}

fun shareImageToQq(bitmap: Bitmap, listener: PlatActionListener?) {
    val shareParams = ShareParams().apply {
        shareType = 2
    }
    // The bitmap is written to a timestamped JPEG first. If the file does not exist afterward,
    // nothing is shared and the listener gets no callback.
    val imgFile = saveBitmapToFile(bitmap)
    if (FileHelper.isFileExists(imgFile)) {
        shareParams.imagePath = imgFile.absolutePath
        // This listener forwards exactly as share already does, so the extra layer changes no
        // behaviour.
        share(QQ.Name, shareParams, object : PlatActionListener {
            override fun onCancel(platform: Platform?, action: Int) {
                listener?.onCancel(platform, action)
            }

            override fun onComplete(
                platform: Platform?,
                action: Int,
                data: HashMap<String, Any>?
            ) {
                listener?.onComplete(platform, action, data)
            }

            override fun onError(
                platform: Platform?,
                action: Int,
                errorCode: Int,
                error: Throwable?
            ) {
                listener?.onError(platform, action, errorCode, error)
            }
        })
    }
}

fun shareImageToWechat(bitmap: Bitmap, listener: PlatActionListener?) {
    val shareParams = ShareParams().apply {
        shareType = 2
        // WeChat receives the Bitmap directly as imageData, so no file is written.
        imageData = bitmap
    }
    share(Wechat.Name, shareParams, listener)
}


fun shareImageToWechatMoments(bitmap: Bitmap, listener: PlatActionListener?) {
    // When the Moments client is unavailable, onError is called with a null platform and zero
    // codes before returning.
    if (!JShareInterface.isClientValid(WechatMoments.Name)) {
        listener?.onError(null, 0, 0, Throwable(getString(R.string.common_str_wechat_not_installed).toString()))
        return
    }
    val shareParams = ShareParams().apply {
        shareType = 2
        imageData = bitmap
    }
    share(WechatMoments.Name, shareParams, listener)
}

fun shareLinkToWechatMoments(
    title: String,
    text: String,
    url: String,
    listener: PlatActionListener?
) {
    val shareParams = ShareParams().apply {
        setTitle(title)
        setText(text)
        shareType = 3
        setUrl(url)
        // Each link share copies the logo asset to disk and uses its path. That path is null if
        // the copy failed.
        imagePath = saveShareLogo()
    }
    share(WechatMoments.Name, shareParams, listener)
}

fun shareLinkToWechat(
    title: String,
    text: String,
    url: String,
    listener: PlatActionListener?
) {
    val shareParams = ShareParams().apply {
        setTitle(title)
        setText(text)
        shareType = 3
        setUrl(url)
        // This is the same as the Moments link share, but sent to the WeChat platform.
        imagePath = saveShareLogo()
    }
    share(Wechat.Name, shareParams, listener)
}
