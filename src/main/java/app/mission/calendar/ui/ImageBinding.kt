/*
 * Forwards an ImageView and an optional url to ImageLoadHelper, using the view's own context.
 */
package app.mission.calendar.ui

import android.widget.ImageView
import app.core.image.ImageLoadHelper

object ImageBinding {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        ImageLoadHelper.loadImage(view.context, view, url, 0)
    }
}
