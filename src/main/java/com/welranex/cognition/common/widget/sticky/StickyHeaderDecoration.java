/*
 * Pins a header view over the top of a RecyclerView whose adapter implements IStickyHeader. Each
 * draw pass takes the first visible position from the LinearLayoutManager. It inflates, measures
 * and lays out the header once, has the adapter fill it for that position, and draws it above the
 * items. When the next position shows its own header, the canvas is shifted up so the pinned
 * header is pushed out.
 */
package com.welranex.cognition.common.widget.sticky;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

  private IStickyHeader stickyHeader;

  private Context mContext;
  private LayoutInflater mLayoutInflater;

  private View headerView;
  private int headerHeight;

  public StickyHeaderDecoration(Context context){
    mContext = context;
    mLayoutInflater = LayoutInflater.from(context);
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    try {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
      int position = linearLayoutManager.findFirstVisibleItemPosition();
      if(position >= 0 && parent.getAdapter() != null
          && parent.getAdapter().getItemCount() != 0 && (parent.getAdapter() instanceof IStickyHeader)){

        // The adapter seen on the first qualifying draw is kept, and a later adapter swap does not
        // replace it.
        if(stickyHeader == null) this.stickyHeader = (IStickyHeader) parent.getAdapter();
        if(stickyHeader.stickyHeaderLayoutRes() > 0){
          View firstVisible = linearLayoutManager.findViewByPosition(position);

          // Inflation, measuring and layout run only once, so headerHeight stays at the first
          // measured height.
          if(headerView == null) {
            headerView = mLayoutInflater.inflate(this.stickyHeader.stickyHeaderLayoutRes(), parent, false);
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            if(layoutParams == null){
              headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

            int childWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthMeasureSpec, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightMeasureSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);

            headerView.measure(childWidthSpec, childHeightSpec);
            // save the height;
            headerHeight = headerView.getMeasuredHeight();
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
          }

          this.stickyHeader.setHeaderContent(headerView, position);
          if(this.stickyHeader.showHeader(position + 1)){
            // With the first item's top at -30, its height 100 and a header height of 80, top is
            // 30 + 80 - 100 = 10. The header moves up 10 px, so its bottom meets the next item's
            // top at 70.
            int top = Math.abs(firstVisible.getTop()) + headerHeight - firstVisible.getHeight();
            if(top > 0){
              c.translate(0, -top);
            }
          }
          headerView.draw(c);
        }
      }
    }catch (Exception ignored){

    }
  }
}
