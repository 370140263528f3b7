/*
 * Holds the image-share dialog's views and no view model. The views are a close control, copy,
 * friend, generate-image, notice and share layouts, the root RelativeLayout, an inner
 * ConstraintLayout and a split line. ShareImageDialogBinding passes each view by array index in
 * this constructor's parameter order, so both lists must change together.
 */
package app.cognition.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BaseShareImageDialogBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView mIvClose;
    public final android.widget.LinearLayout mLlCopy;
    public final android.widget.LinearLayout mLlFriend;
    public final android.widget.LinearLayout mLlGenImg;
    public final android.widget.LinearLayout mLlNotice;
    public final android.widget.LinearLayout mLlWx;
    public final android.widget.RelativeLayout mRootLayout;
    /**
     * Comes from the view with id R.id.root, whereas mRootLayout is the top-level view at binding
     * index 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    public final android.view.View mSplitLine;

    public BaseShareImageDialogBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView ivClose
        , android.widget.LinearLayout llCopy
        , android.widget.LinearLayout llFriend
        , android.widget.LinearLayout llGenImg
        , android.widget.LinearLayout llNotice
        , android.widget.LinearLayout llWx
        , android.widget.RelativeLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View splitLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIvClose = ivClose;
        this.mLlCopy = llCopy;
        this.mLlFriend = llFriend;
        this.mLlGenImg = llGenImg;
        this.mLlNotice = llNotice;
        this.mLlWx = llWx;
        this.mRootLayout = rootLayout;
        this.mContentLayout = contentLayout;
        this.mSplitLine = splitLine;
    }

}
