package app.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one, down to minScale one page away.
 */
class ScaleTransformer(private val minScale: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 gives full size; e.g. minScale 0.8 at position 0.5 gives 0.9, and from one
        // page out it stays 0.8.
        val scale = 1f - (1f - minScale) * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
