package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welranex.cognition.common.webview.view.CommonWebViewModel;

/**
 * Holds the web view page's title bar, progress bar and content frame, plus the view model
 * variable.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final ImageView ivBg;

    public final ImageView ivRight1;

    public final ImageView ivShare;

    public final RelativeLayout llTitle;

    public final LinearProgressIndicator progress;

    public final FrameLayout rlTvRight1;

    public final ImageView tvBack;

    public final TextView tvRight1;

    public final TextView tvTitle;
    // variables
    public CommonWebViewModel mViewModel;

    public final View vGuildLine;

    public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout frameLayout, ImageView ivBg, ImageView ivRight1, ImageView ivShare, RelativeLayout llTitle, LinearProgressIndicator progress, FrameLayout rlTvRight1, ImageView tvBack, TextView tvRight1, TextView tvTitle, View vGuildLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBg = ivBg;
        this.ivRight1 = ivRight1;
        this.ivShare = ivShare;
        this.llTitle = llTitle;
        this.progress = progress;
        this.rlTvRight1 = rlTvRight1;
        this.tvBack = tvBack;
        this.tvRight1 = tvRight1;
        this.tvTitle = tvTitle;
        this.vGuildLine = vGuildLine;
    }
}
