/*
 * Holds the views of a wish detail card and the WishDetailBo it shows. The views are a title
 * label, left and middle layouts, a notEf frame and label, an avatar, an efCoin icon, layout and
 * label, and desire and required labels. All eleven view references are final and assigned once
 * from constructor parameters in the same order. mWishDetail starts null and is left for a
 * subclass to set. The class declares no methods beyond its constructor, so subclasses supply all
 * of the binding logic ViewDataBinding requires.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;

public abstract class WishDetailBaseBinding2 extends ViewDataBinding {
    public final TextView titleView;

    public final RelativeLayout leftLayout;

    public final RelativeLayout midLayout;

    public final FrameLayout notEfFrame;

    public final ShapeableImageView avatarView;

    public final ImageView efCoinIcon;

    public final RelativeLayout efCoinLayout;

    public final TextView notEfText;

    public final TextView efCoinText;

    public final TextView desireText;

    public final TextView requiredText;

    public WishDetailBo mWishDetail;

    public WishDetailBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , RelativeLayout rlLeft
        , RelativeLayout rlMid
        , FrameLayout flNotEf
        , ShapeableImageView ivAvatar
        , ImageView ivEfCoin
        , RelativeLayout rlEfCoin
        , TextView tvNotEf
        , TextView tvEfCoin
        , TextView tvDesire
        , TextView tvRequired
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = tvTitle;
        this.leftLayout = rlLeft;
        this.midLayout = rlMid;
        this.notEfFrame = flNotEf;
        this.avatarView = ivAvatar;
        this.efCoinIcon = ivEfCoin;
        this.efCoinLayout = rlEfCoin;
        this.notEfText = tvNotEf;
        this.efCoinText = tvEfCoin;
        this.desireText = tvDesire;
        this.requiredText = tvRequired;
    }

}
