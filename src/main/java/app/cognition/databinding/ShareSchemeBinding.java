/*
 * Holds references to the sixteen views of a share card layout. Among them are a header, a top
 * background, an avatar, name, summary and title texts, a flexbox, a QR code image and four
 * LinearLayouts. The subclass passes every view through the constructor in parameter order, so
 * reordering the parameters here must be matched there. The view fields stay fixed after
 * construction; only viewModel can be replaced, and the subclass's click handler reads it at click
 * time.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.common.share.ShareSchemeViewModel;

public abstract class ShareSchemeBinding extends ViewDataBinding {

    public final FrameLayout flBgTop;

    public final FlexboxLayout flexBox;

    public final ImageView ivAvatar;

    public final ImageView ivBackground;

    public final ImageView ivQrCode;

    public final ImageView ivTopBg;

    public final LinearLayout llFriend;

    public final LinearLayout llSave;

    public final LinearLayout llUserInfo;

    public final LinearLayout llWx;

    public final RelativeLayout rlBtmRoot;

    public final RelativeLayout rlHeader;

    public final TextView tvDimensionTitle;

    public final TextView tvName;

    public final TextView tvSummary;

    public final TextView tvTitle;

    public ShareSchemeBinding( Object bindingComponent,  View root, int localFieldCount
        ,  FrameLayout flBgTop
        ,  FlexboxLayout flexBox
        ,  ImageView ivAvatar
        ,  ImageView ivBackground
        ,  ImageView ivQrCode
        ,  ImageView ivTopBg
        ,  LinearLayout llFriend
        ,  LinearLayout llSave
        ,  LinearLayout llUserInfo
        ,  LinearLayout llWx
        ,  RelativeLayout rlBtmRoot
        ,  RelativeLayout rlHeader
        ,  TextView tvDimensionTitle
        ,  TextView tvName
        ,  TextView tvSummary
        ,  TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flBgTop = flBgTop;
        this.flexBox = flexBox;
        this.ivAvatar = ivAvatar;
        this.ivBackground = ivBackground;
        this.ivQrCode = ivQrCode;
        this.ivTopBg = ivTopBg;
        this.llFriend = llFriend;
        this.llSave = llSave;
        this.llUserInfo = llUserInfo;
        this.llWx = llWx;
        this.rlBtmRoot = rlBtmRoot;
        this.rlHeader = rlHeader;
        this.tvDimensionTitle = tvDimensionTitle;
        this.tvName = tvName;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    /**
     * Stays null until setViewModel in the subclass assigns it; onItemClick checks for null before
     * using it.
     */
    public ShareSchemeViewModel viewModel;
}
