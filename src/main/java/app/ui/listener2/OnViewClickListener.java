/*
 * One-method callback that receives a View; each implementation decides what a click does.
 */
package app.ui.listener2;

import android.view.View;

public interface OnViewClickListener {

    void onViewClick(View v);
}
