/*
 * Sets the spacing around each grid item from its adapter position. If hasHeader is set, one is
 * first subtracted so a leading header is skipped. Items in the first row get topMarginWithHeader
 * above them and later rows get verticalSpace. Edge columns get leftEdgeSpace or rightEdgeSpace on
 * their outer side, and every other side gets half of horizontalSpace.
 */
package com.welranex.cognition.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: RecyclerItemDecoration增加每个item之间的垂直间隔和水平间隔
 * 主要用于由GridLayoutManager
 * 默认无论横竖向item宽度会自动延伸
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be set to a nonzero value before layout, because getItemOffsets divides by it. The
     * no-argument constructor leaves it at 0.
     */
    private int spanCount;
    private int horizontalSpace;
    private int verticalSpace;
    public int leftEdgeSpace;
    public int rightEdgeSpace;
    public int topMarginWithHeader;
    public boolean hasHeader;

    public GridItemDecoration() {
    }


    /**
     * @param count           columnCount
     * @param horizontalSpace 水平间距 （列间距）
     * @param verticalSpace   （行间距）
     */
    public GridItemDecoration(int count, int horizontalSpace, int verticalSpace) {
        this.spanCount = count;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // The header's position becomes -1 here, so the check below skips it.
        if (hasHeader)
            //这里为了总长减去header(学科标题)的长度
            adapterPosition--;

        // This is the row number: with spanCount 3, position 4 gives 1.
        int columnIndex = adapterPosition / spanCount;

        //header或负值位置
        if (adapterPosition < 0)
            return;

        // With spanCount 3, position 4 gives 4 % 3 = 1, which is neither edge, so left and right
        // are each horizontalSpace / 2.
        boolean isLeftEdge = adapterPosition % spanCount == 0;
        boolean isRightEdge = spanCount - 1 == adapterPosition % spanCount;
        outRect.top = columnIndex > 0 ? verticalSpace : topMarginWithHeader;
        //由于Right受影响 最后一项外间距都为0，在左面再加上leftEdgeSpace
        outRect.left = isLeftEdge ? leftEdgeSpace : horizontalSpace / 2;
        outRect.right = isRightEdge ? rightEdgeSpace : horizontalSpace / 2;
    }
}
