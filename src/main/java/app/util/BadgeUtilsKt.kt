/*
 * Builds a QBadgeView bound to the given view at its top-end corner, shifted by offsets given in
 * dp, with fixed text size, padding and colours and no shadow.
 */
package app.util

import android.view.Gravity
import android.view.View
import app.core.util.DensityUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.widget.qbadge.Badge
import com.welranex.cognition.common.widget.qbadge.QBadgeView

fun createBadge(itemView: View?, offsetX: Float, offsetY: Float): Badge? {
    // The badge uses the application context from Utils.getApp() rather than the target view's
    // context.
    return QBadgeView(Utils.getApp())
        .bindTarget(itemView)
        .setBadgeGravity(Gravity.END or Gravity.TOP)
        .setBadgeTextSize(1F, true)       // 文本大小, SP
        .setGravityOffset(DensityUtils.DpUtils(offsetX), DensityUtils.DpUtils(offsetY), false)    // 偏移, DP
        .setBadgePadding(4F, true) // 内边距, DP
        .setExactMode(true)
        .setShowShadow(false)
        .setBadgeBackgroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ff4085))
        ?.apply {
            setBadgeTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ffffff))
        }
}
