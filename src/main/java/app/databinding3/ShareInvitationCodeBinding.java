/*
 * Abstract binding for an invitation-code sharing screen, holding a ShareInvitationCodeViewModel
 * variable and twenty-one final view references: layout containers, a scroll area, a card, a row
 * of action icons, an avatar and several texts. The constructor stores each argument under the
 * field of the same name and does no binding. viewModel stays null until assigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.login.invitation.ShareInvitationCodeViewModel;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class ShareInvitationCodeBinding extends ViewDataBinding {
    // variables
    public ShareInvitationCodeViewModel viewModel;
    // views
        public final ConstraintLayout clRoot;
        public final FrameLayout flQrCode;
        public final ConstraintLayout clShare;
        public final ImageView ivCopy;
        public final ImageView ivWechat;
        public final ImageView ivMoments;
        public final ImageView ivQq;
        public final ImageView ivSave;
        public final ImageView ivClose;
        public final ShapeableImageView sivAvatar;
        public final ScrollView svContent;
        public final ShadowLayout slCard;
        /**
         * A Space draws nothing; this reference only gives access to its size and position in the
         * layout.
         */
        public final Space spacer;
        public final TextView tvCode;
        public final TextView tvTitle;
        public final TextView tvDesc;
        public final TextView tvCopy;
        public final TextView tvSubtitle;
        public final TextView tvRule;
        public final TextView tvReward;
        public final View viewBottom;

    /**
     * Twenty-one views go by position; six consecutive ImageView parameters and seven consecutive
     * TextView parameters mean a swap compiles silently, so callers must keep this exact order.
     */
    public ShareInvitationCodeBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRoot
        , FrameLayout flQrCode
        , ConstraintLayout clShare
        , ImageView ivCopy
        , ImageView ivWechat
        , ImageView ivMoments
        , ImageView ivQq
        , ImageView ivSave
        , ImageView ivClose
        , ShapeableImageView sivAvatar
        , ScrollView svContent
        , ShadowLayout slCard
        , Space spacer
        , TextView tvCode
        , TextView tvTitle
        , TextView tvDesc
        , TextView tvCopy
        , TextView tvSubtitle
        , TextView tvRule
        , TextView tvReward
        , View viewBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.flQrCode = flQrCode;
        this.clShare = clShare;
        this.ivCopy = ivCopy;
        this.ivWechat = ivWechat;
        this.ivMoments = ivMoments;
        this.ivQq = ivQq;
        this.ivSave = ivSave;
        this.ivClose = ivClose;
        this.sivAvatar = sivAvatar;
        this.svContent = svContent;
        this.slCard = slCard;
        this.spacer = spacer;
        this.tvCode = tvCode;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvCopy = tvCopy;
        this.tvSubtitle = tvSubtitle;
        this.tvRule = tvRule;
        this.tvReward = tvReward;
        this.viewBottom = viewBottom;
    }

}
