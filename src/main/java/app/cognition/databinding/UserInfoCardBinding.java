/*
 * Holds references to the twenty-one views of a user info card, including several LinearLayouts,
 * name, class and title texts, a QR code, result and type images, and a split line. Several fields
 * are named differently from the constructor parameters that fill them. The subclass must
 * therefore pass views in parameter order, not field order. All fields are final and are set only
 * here.
 */
package app.cognition.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoCardBinding extends ViewDataBinding {

    public final CardView cardUserHead;

    public final FrameLayout flRadar;

    public final FrameLayout flTags;

    public final ImageView ivLogo;

    public final TextView closeButton;

    public final ImageView resultImage;

    public final ImageView qrCodeImage;

    public final ImageView typeImage;

    public final LinearLayout shareMomentsButton;

    public final LinearLayout llNotice;

    public final LinearLayout saveButton;

    public final LinearLayout llSlogan;

    public final LinearLayout llUserInfo;

    public final LinearLayout shareWechatButton;

    public final RelativeLayout cardLayout;

    public final RelativeLayout rootLayout;

    public final ConstraintLayout shareContentLayout;

    public final TextView classNameText;

    public final TextView userNameText;

    public final TextView titleText;

    public final View viewSplitLine;

    /**
     * Parameter names do not match field names: ivClose goes to closeButton, ivH5Image to
     * resultImage, llFriend to shareMomentsButton, llWx to shareWechatButton, rlRight to
     * cardLayout, and rlRoot to rootLayout.
     */
    public UserInfoCardBinding( Object bindingComponent,  View root, int localFieldCount
        ,  CardView cardUserHead
        ,  FrameLayout flRadar
        ,  FrameLayout flTags
        ,  ImageView ivLogo
        ,  TextView ivClose
        ,  ImageView ivH5Image
        ,  ImageView ivQrCode
        ,  ImageView ivType
        ,  LinearLayout llFriend
        ,  LinearLayout llNotice
        ,  LinearLayout llSave
        ,  LinearLayout llSlogan
        ,  LinearLayout llUserInfo
        ,  LinearLayout llWx
        ,  RelativeLayout rlRight
        ,  RelativeLayout rlRoot
        ,  ConstraintLayout rootLayout
        ,  TextView tvClass
        ,  TextView tvName
        ,  TextView tvTag
        ,  View viewSplitLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardUserHead = cardUserHead;
        this.flRadar = flRadar;
        this.flTags = flTags;
        this.ivLogo = ivLogo;
        this.closeButton = ivClose;
        this.resultImage = ivH5Image;
        this.qrCodeImage = ivQrCode;
        this.typeImage = ivType;
        this.shareMomentsButton = llFriend;
        this.llNotice = llNotice;
        this.saveButton = llSave;
        this.llSlogan = llSlogan;
        this.llUserInfo = llUserInfo;
        this.shareWechatButton = llWx;
        this.cardLayout = rlRight;
        this.rootLayout = rlRoot;
        // The parameter called rootLayout is the ConstraintLayout and lands in shareContentLayout,
        // while the field rootLayout holds the rlRoot RelativeLayout. Mixing these up swaps the
        // two containers.
        this.shareContentLayout = rootLayout;
        this.classNameText = tvClass;
        this.userNameText = tvName;
        this.titleText = tvTag;
        this.viewSplitLine = viewSplitLine;
    }
}
