/*
 * Stretches the first item of a vertical list when the user pulls down while the list is at its
 * top, then springs it back on release. setBaseHeights must run after the first child is laid out.
 * It sizes that child's rlRoot and ivItem views, caches rlRoot in itemRoot and caches the linear
 * layout manager. ACTION_MOVE grows both views by a damped pull distance, and ACTION_UP starts
 * animateRestore, whose frames in applyZoomFrame shrink them back toward baseHeight.
 */
package com.welranex.cognition.business_user.profiles.home.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.welranex.cognition.business_user.R;

public class ZoomRecyclerView extends RecyclerView {


    //滑动起始坐标
    public float touchStartY = 0;
    //滑动状态
    public Boolean zooming = false;
    public LinearLayoutManager linearManager;
    // 回弹动画时长
    private static final int ZOOM_DURATION = 200;
    /**
     * Resting heights in pixels, baseHeight for rlRoot and baseItemHeight for ivItem; zooming adds
     * the scaled pull to each.
     */
    public int baseHeight = 0;
    public int baseItemHeight = 0;
    public LinearLayoutManager defaultLayoutManager;
    /**
     * Null until setBaseHeights runs, and while null onTouchEvent hands every event straight to
     * RecyclerView.
     */
    public View itemRoot;


    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(defaultLayoutManager);
    }


    //设置高度基准
    public void setBaseHeights(int baseHeight, int baseItemHeight) {
        int screenWidth = ScreenUtils.getScreenWidth();
        this.baseHeight = baseHeight;
        this.baseItemHeight = baseItemHeight;
        // getChildAt(0) is the first attached child, so at least one item must be laid out before
        // this call.
        View itemRoot = getChildAt(0).findViewById(R.id.rlRoot);
        ViewGroup.LayoutParams layoutParams = itemRoot.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = this.baseHeight;
        itemRoot.setLayoutParams(layoutParams);
        this.itemRoot = itemRoot;

        LayoutManager mRecyclerLayoutManager = getLayoutManager();
        // linearManager is only assigned when the layout manager is linear; ACTION_MOVE reads it.
        if (mRecyclerLayoutManager instanceof LinearLayoutManager) {
            linearManager = (LinearLayoutManager) mRecyclerLayoutManager;
        }
        View mRecyclerItemRoot = this.itemRoot.findViewById(R.id.ivItem);
        ViewGroup.LayoutParams mRecyclerItemRootLayoutParams = mRecyclerItemRoot.getLayoutParams();
        mRecyclerItemRootLayoutParams.height = this.baseItemHeight;
        mRecyclerItemRoot.setLayoutParams(mRecyclerItemRootLayoutParams);
    }


    //触摸事件监听
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemRoot != null) {
            ViewGroup.LayoutParams layoutParams = itemRoot.getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                //离开屏幕的时候执行动画
                case MotionEvent.ACTION_UP:
                    //设置一个状态
                    zooming = false;
                    //启动回弹动画
                    animateRestore();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //如果不在缩放状态
                    if (!zooming) {
                        //判断是否滑到了顶部
                        View firstItem = linearManager.findViewByPosition(linearManager.findFirstVisibleItemPosition());
                        // Top 0 means the list is scrolled fully up; recording Y here makes
                        // scrollY 0 on this same event, so zooming turns on at once with zero
                        // growth.
                        if (firstItem.getTop() == 0) {
                            //滑到顶部时记录屏幕的Y轴坐标
                            touchStartY = event.getY();
                        } else {
                            return super.onTouchEvent(event);
                        }
                    }
                    // 计算下拉距离
                    float scrollY = (event.getY() - touchStartY);
                    // Damping factor: a 100 px drag gives scaledScrollY 40, so rlRoot becomes
                    // baseHeight + 40 and ivItem becomes baseItemHeight + 40.
                    double ratio = 0.4;
                    // 根据 ratio 调整图片变大倍率
                    int scaledScrollY = (int) (scrollY * ratio);
                    // 确保手势向下滑动
                    if (scaledScrollY >= 0) {
                        zooming = true;
                        layoutParams.height = baseHeight + scaledScrollY;
                        itemRoot.setLayoutParams(layoutParams);
                        View mRecyclerItemRoot = itemRoot.findViewById(R.id.ivItem);
                        ViewGroup.LayoutParams mRecyclerItemRootLayoutParams = mRecyclerItemRoot.getLayoutParams();
                        mRecyclerItemRootLayoutParams.height = baseItemHeight + scaledScrollY;
                        mRecyclerItemRoot.setLayoutParams(mRecyclerItemRootLayoutParams);
                        // Consuming the event keeps RecyclerView from scrolling while the header
                        // stretches.
                        return true;
                    }
                    // Dragging above touchStartY falls through to normal scrolling, but zooming
                    // stays true, so touchStartY is kept.
                    break;
            }
        }

        return super.onTouchEvent(event);
    }

    //执行回弹动画
    public final void animateRestore() {
        ViewGroup.LayoutParams layoutParams = itemRoot.getLayoutParams();
        //当前头部高度
        float startTop = itemRoot.getLayoutParams().height;
        // Animates progress from 0 to 1 over ZOOM_DURATION ms, and each frame resizes from the
        // height at release.
        ValueAnimator animator = ObjectAnimator
                .ofFloat(0.0f, 1.0f)
                .setDuration(ZOOM_DURATION);
        animator.addUpdateListener(valueAnimator -> applyZoomFrame(layoutParams, startTop, valueAnimator));
        animator.start();
    }

    private void applyZoomFrame(ViewGroup.LayoutParams layoutParams, float startTop, ValueAnimator valueAnimator) {
        float progress = (Float) valueAnimator.getAnimatedValue();
        // Linear interpolation: with startTop 540 and baseHeight 500, this gives 520 at progress
        // 0.5 and 500 at progress 1.
        layoutParams.height = (int) (startTop - (startTop - baseHeight) * progress);
        itemRoot.setLayoutParams(layoutParams);

        View mRecyclerItemRoot = itemRoot.findViewById(R.id.ivItem);
        ViewGroup.LayoutParams mRecyclerItemRootLayoutParams = mRecyclerItemRoot.getLayoutParams();
        // ivItem follows the header height minus 41dp, so at progress 1 it ends at baseHeight
        // minus 41dp rather than at baseItemHeight.
        mRecyclerItemRootLayoutParams.height = (int) (startTop - (startTop - baseHeight) * progress) - DensityUtils.dpToPx(41.0F);
        mRecyclerItemRoot.setLayoutParams(mRecyclerItemRootLayoutParams);
    }
}
