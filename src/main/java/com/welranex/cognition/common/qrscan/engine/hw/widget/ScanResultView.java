/*
 * Keeps a list of overlay painters and draws each one onto this view's canvas, with one lock
 * shared by the list and the source size so other threads can change them while a draw is running.
 * setSourceSize stores the source frame's size, and onDraw turns it into scaleX and scaleY, the
 * ratio of canvas size to source size, before painting. clearOverlays and setSourceSize request a
 * redraw, but addOverlay does not.
 */
package com.welranex.cognition.common.qrscan.engine.hw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.scan.overlay.ScanResultPainter;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描结果界面
 */
public class ScanResultView extends View {
    public final List<ScanResultPainter> overlays = new ArrayList<>();
    public float sourceWidth;
    public float sourceHeight;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * Guards overlays, sourceWidth and sourceHeight, and the scale fields written in onDraw.
     */
    public final Object lock = new Object();

    public ScanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ScanResultView(Context context) {
        super(context);
    }

    public void addOverlay(ScanResultPainter overlay) {
        synchronized (lock) {
            overlays.add(overlay);
        }
    }

    /**
     * Clear overlays.
     */
    public void clearOverlays() {
        synchronized (lock) {
            overlays.clear();
        }
        // postInvalidate works from any thread, unlike invalidate, so clearing off the UI thread
        // still schedules a redraw.
        postInvalidate();
    }

    /**
     * 设置原始大小，以便拉伸渲染。
     *
     * @param width  width
     * @param height height
     */
    public void setSourceSize(int width, int height) {
        synchronized (lock) {
            sourceWidth = width;
            sourceHeight = height;
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // A zero width or height skips the update, so the previous scale (1.0 at first) is
            // kept. For example, a 1080-pixel canvas over a 540-pixel source gives scaleX 2.0.
            if (sourceWidth != 0 && sourceHeight != 0) {
                scaleX = canvas.getWidth() / sourceWidth;
                scaleY = canvas.getHeight() / sourceHeight;
            }
            for (ScanResultPainter p : overlays) {
                p.draw(canvas);
            }
        }
    }
}
