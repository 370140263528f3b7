/*
 * A ConstraintLayout that hides the top system window inset from its children on API 29 and above.
 * The other insets still reach them, so a child that handles insets keeps its side and bottom
 * padding but gets no top padding. Below API 29 the insets pass through unchanged.
 */
package com.welranex.cognition.common.widget;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FitSystemConstraintLayout extends ConstraintLayout {

    public FitSystemConstraintLayout(Context context) {
        super(context);
    }

    public FitSystemConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FitSystemConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 消费系统窗口内边距的顶部值，用于默认使用 WindowCompat.setDecorFitsSystemWindows(window, true) 时，不允许动态更改，且不占空间的AppbarLayout减去内容内边距
     */
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {

        // Insets and WindowInsets.Builder exist only from API 29, so older versions take the plain
        // path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            //减去顶部值
            Insets diff = Insets.of(0, -insets.getSystemWindowInsets().top, 0, 0);

            // Adding the negated top gives top 0 and leaves the other sides alone. For example,
            // (0, 72, 0, 48) becomes (0, 0, 0, 48).
            Insets sum = Insets.add(insets.getSystemWindowInsets(), diff);

            //使用子项设置，且顶部App需要设置paddingTop
            return super.dispatchApplyWindowInsets(new WindowInsets.Builder(insets)
                    .setSystemWindowInsets(sum).build());

        }
        return super.dispatchApplyWindowInsets(insets);
    }
}
