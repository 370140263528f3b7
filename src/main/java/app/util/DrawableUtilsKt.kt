package app.util

import android.graphics.drawable.GradientDrawable
import app.core.util.DensityUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 创建带有圆角和边框的GradientDrawable
 *
 * @param fillColor 填充颜色
 * @param radiusTL 左上角圆角半径（单位：dp）
 * @param radiusTR 右上角圆角半径（单位：dp）
 * @param radiusBL 左下角圆角半径（单位：dp）
 * @param radiusBR 右下角圆角半径（单位：dp）
 * @param strokeWidth 边框宽度（单位：dp）
 * @param strokeColor 边框颜色
 * @return 配置好的GradientDrawable实例
 */
fun createCornerStrokeDrawable(
    fillColor: Int,
    radiusTL: Float,
    radiusTR: Float,
    radiusBL: Float,
    radiusBR: Float,
    strokeWidth: Float,
    strokeColor: Int
): GradientDrawable {
    // Radii and stroke width are given in dp and converted through SizeUtils.dp2px before they reach the
    // drawable.
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(fillColor)

        // 设置各角圆角半径（需要8个浮点值按顺时针顺序）
        cornerRadii = floatArrayOf(
            SizeUtils.dp2px(radiusTL).toFloat(), SizeUtils.dp2px(radiusTL).toFloat(),   // 左上
            SizeUtils.dp2px(radiusTR).toFloat(), SizeUtils.dp2px(radiusTR).toFloat(),   // 右上
            SizeUtils.dp2px(radiusBR).toFloat(), SizeUtils.dp2px(radiusBR).toFloat(),   // 右下
            SizeUtils.dp2px(radiusBL).toFloat(), SizeUtils.dp2px(radiusBL).toFloat()    // 左下
        )

        // 设置边框
        setStroke(SizeUtils.dp2px(strokeWidth), strokeColor)
    }
}

/**
 * Like createCornerStrokeDrawable but with one radius shared by all four corners; conversion goes
 * through DensityUtils instead of SizeUtils.dp2px.
 */
fun createRoundedDrawable(
    color: Int,
    radiusDp: Int,
    strokeWidthDp: Float,
    strokeColor: Int
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(color)

    drawable.cornerRadius = DensityUtils.DpUtils(radiusDp.toFloat())
    drawable.setStroke(DensityUtils.DpUtils(strokeWidthDp).toInt(), strokeColor)

    return drawable
}

/**
 * The gradient runs from startColor to endColor along orientation; cornerRadius is in dp and
 * applies to all corners.
 */
fun createGradientDrawable(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    cornerRadius: Int,
): GradientDrawable {
    return GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply {
        shape = GradientDrawable.RECTANGLE
        setCornerRadius(SizeUtils.dp2px(cornerRadius.toFloat()).toFloat())
    }
}
