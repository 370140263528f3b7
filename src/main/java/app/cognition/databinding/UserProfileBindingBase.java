/*
 * Declares fourteen views and one CommonWebViewModel for a subclass to fill. The views are final
 * and set only in the constructor, while viewModel is a plain mutable field that the constructor
 * leaves null. The constructor only forwards the component, root and field count to
 * ViewDataBinding and stores the views.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welranex.cognition.common.webview.view.CommonWebViewModel;

/**
 * Holds the detail web page's title bar, collect and share controls, bottom bar and progress bar,
 * plus the view model.
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {
    public final FrameLayout collectLayout;

    public final FrameLayout frameLayout;

    public final ImageView ivBg;

    public final ShapeableImageView ivCollect;

    public final ShapeableImageView ivShare;

    public final LinearLayout llFuncBar;

    public final RelativeLayout llTitle;

    public final LinearProgressIndicator progressIndicator;

    public final ImageView tvBack;

    public final TextView tvBtmShare;

    public final TextView collectCountText;

    public final TextView tvCreate;

    public final TextView tvTitle;

    public final View divider;
    // variables
    public CommonWebViewModel viewModel;

    /**
     * Three parameters are stored under other names: flCollect as collectLayout, progress as
     * progressIndicator and vGuildLine as divider. Views must be passed by position; the two
     * FrameLayouts, two ShapeableImageViews, two ImageViews or four TextViews could be swapped
     * without any compile error.
     */
    public UserProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flCollect, FrameLayout frameLayout, ImageView ivBg, ShapeableImageView ivCollect, ShapeableImageView ivShare, LinearLayout llFuncBar, RelativeLayout llTitle, LinearProgressIndicator progress, ImageView tvBack, TextView tvBtmShare, TextView collectCountText, TextView tvCreate, TextView tvTitle, View vGuildLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectLayout = flCollect;
        this.frameLayout = frameLayout;
        this.ivBg = ivBg;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.llFuncBar = llFuncBar;
        this.llTitle = llTitle;
        this.progressIndicator = progress;
        this.tvBack = tvBack;
        this.tvBtmShare = tvBtmShare;
        this.collectCountText = collectCountText;
        this.tvCreate = tvCreate;
        this.tvTitle = tvTitle;
        this.divider = vGuildLine;
    }
}
