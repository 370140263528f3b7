/*
 * Click listener that records a list position when it is built and passes that position, with the
 * clicked view, to a callback on each click.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface PositionClickCallback {
        void onItemClick(int position, View v);
    }

    /**
     * Fixed at construction, so if items move the listener still reports the old position until a
     * new one is created; a null callback throws on click.
     */
    public final int position;
    public final PositionClickCallback callback;

    public PositionClickListener(PositionClickCallback clickCallback, int pos) {
        this.callback = clickCallback;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }
}
