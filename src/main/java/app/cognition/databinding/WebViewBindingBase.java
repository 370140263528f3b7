/*
 * Holds eleven views a subclass passes in, plus one mutable CommonWebViewModel reference,
 * mViewModel, which WebViewBinding.setViewModel fills after construction. The views are final and
 * assigned once in the constructor, most under names other than their parameters.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welranex.cognition.common.webview.view.CommonWebViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final ImageView backgroundImage;

    public final ImageView ivRight1;

    public final ImageView shareImage;

    public final RelativeLayout titleLayout;

    public final LinearProgressIndicator progressIndicator;

    public final FrameLayout rightContainer;

    public final ImageView backImage;

    public final TextView rightText;

    public final TextView titleText;
    // variables
    public CommonWebViewModel mViewModel;

    public final View guideLine;

    /**
     * Nine parameters are renamed on storage, among them ivBg to backgroundImage, rlTvRight1 to
     * rightContainer, tvBack to backImage and vGuildLine to guideLine. A subclass must pass views
     * by this position, and since four parameters are ImageView, a swap among them compiles
     * without error.
     */
    public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout frameLayout, ImageView ivBg, ImageView ivRight1, ImageView ivShare, RelativeLayout llTitle, LinearProgressIndicator progress, FrameLayout rlTvRight1, ImageView tvBack, TextView tvRight1, TextView tvTitle, View vGuildLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.backgroundImage = ivBg;
        this.ivRight1 = ivRight1;
        this.shareImage = ivShare;
        this.titleLayout = llTitle;
        this.progressIndicator = progress;
        this.rightContainer = rlTvRight1;
        this.backImage = tvBack;
        this.rightText = tvRight1;
        this.titleText = tvTitle;
        this.guideLine = vGuildLine;
    }
}
