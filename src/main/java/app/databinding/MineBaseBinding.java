/*
 * Gives the Mine layout's binding typed, final handles on every view its subclass locates: five
 * constraint groups, two frames, the icons, the linear layout rows, three spacing anchors and the
 * labels. The subclass constructor passes the views in the parameter order declared here, and
 * super(binding, root, localizedLayoutPosition) hands the root to the data binding library. The
 * view model is the one mutable field, and it is filled in later through the subclass setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_main.mine.MineViewModel;

public abstract class MineBaseBinding extends ViewDataBinding {

    public final ConstraintLayout constraintChildManager;
    public final ConstraintLayout constraintMoreFunc;
    public final ConstraintLayout constraintNormalFunc;
    public final ConstraintLayout constraintPlanCalendar;
    public final ConstraintLayout constraintWenjuan;
    public final FrameLayout flMsgNum;
    public final FrameLayout flUserHead;
    public final ImageView ivMsgIcon;
    public final ImageView ivMsgMore;
    public final ImageView ivScanCodeIcon;
    public final ImageView ivSplitLine;
    public final ImageView ivTopBg;
    public final LinearLayout llAboutUs;
    public final LinearLayout llEfDetail;
    public final LinearLayout llEvaluateAward;
    public final LinearLayout llExeSkill;
    public final LinearLayout llFamilyManage;
    public final LinearLayout llFeedback;
    public final LinearLayout llGrowthReport;
    public final LinearLayout llHowUseApp;
    public final LinearLayout llInviteGift;
    public final LinearLayout llMyChild;
    public final LinearLayout llSchemeCollect;
    public final LinearLayout llSettings;
    public final LinearLayout llWishList;

    public final Space moreFuncSpaceAnchor;

    public final Space spaceSameHomeHead;
    public final Space topSpaceAnchor;
    public final TextView tvEvaluateAwardMark;
    public final TextView tvMoreFuncTitle;
    public final TextView tvMsgNum;
    public final TextView tvNormalFuncTitle;
    public final TextView tvPlanCalendarTitle;
    public final TextView tvUseDays;
    public final TextView tvUserName;
    public final TextView tvWenjuanTitle;
    public final TextView tvWishMark;

    public final ShapeableImageView ivUserHeadImg;

    /**
     * Not final, unlike the views: it starts null and is assigned by the subclass's setViewModel,
     * so code reading it must allow for null before that call.
     */
    public MineViewModel viewModel;

    /**
     * Every argument is stored as is, with no null check, so a view that mapBindings did not find
     * leaves its field null. The list is long and positional, so adding a view means changing this
     * signature and the subclass call in the same order.
     */
    public MineBaseBinding(Object binding, View root, int localizedLayoutPosition, ConstraintLayout constraintChildManager, ConstraintLayout constraintMoreFunc, ConstraintLayout constraintNormalFunc, ConstraintLayout constraintPlanCalendar, ConstraintLayout constraintWenjuan, FrameLayout flMsgNum, FrameLayout flUserHead, ImageView ivMsgIcon, ImageView ivMsgMore, ImageView ivScanCodeIcon, ImageView ivSplitLine, ImageView ivTopBg, ShapeableImageView ivUserHeadImg, LinearLayout llAboutUs, LinearLayout llEfDetail, LinearLayout llEvaluateAward, LinearLayout llExeSkill, LinearLayout llFamilyManage, LinearLayout llFeedback, LinearLayout llGrowthReport, LinearLayout llHowUseApp, LinearLayout llInviteGift, LinearLayout llMyChild, LinearLayout llSchemeCollect, LinearLayout llSettings, LinearLayout llWishList, Space moreFuncSpaceAnchor, Space spaceSameHomeHead, Space topSpaceAnchor, TextView tvEvaluateAwardMark, TextView tvMoreFuncTitle, TextView tvMsgNum, TextView tvNormalFuncTitle, TextView tvPlanCalendarTitle, TextView tvUseDays, TextView tvUserName, TextView tvWenjuanTitle, TextView tvWishMark) {
        // In ViewDataBinding this constructor argument sizes the slots for observed fields;
        // MineBinding passes 0, so nothing is observed.
        super(binding, root, localizedLayoutPosition);
        this.constraintChildManager = constraintChildManager;
        this.constraintMoreFunc = constraintMoreFunc;
        this.constraintNormalFunc = constraintNormalFunc;
        this.constraintPlanCalendar = constraintPlanCalendar;
        this.constraintWenjuan = constraintWenjuan;
        this.flMsgNum = flMsgNum;
        this.flUserHead = flUserHead;
        this.ivMsgIcon = ivMsgIcon;
        this.ivMsgMore = ivMsgMore;
        this.ivScanCodeIcon = ivScanCodeIcon;
        this.ivSplitLine = ivSplitLine;
        this.ivTopBg = ivTopBg;
        this.ivUserHeadImg = ivUserHeadImg;
        this.llAboutUs = llAboutUs;
        this.llEfDetail = llEfDetail;
        this.llEvaluateAward = llEvaluateAward;
        this.llExeSkill = llExeSkill;
        this.llFamilyManage = llFamilyManage;
        this.llFeedback = llFeedback;
        this.llGrowthReport = llGrowthReport;
        this.llHowUseApp = llHowUseApp;
        this.llInviteGift = llInviteGift;
        this.llMyChild = llMyChild;
        this.llSchemeCollect = llSchemeCollect;
        this.llSettings = llSettings;
        this.llWishList = llWishList;
        this.moreFuncSpaceAnchor = moreFuncSpaceAnchor;
        this.spaceSameHomeHead = spaceSameHomeHead;
        this.topSpaceAnchor = topSpaceAnchor;
        this.tvEvaluateAwardMark = tvEvaluateAwardMark;
        this.tvMoreFuncTitle = tvMoreFuncTitle;
        this.tvMsgNum = tvMsgNum;
        this.tvNormalFuncTitle = tvNormalFuncTitle;
        this.tvPlanCalendarTitle = tvPlanCalendarTitle;
        this.tvUseDays = tvUseDays;
        this.tvUserName = tvUserName;
        this.tvWenjuanTitle = tvWenjuanTitle;
        this.tvWishMark = tvWishMark;
    }
}
