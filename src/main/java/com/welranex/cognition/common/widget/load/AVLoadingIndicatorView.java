/*
 * A ProgressBar whose one addition is show, which makes it visible; the spinning itself comes from
 * ProgressBar.
 */
package com.welranex.cognition.common.widget.load;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The loading dialog's spinner.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        // Changes only visibility; the progress and animation settings stay as ProgressBar keeps
        // them.
        setVisibility(View.VISIBLE);
    }
}
