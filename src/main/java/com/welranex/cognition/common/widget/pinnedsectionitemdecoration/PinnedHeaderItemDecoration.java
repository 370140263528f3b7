/*
 * Draws a header row over the list after its children are drawn. Each frame, it walks back from
 * the first visible adapter position to the nearest header-typed position. When that position has
 * changed, it creates and binds a detached view holder for it and measures it to the list width.
 * It then draws the header at the top, shifted up when the next visible header comes within the
 * header's height. Instances are made through Builder with the header view type.
 */
package com.welranex.cognition.common.widget.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section on screen pinned at the top of the list: the last row of the
 * header view type at or above the first visible row is drawn over the list, pushed up by the
 * next header as it arrives.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerViewType;
    /**
     * Kept between frames and rebuilt only when the pinned position changes.
     */
    private RecyclerView.ViewHolder pinned;
    private int pinnedPosition = RecyclerView.NO_POSITION;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerViewType = builder.headerViewType;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // There is nothing to pin without an adapter or visible rows.
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // If the first child has no adapter position, this is -1, the loop below does not run, and
        // nothing is drawn.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = first;
        // Example: with headers at positions 0 and 8 and first visible row 5, the loop checks 5, 4
        // and so on down to 0 and pins position 0. The walk grows with the distance to the header.
        while (header >= 0 && adapter.getItemViewType(header) != headerViewType) {
            header--;
        }
        // No header at or above the first row: the list begins with non-header rows, so nothing is
        // pinned.
        if (header < 0) {
            return;
        }
        if (pinned == null || pinnedPosition != header) {
            // The holder comes from the adapter but is never attached to the list. It appears only
            // through the view.draw call below and receives no touches.
            pinned = adapter.createViewHolder(parent, headerViewType);
            adapter.bindViewHolder(pinned, header);
            pinnedPosition = header;
            View view = pinned.itemView;
            // Measured at the exact list width with unlimited height, so it takes its own wrap
            // height. It is laid out at 0,0 so drawing from the canvas origin lines it up with the
            // list's top.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        View view = pinned.itemView;
        int offset = 0;
        // Starts at child 1, since child 0 lies under the pinned header.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == headerViewType) {
                // Only a next header that overlaps the pinned one pushes it up. For example, with
                // a header height of 50, a next-header top of 30 gives an offset of -20, while a
                // top of 80 gives min(0, 30) = 0.
                offset = Math.min(0, child.getTop() - view.getHeight());
                break;
            }
        }
        // Saving and restoring keeps the translation from affecting anything drawn on the canvas
        // afterwards.
        c.save();
        c.translate(0, offset);
        view.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int headerViewType;

        public Builder(int headerViewType) {
            this.headerViewType = headerViewType;
        }

        /**
         * The builder carries only the header view type into the constructor.
         */
        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
