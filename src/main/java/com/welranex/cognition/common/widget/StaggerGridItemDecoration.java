/*
 * Sets spacing around each item of a two-column staggered grid, skipping an optional leading
 * header item and using the column each item was actually placed in.
 */
package com.welranex.cognition.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流间距设置
 */
public class StaggerGridItemDecoration extends RecyclerView.ItemDecoration {
   /**
    * Fixed at two with no setter; the row calculation and isLast both assume two columns.
    */
   private int spanCount = 2;//列数
   private int horizontalSpace;//列间距
   private int verticalSpace;//行间距

   public boolean hasHeader;
   public int leftEdgeSpace;
   public int rightEdgeSpace;
   public int topMarginWithHeader;


   public StaggerGridItemDecoration() {
   }

   public StaggerGridItemDecoration(int horizontalSpace, int verticalSpace) {
      this.horizontalSpace = horizontalSpace;
      this.verticalSpace = verticalSpace;
   }


   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      try {
         int position = parent.getChildAdapterPosition(view);
        if (hasHeader) {
            // The header takes adapter position 0, so this shift makes the first grid item 0.
            position--;
        }
        // Example: position 3 gives row 1, so it gets verticalSpace on top, while positions 0 and
        // 1 give row 0.
        int rows = position / spanCount;
         // Negative means the header itself or no adapter position (-1), so no offsets are set.
         if(position < 0){
            return;
         }


         // The column comes from the layout params rather than position % spanCount, since a
         // staggered layout can put an item in either column; any exception, such as this cast
         // failing, is caught below and leaves the offsets unset.
         StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
         int spanIndex = lp.getSpanIndex();


      boolean isFirst = (spanIndex == 0);
      boolean isLast = (1 == spanIndex);

         outRect.top = rows > 0 ? verticalSpace : topMarginWithHeader;
         // Inner edges each take half the gap, so horizontalSpace 20 gives 10 + 10 between the
         // columns.
         outRect.left = isFirst ? leftEdgeSpace : horizontalSpace / 2;
         outRect.right = isLast ? rightEdgeSpace : horizontalSpace / 2;

      } catch (Exception e) {
      }
   }
}
