/*
 * Binds a fixed position to a View click listener. Each click forwards that position and the
 * clicked view to an ItemClickCallback, so one callback can serve many rows and still tell them
 * apart.
 */
package app.ui.click4;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final int position;
    public final ItemClickCallback listener;

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
