/*
 * Fills an anti-aliased triangle that spans the whole view and points up, down, left or right. The
 * colour and direction are read from XML attributes only in the two-argument constructor; views
 * built otherwise keep colour 0 and point up. onDraw creates the paint and path on first use,
 * resets the path and hands off to one helper per direction, which traces three corners and fills
 * them.
 */
package com.welranex.cognition.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welranex.cognition.common.R;

/**
 * 描述：三角形箭头  Path
 */
public class TriangleArrowView extends View {

    private Path mPath;
    private Paint mPaint;
    /**
     * From the fillColor attribute, gray when it is absent.
     */
    private int fillColor;

    private static final int ORIENTATION_UP=0;
    private static final int ORIENTATION_DOWN=1;
    private static final int ORIENTATION_LEFT=2;
    private static final int ORIENTATION_RIGHT=3;
    private int orientation;

    public TriangleArrowView(Context context) {
        super(context);
    }

    public TriangleArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TriangleArrowView(Context context, AttributeSet attrs){
        super(context, attrs);

        // The two-argument constructor is the one layout inflation calls; the array is recycled
        // once both values are read.
        TypedArray ta=context.obtainStyledAttributes(attrs,R.styleable.up_triangle_arrow);
        fillColor=ta.getColor(R.styleable.up_triangle_arrow_fillColor,Color.GRAY);//填充颜色
        orientation= ta.getInt(R.styleable.up_triangle_arrow_orientationType,ORIENTATION_UP);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Created once and reused on later draws, so its colour is fixed at the first draw.
        if (null==mPaint){
            mPaint=new Paint();
            mPaint.setColor(fillColor);
            mPaint.setStyle(Paint.Style.FILL);//设置填充样式
            mPaint.setAntiAlias(true);//抗锯齿
        }
        if (null==mPath){
            mPath=new Path();
        }
        // The path is reused, so without the reset each redraw would add another triangle to the
        // old contours.
        mPath.reset();

        int w=getWidth();
        int h=getHeight();
        // Before layout the size is zero and there is nothing to draw.
        if (w==0||h==0){
            return;
        }
        switch (orientation){
            case ORIENTATION_UP://三角形箭头 向上
            // Sharing the up case means any value outside 0 to 3 also draws an upward arrow.
            default:
                drawUpArrow(canvas,w,h);
                break;
            case ORIENTATION_DOWN://三角形箭头 向下
                drawDownArrow(canvas,w,h);
                break;
            case ORIENTATION_LEFT://三角形箭头 向左
                drawLeftArrow(canvas,w,h);
                break;
            case ORIENTATION_RIGHT://三角形箭头 向右
                drawRightArrow(canvas,w,h);
                break;
        }
    }

    /**向上*/
    private void drawUpArrow(Canvas canvas,int w,int h){
        // Example: w=20, h=10 gives apex (10,0) and base corners (0,10) and (20,10); integer
        // division puts an odd width's apex half a pixel left.
        mPath.moveTo(w/2,0);//起点，顶点
        mPath.lineTo(0,h);//左下角
        mPath.lineTo(w,h);//右下角
        mPath.close();//闭合
        canvas.drawPath(mPath,mPaint);
    }


    /**向下*/
    private void drawDownArrow(Canvas canvas,int w,int h){
        mPath.moveTo(w/2,h);//起点，底部顶点
        mPath.lineTo(w,0);//右上角
        mPath.lineTo(0,0);//左上角
        mPath.close();//闭合
        canvas.drawPath(mPath,mPaint);
    }

    /**向左*/
    private void drawLeftArrow(Canvas canvas,int w,int h){
        // The apex sits mid-height on the left edge and the base runs down the right edge.
        mPath.moveTo(0,h/2);//起点，左部顶点
        mPath.lineTo(w,h);//右下角
        mPath.lineTo(w,0);//右上角
        mPath.close();//闭合
        canvas.drawPath(mPath,mPaint);
    }

    /**向右*/
    private void drawRightArrow(Canvas canvas,int w,int h){
        // Mirror of the left arrow: apex mid-height on the right edge, base along the left edge.
        mPath.moveTo(w,h/2);//起点，右部顶点
        mPath.lineTo(0,h);//左下角
        mPath.lineTo(0,0);//左上角
        mPath.close();//闭合
        canvas.drawPath(mPath,mPaint);
    }



}
