/*
 * Adapts View clicks to a callback that also receives the position fixed at construction.
 */
package app.ui.click3;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final OnItemClickCallback listener;

    public final int position;

    public ItemClickListener(OnItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The stored position is reported even if the item has since moved.
        listener.onItemClick(position, view);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }
}
