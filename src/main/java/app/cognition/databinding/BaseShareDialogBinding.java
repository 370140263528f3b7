/*
 * Holds the share dialog's views and no view model, so code using the dialog works on these views
 * directly. The views are a close control, a target image, four linear layouts for notice and
 * share targets, the root RelativeLayout, an inner ConstraintLayout and a split line.
 * ShareDialogBinding supplies them by array index in this constructor's parameter order.
 */
package app.cognition.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseShareDialogBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView mIvClose;
    public final android.widget.ImageView mTargetImage;
    public final android.widget.LinearLayout mLlNotice;
    public final android.widget.LinearLayout mLlQq;
    public final android.widget.LinearLayout mLlSave;
    public final android.widget.LinearLayout mLlWx;
    public final android.widget.RelativeLayout mRootLayout;
    /**
     * Filled from the view whose id is R.id.root, while mRootLayout is the layout's top-level view
     * at binding index 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    public final android.view.View mSplitLine;

    public BaseShareDialogBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView ivClose
        , android.widget.ImageView targetImage
        , android.widget.LinearLayout llNotice
        , android.widget.LinearLayout llQq
        , android.widget.LinearLayout llSave
        , android.widget.LinearLayout llWx
        , android.widget.RelativeLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View splitLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIvClose = ivClose;
        this.mTargetImage = targetImage;
        this.mLlNotice = llNotice;
        this.mLlQq = llQq;
        this.mLlSave = llSave;
        this.mLlWx = llWx;
        this.mRootLayout = rootLayout;
        this.mContentLayout = contentLayout;
        this.mSplitLine = splitLine;
    }

}
