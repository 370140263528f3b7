/*
 * A player that uses its own layout, turns off swipe-to-adjust for position, volume and
 * brightness, and ignores double taps.
 */
package com.welranex.cognition.common.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welranex.cognition.common.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);

    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video_layout;
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The parent's move logic runs first, and its flags are cleared afterwards, so whatever it
        // chose is overridden.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // 禁用滑动调节进度、音量和亮度
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * The empty body replaces the parent's double-tap handling, so a double tap does nothing.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

}
