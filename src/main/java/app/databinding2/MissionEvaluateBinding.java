/*
 * Declares the view references of a mission evaluation screen plus a bindable
 * MissionDetailViewModel. The constructor only hands the observable-field count to ViewDataBinding
 * and copies each passed view into its final field, leaving all binding logic to a subclass. A
 * subclass must therefore supply the views in parameter order. The included back header arrives as
 * a whole CommonBackHeaderBinding rather than as a single view.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.business_mission.widget.AudioRecordPlayView2;

import app.cognition.databinding.CommonBackHeaderBinding;
import per.wsj.library.AndRatingBar;

public abstract class MissionEvaluateBinding extends ViewDataBinding {

  /**
   * Held as the header's binding, so the header's own views and state are reached through it.
   */
  @NonNull public final CommonBackHeaderBinding backHeader;
  @NonNull public final AudioRecordPlayView2 audioRecordPlayView;
  @NonNull public final CardView cardBottom;
  @NonNull public final CardView cardTop;
  @NonNull public final ConstraintLayout layoutBottom;
  @NonNull public final ConstraintLayout layoutContent;
  @NonNull public final ConstraintLayout layoutInputVoice;
  @NonNull public final EditText etEvaluate;
  @NonNull public final EditText etInput;
  @NonNull public final FlexboxLayout flexSecondTags;
  @NonNull public final FlexboxLayout flexTagBox;
  @NonNull public final ImageView ivOption1;
  @NonNull public final ImageView ivOption2;
  @NonNull public final ImageView ivOption3;
  @NonNull public final ImageView ivOption4;
  @NonNull public final ImageView ivSplitLine;
  @NonNull public final ImageView ivTopBg;
  @NonNull public final ImageView ivUserHead;
  @NonNull public final LinearLayout llEfAward;
  @NonNull public final AndRatingBar ratingBar;
  @NonNull public final ScrollView scrollView;
  /**
   * Typed as a plain View, so any kind of view may be passed here.
   */
  @NonNull public final View splitLine;
  @NonNull public final TextView tvAwardTitle;
  @NonNull public final TextView tvEncourage;
  @NonNull public final TextView tvEvaluateTitle;
  @NonNull public final TextView tvSatisfaction;
  @NonNull public final TextView tvScore;
  @NonNull public final TextView tvTip;
  @NonNull public final TextView tvTitle;

  @Bindable
  public MissionDetailViewModel mViewModel;

  /**
   * Parameter order differs from field order: etInput comes before etEvaluate, and backHeader
   * follows flexTagBox. Because both edit fields are EditText, passing them swapped would compile
   * without complaint and only show up on screen.
   */
  public MissionEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordPlayView2 audioRecordPlayView,
      CardView cardBottom, CardView cardTop, ConstraintLayout layoutBottom,
      ConstraintLayout layoutContent, ConstraintLayout layoutInputVoice, EditText etInput,
      EditText etEvaluate, FlexboxLayout flexSecondTags, FlexboxLayout flexTagBox,
      CommonBackHeaderBinding backHeader,
      ImageView ivOption1, ImageView ivOption2, ImageView ivOption3, ImageView ivOption4,
      ImageView ivSplitLine, ImageView ivTopBg, ImageView ivUserHead, LinearLayout llEfAward,
      AndRatingBar ratingBar, ScrollView scrollView, View splitLine, TextView tvAwardTitle,
      TextView tvEncourage, TextView tvEvaluateTitle, TextView tvSatisfaction, TextView tvScore,
      TextView tvTip, TextView tvTitle) {
    // Hands the local field count to the base class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backHeader = backHeader;
    this.audioRecordPlayView = audioRecordPlayView;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutInputVoice = layoutInputVoice;
    this.etEvaluate = etEvaluate;
    this.etInput = etInput;
    this.flexSecondTags = flexSecondTags;
    this.flexTagBox = flexTagBox;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivSplitLine = ivSplitLine;
    this.ivTopBg = ivTopBg;
    this.ivUserHead = ivUserHead;
    this.llEfAward = llEfAward;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.splitLine = splitLine;
    this.tvAwardTitle = tvAwardTitle;
    this.tvEncourage = tvEncourage;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvSatisfaction = tvSatisfaction;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
