/*
 * Holds the view references for a download guide screen and its current view model, on top of
 * ViewDataBinding. These are the logo and QR code images, four linear layouts and a header.
 * DownloadPadGuideBinding maps the inflated views into an array and passes them into this
 * constructor in a fixed order. It then reads mViewModel when a click arrives.
 */
package app.cognition.databinding;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.download_pad_guide.DownloadPadGuideViewModel;

public abstract class BaseDownloadPadGuideBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView mIvLogo;
    public final android.widget.ImageView mIvQrCode;
    public final android.widget.LinearLayout mLlFriend;
    public final android.widget.LinearLayout mLlRight;
    public final android.widget.LinearLayout mLlSave;
    public final android.widget.LinearLayout mLlWx;
    public final android.widget.RelativeLayout mRlHeader;
    // variables
    public DownloadPadGuideViewModel mViewModel;

    public BaseDownloadPadGuideBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivQrCode
        , android.widget.LinearLayout llFriend
        , android.widget.LinearLayout llRight
        , android.widget.LinearLayout llSave
        , android.widget.LinearLayout llWx
        , android.widget.RelativeLayout rlHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIvLogo = ivLogo;
        this.mIvQrCode = ivQrCode;
        this.mLlFriend = llFriend;
        this.mLlRight = llRight;
        this.mLlSave = llSave;
        this.mLlWx = llWx;
        this.mRlHeader = rlHeader;
    }

}
