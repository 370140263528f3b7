/*
 * Shares a report image sent by H5. The payload's img, a base64 image, is decoded to a bitmap on
 * an IO thread and passed through ViewUtils.cropToSize at its own size. Then, on the main thread,
 * the loading dialog is dismissed and a ShareResultDialog is shown with the payload's tagName and
 * type. Only a CommonWebViewActivity context is handled, and any other context does nothing. An
 * error in any step is logged and dismisses the loading dialog.
 */
package app.webview.jsmethod

import android.content.Context
import android.graphics.Bitmap
import app.callback.StringCallback
import app.log.AppLog
import app.ui.dialog.ShareResultDialog
import app.url.UrlConfig
import app.util.JsonUtils
import app.util.ViewUtils
import app.util.decodeBase64Image
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.webview.util.H5ShareImageBo
import com.welranex.cognition.common.webview.view.CommonWebViewActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference

/*
检测报告分享
 */
class ShareReportMethod : JsMethod {
    override fun getJsMethodName(): String {
        return UrlConfig.H5MethodNames.shareReportMethod
    }

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        ctx: Context?
    ) {
        val h5ShareImageBo = JsonUtils.getInstance().fromJsonClass(data, H5ShareImageBo::class.java)
        val img = h5ShareImageBo?.img
        AppLog.logWithTag("H5LOG", "=====  $data")
        if (ctx is CommonWebViewActivity) {
            ctx.showLoadingDialog()
            // The observable emits a single value, the img string. A missing img or a failed
            // decode throws inside the chain, and RxJava delivers that to the error handler below.
            Observable.create<String> { emitter -> notifyBase64(img, emitter) }
                .map { s -> decodeBase64Bitmap(img, s) }
                .map { bitmap -> resizeBitmap(bitmap) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { bitmap -> onBitmapReady(ctx, this, h5ShareImageBo, bitmap) }
                .subscribe({ }, { e ->
                    AppLog.logWithTag("H5LOG", "=====  ${e.message}")
                    // Dismissal on the error path, because onBitmapReady is the only other place
                    // the loading dialog is closed.
                    ctx.dismissLoadingDialog()
                })
        }
    }




    companion object {
        private fun notifyBase64(img: String?, emitter: ObservableEmitter<String>?) {
            emitter?.onNext(img!!)
        }

        /**
         * The emitted string s is ignored, and img is decoded directly.
         */
        private fun decodeBase64Bitmap(img: String?, s: String?): Bitmap {
            return decodeBase64Image(img)!!
        }

        /**
         * Crops to the bitmap's own width and height.
         */
        private fun resizeBitmap(bitmap: Bitmap): Bitmap {
            return bitmap.let { ViewUtils.cropToSize(it,bitmap.width, bitmap.height) }
        }

        private fun onBitmapReady(
            ctx: Context,
            shareReportMethod: ShareReportMethod,
            h5ShareImageBo: H5ShareImageBo?,
            bitmap: Bitmap
        ): Bitmap {
            if (bitmap != null) {
                // invoke only starts the chain with a CommonWebViewActivity context, so this cast
                // matches.
                val activity: BaseActivity<*, *>? = ctx as CommonWebViewActivity?
                activity?.dismissLoadingDialog()
                shareReportMethod.showShareDialog(
                    ctx,
                    bitmap,
                    h5ShareImageBo?.tagName,
                    h5ShareImageBo?.type
                )
            }
            // Returned so the map step emits the bitmap. The subscriber ignores it.
            return bitmap
        }
    }

  /**
   * Builds the share dialog from context, bitmap, title and type. The chain stops without showing
   * anything if any setter or build returns null.
   */
  fun showShareDialog(
        context: Context, bitmap: Bitmap, tagName: String?, type: String?, ) {
        val shareImageDialog = ShareResultDialog.Builder()
        WeakReference(shareImageDialog)
        shareImageDialog.setContext(context)
        shareImageDialog.setImageBitmap(bitmap)?.setTitle(tagName)
            ?.setType(type)
            ?.build()?.show()
    }

}
