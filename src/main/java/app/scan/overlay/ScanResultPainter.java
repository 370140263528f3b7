/*
 * Marks a detected barcode on the result view with a white dot and a smaller blue dot on top,
 * placed from the HmsScan border rectangle. Image coordinates are multiplied by the view's scaleX
 * and scaleY factors and turned a quarter turn: the source top and bottom become horizontal
 * positions measured from the canvas's right edge, and the source left becomes the vertical
 * position.
 */
package app.scan.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import app.core.util.DensityUtils;

import com.huawei.hms.ml.scan.HmsScan;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.qrscan.engine.hw.widget.ScanResultView;

/**
 * 绘制识别结果的条码位置
 */

public class ScanResultPainter {
    public ScanResultView resultView;
    public final Paint paint;
    public final HmsScan scan;

    public static final float strokeWidth = DensityUtils.dpToPx(3);

    // 圆点半径
    public int circleRadius = DensityUtils.dpToPx(14);

    public ScanResultPainter(ScanResultView resultView, HmsScan scan) {
        this.resultView = resultView;
        this.scan = scan;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
    }

    public void draw(Canvas canvas) {
        if (scan == null) {
            return;
        }

        // Copied into a RectF so the edges can be scaled as floats.
        RectF oldRect = new RectF(scan.getBorderRect());

        RectF rect = new RectF();
        rect.left = canvas.getWidth() - scaleX(oldRect.top);
        rect.top = scaleY(oldRect.left);
        rect.right = canvas.getWidth() - scaleX(oldRect.bottom);
        rect.bottom = scaleY(oldRect.right);

        float marginX = scaleX(oldRect.right) - scaleX(oldRect.left);
        float marginY = scaleX(oldRect.bottom) - scaleX(oldRect.top);

        // For bottom 100, right minus left 40, scale 2 and a 1080-wide canvas, x is 1080 - 200 +
        // 40 = 920.
        float x = canvas.getWidth() - scaleX(oldRect.bottom) + marginX / 2;
        float y = scaleY(oldRect.left) + marginY / 2;

        // 绘制位置信息
        paint.setColor(ContextCompat.getColor(resultView.getContext(), R.color.color_ffffff));
        canvas.drawCircle(x, y, circleRadius, paint);

        paint.setColor(ContextCompat.getColor(resultView.getContext(), R.color.color_00a8ff));
        // The blue circle is strokeWidth smaller than the white one, leaving a white ring of that
        // width.
        canvas.drawCircle(x, y, circleRadius - strokeWidth, paint);
    }

    public float scaleX(float x) {
        return x * resultView.scaleX;
    }

    public float scaleY(float y) {
        return y * resultView.scaleY;
    }
}
