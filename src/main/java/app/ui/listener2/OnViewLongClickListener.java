/*
 * Unlike Android's View.OnLongClickListener, its one method returns no boolean, so it cannot
 * report the event as consumed.
 */
package app.ui.listener2;

import android.view.View;

public interface OnViewLongClickListener {

    void onViewLongClick(View v);
}
