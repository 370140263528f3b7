/*
 * Holds Android view and bitmap helpers: offsetting views by ImmersionBar's status-bar height,
 * building QR codes with Huawei ScanKit, clipping bitmaps, inflating an empty-state view and
 * snapshotting a view. Sizes passed to the QR helpers, to createFrameLayoutDp and to the
 * captureView corner are dp and go through DensityUtils.dpToPx. captureView's target size is used
 * as pixels. captureView chains the drawing cache, roundCorners and an optional scale.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import app.core.util.DensityUtils
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.welranex.cognition.common.R

object ViewUtils {

/**
 * view 添加 状态栏高度 margins
 */
fun addStatusBarMargin(view: View?, activity: Activity?) {
    if (activity == null || view == null) {
        return
    }
    // The cast needs MarginLayoutParams. The height is added to the existing margin, so calling
    // this twice doubles the offset.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin += ImmersionBar.getStatusBarHeight(activity)
    view.layoutParams = params
}


/**
 * fragment 的 view 添加偏移量
 */
fun addFragmentTopMargin(view: View?, fragment: Fragment?) {
    if (fragment == null || view == null) {
        return
    }
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // Same as addStatusBarMargin, with the status-bar height taken for the fragment.
    params.topMargin += ImmersionBar.getStatusBarHeight(fragment)
    view.layoutParams = params
}

/**
 * view 的 paddingTop 添加状态栏高度
 */
fun addStatusBarPadding(view: View?, activity: Activity?) {
    if (activity == null || view == null) {
        return
    }
    // setPadding resets left, right and bottom padding to 0 while adding the height to the top.
    view.setPadding(0, view.paddingTop + ImmersionBar.getStatusBarHeight(activity), 0, 0)
}

fun createQrCode(content: String, width: Int, height: Int): Bitmap? {
    return createQrCodeWithLogo(content, width, height, 0, 0)
}

fun createQrCodeWithLogo(
    content: String, width: Int, height: Int, logoWidth: Int, logoHeight: Int
): Bitmap? {
    // The requested size is dp; for example, width 200 becomes 200 dp in device pixels before
    // ScanUtil draws.
    val w = DensityUtils.dpToPx(width * 1f)
    val h = DensityUtils.dpToPx(height * 1f)
    var bitmap: Bitmap? = null
    try {
        val creator = HmsBuildBitmapOption.Creator().setBitmapMargin(0).setBitmapColor(
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.color_000000
            )
        ).setBitmapBackgroundColor(
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.color_ffffff
            )
        )

        // A logo is added only when both logo sizes are positive. createQrCode passes 0 and 0, so
        // its codes have none. A missing drawable passes null to setQRLogoBitmap.
        if (logoWidth > 0 && logoHeight > 0) {
            val logo = ContextCompat.getDrawable(
                Utils.getApp(), R.mipmap.pic_logo
            )

            creator.setQRLogoBitmap(
                logo?.let {
                    it.toBitmap(
                        DensityUtils.dpToPx(logoWidth * 1f),
                        DensityUtils.dpToPx(logoHeight * 1f)
                    )
                }
            )
        }
        val options = creator.create()
        // If ScanUtil throws WriterException, the catch leaves bitmap null, so the caller receives
        // null.
        bitmap = ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, w, h, options)
    } catch (e: WriterException) {
    }
    return bitmap
}

fun createFrameLayoutDp(
    context: Context, height: Float
) = createFrameLayout(context, height, true)

/**
 * With isDp the height is converted from dp; otherwise the float is truncated to whole pixels.
 */
fun createFrameLayout(
    context: Context, height: Float, isDp: Boolean
): View {
    val rootLayout = FrameLayout(context)
    rootLayout.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, if (isDp) DensityUtils.dpToPx(height) else height.toInt()
    )
    return rootLayout
}

/**
 * Draws an opaque white rounded rectangle (-0x1 is 0xFFFFFFFF) of radius pixels on a transparent
 * canvas. SRC_ATOP then paints the source only where that mask is, so the corners stay
 * transparent.
 */
fun roundCorners(bitmap: Bitmap, pixels: Float): Bitmap {
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val rectF = RectF(rect)

    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = -0x1
    canvas.drawRoundRect(rectF, pixels, pixels, paint)

    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    canvas.drawBitmap(bitmap, rect, rect, paint)
    return output
}

/**
 * Copies the top-left width×height region unscaled, because the source and destination rects are
 * equal. SRC mode replaces the white fill rather than blending with it.
 */
fun cropToSize(bitmap: Bitmap, width: Int, height: Int): Bitmap {
    val output = Bitmap.createBitmap(
        width, height, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, width, height)
    val rectF = RectF(rect)

    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = -0x1
    canvas.drawRect(rectF, paint)

    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    canvas.drawBitmap(bitmap, rect, rect, paint)
    return output
}

/**
 * 创建空白布局
 */
fun createEmptyView(
    context: Context?,
    bgColor: Int? = 0xfff5f6f6.toInt(),
    text: String? = SpanStringUtils.getString3(R.string.common_str_no_data).toString(),
    btnText: String? = null,
    onClick: (() -> Unit)? = null,
    emptyIcon: Int? = R.mipmap.pic_xunzhang_wushuju
): View? {
    // Without a context no view is built, and the method returns null.
    context ?: return null

    val inflater = LayoutInflater.from(context)
    // Inflating with a null parent means the root's layout params from XML are not applied until a
    // caller attaches the view.
    val emptyView = inflater.inflate(R.layout.empty_view_in_recycler_layout, null, false)
    // Passing null keeps the layout's own background; the default is 0xfff5f6f6.
    if (bgColor != null) {
        emptyView?.setBackgroundColor(bgColor)
    }
    val icon = emptyView?.findViewById<ImageView>(R.id.iv_empty_icon)
    if (emptyIcon != null) {
        icon?.setImageResource(emptyIcon)
    }
    val tvText = emptyView?.findViewById<TextView>(R.id.tv_empty_text)
    if (text != null && tvText != null) {
        tvText.text = text
    }
    val mBtn = emptyView?.findViewById<TextView>(R.id.tv_empty_btn)
    if (btnText != null && mBtn != null) {
        mBtn.text = btnText
    }
    // The button is shown only for non-empty btnText. Its click runs onClick when one is given.
    mBtn?.visibility = if (TextUtils.isEmpty(btnText)) View.GONE else View.VISIBLE

    mBtn?.setOnClickListener {
        onClick?.invoke()
    }

    return emptyView
}

fun captureView(view: View, width: Int, height: Int, corner: Float): Bitmap {
    // A view that has not been laid out has zero size and is rejected with
    // IllegalArgumentException.
    if (view.width == 0 || view.height == 0) {
        throw IllegalArgumentException("please check view width or height!")
    }

    view.isDrawingCacheEnabled = true
    view.buildDrawingCache()
    // The cached drawing is copied into a new bitmap before the cache is destroyed, so the result
    // outlives the cache.
    var bitmap = Bitmap.createBitmap(view.drawingCache, 0, 0, view.width, view.height)
    view.destroyDrawingCache()
    // Corners are rounded at the view's own size, before scaling, so the corner radius is scaled
    // along with the bitmap.
    bitmap = roundCorners(bitmap, DensityUtils.dpToPx(corner).toFloat())
    // The bitmap is scaled when either width or height differs, so the result always has the
    // requested size.
    if (view.width != width || view.height != height) {
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    return bitmap
}
}
