/*
 * When the dialog's second button is clicked, asks the fragment's view model to delete its current
 * detail value.
 */
package app.mission.wish.detail

import android.view.View
import app.ui.dialog.ConfirmDialog as CommonDialog

class DeleteClickListener(private val fragment: OngoingWishFragment) : CommonDialog.ClickListener() {

    override fun handleSecondClick(view: View) {
        fragment.getViewModel().deleteWish(fragment.getViewModel()
            .detailData
            .value)
    }

}
