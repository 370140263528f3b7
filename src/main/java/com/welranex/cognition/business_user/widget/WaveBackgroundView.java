/*
 * Fills the upper part of the view with a solid color whose lower edge is one wave. The wave runs
 * from the left middle, curves down toward the bottom, curves up toward the top and ends at the
 * right middle, and the shape closes along the top edge. The two- and three-argument constructors
 * read the color and wave depth from XML; the one-argument constructor uses white and 20 px.
 */
package com.welranex.cognition.business_user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welranex.cognition.business_user.R;

public class WaveBackgroundView extends View {

	public int fillColor;
	/**
	 * Pixels by which the curve control points sit beyond the bottom and top edges.
	 */
	public int wavePadding = 20;

	public Paint paint;
	public Path path;

	public WaveBackgroundView(Context context) {
		super(context);
		fillColor = Color.WHITE;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		// Paint is built on the first draw only, so changing fillColor afterwards does not recolor
		// it.
		if (paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(fillColor);
		}
		if (path == null) {
			path = new Path();
		}
		// The path is rebuilt each draw from the current size: width 400, height 100 and padding
		// 20 give control points (100,120) and (300,-20), with the two curves meeting at (200,50).
		path.reset();
		// 移动到左中
		path.moveTo(0, height / 2);
		// 左中 -> 中
		path.quadTo(width / 4, height + wavePadding, width / 2, height / 2);
		// 中 -> 右中
		path.quadTo(0.75f * width, -wavePadding, width, height / 2);
		// 右中 -> 右上
		path.lineTo(width, 0);
		// 右上 -> 左上
		path.lineTo(0, 0);
		// 左上 -> 左中
		path.lineTo(0, height / 2);
		// 闭合
		path.close();
		canvas.drawPath(path, paint);
	}

	public WaveBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This constructor and the three-argument one read the XML attributes.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WaveBackgroundView);
		fillColor = array.getColor(R.styleable.WaveBackgroundView_waveFillColor, Color.WHITE);
		// The default 20 is taken as raw pixels, while an XML dimension is converted to pixels.
		wavePadding = array.getDimensionPixelSize(R.styleable.WaveBackgroundView_wavePadding, 20);
		array.recycle();
	}

	public WaveBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Passing defStyleAttr lets a theme style supply the wave attributes.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WaveBackgroundView, defStyleAttr, 0);
		fillColor = array.getColor(R.styleable.WaveBackgroundView_waveFillColor, Color.WHITE);
		wavePadding = array.getDimensionPixelSize(R.styleable.WaveBackgroundView_wavePadding, 20);
		array.recycle();
	}
}
