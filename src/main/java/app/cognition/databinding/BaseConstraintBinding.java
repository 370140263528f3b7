/*
 * Holds direct references to a constraint-layout root, one image and four text views, and passes
 * the binding component, root and observable-field count on to ViewDataBinding. Each reference is
 * final and set once in the constructor, so callers read views from these fields instead of
 * looking them up by id.
 */
package app.cognition.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout mRootLayout;
    public final ImageView mImage;
    public final TextView mTvFirst;
    public final TextView mTvSecond;
    public final TextView mTvThird;
    public final TextView mTvFourth;

    public BaseConstraintBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView image
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        , TextView tvFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = rootLayout;
        this.mImage = image;
        this.mTvFirst = tvFirst;
        this.mTvSecond = tvSecond;
        this.mTvThird = tvThird;
        this.mTvFourth = tvFourth;
    }

}
