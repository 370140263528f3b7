/*
 * Declares the view references for a wish detail screen together with a bindable
 * WishDetailViewModel. A subclass builds it by passing the layout's views in parameter order. The
 * constructor forwards the observable-field count to ViewDataBinding and stores each view in a
 * final field, with no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.widget.MissionProgressView;
import com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel;
import com.welranex.cognition.common.widget.RoundRectImageView;

public abstract class WishDetailBinding extends ViewDataBinding {

  /**
   * The two CardViews also open the constructor's parameter list, in this same order.
   */
  @NonNull public final CardView cardContent;
  @NonNull public final CardView cardHeader;
  @NonNull public final FrameLayout flCover;
  @NonNull public final ImageView ivArrow;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final ImageView ivCover;
  @NonNull public final ImageView ivShare;
  @NonNull public final ImageView ivStatus;
  @NonNull public final RoundRectImageView ivWishImage;
  /**
   * The nine item containers share one type, so two swapped arguments in the constructor call
   * would compile and go unnoticed until run.
   */
  @NonNull public final LinearLayout llItem1;
  @NonNull public final LinearLayout llItem2;
  @NonNull public final LinearLayout llItem3;
  @NonNull public final LinearLayout llItem4;
  @NonNull public final LinearLayout llItem5;
  @NonNull public final LinearLayout llItem6;
  @NonNull public final LinearLayout llItem7;
  @NonNull public final LinearLayout llItem8;
  @NonNull public final LinearLayout llItem9;
  /**
   * Passed third, right after the two CardViews, even though it is declared after the item
   * containers.
   */
  @NonNull public final LinearLayout llRoot;
  @NonNull public final RelativeLayout rlTop;
  @NonNull public final RecyclerView rvList;
  /**
   * Passed after llItem9 and before rlTop and rvList, not in the order declared here.
   */
  @NonNull public final MissionProgressView progressView;
  /**
   * The TextViews from tvContent through tvRemark are taken in the same order as declared here.
   * Since they share one type, only their position ties each argument to its field.
   */
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvCount;
  @NonNull public final TextView tvDate;
  @NonNull public final TextView tvDeadline;
  @NonNull public final TextView tvHint;
  @NonNull public final TextView tvLabel;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNote;
  @NonNull public final TextView tvOwner;
  @NonNull public final TextView tvProgress;
  @NonNull public final TextView tvReward;
  @NonNull public final TextView tvScore;
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvSubtitle;
  @NonNull public final TextView tvTag;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvWish;
  @NonNull public final TextView tvRemark;

  @Bindable
  public WishDetailViewModel mWishDetailViewModel;

  /**
   * Takes llRoot third and progressView ahead of rlTop and rvList. A subclass passing views by
   * position must follow this list, not the field declarations.
   */
  public WishDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContent, CardView cardHeader, LinearLayout llRoot, FrameLayout flCover, ImageView ivArrow,
      ImageView ivAvatar, ImageView ivCover, ImageView ivShare, ImageView ivStatus,
      RoundRectImageView ivWishImage, LinearLayout llItem1, LinearLayout llItem2,
      LinearLayout llItem3, LinearLayout llItem4, LinearLayout llItem5, LinearLayout llItem6,
      LinearLayout llItem7, LinearLayout llItem8, LinearLayout llItem9,
      MissionProgressView progressView, RelativeLayout rlTop, RecyclerView rvList, TextView tvContent,
      TextView tvCount, TextView tvDate, TextView tvDeadline, TextView tvHint, TextView tvLabel,
      TextView tvName, TextView tvNote, TextView tvOwner, TextView tvProgress, TextView tvReward,
      TextView tvScore, TextView tvStatus, TextView tvSubtitle, TextView tvTag, TextView tvTime,
      TextView tvTitle, TextView tvWish, TextView tvRemark) {
    // Hands the local field count to the base class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.cardHeader = cardHeader;
    this.flCover = flCover;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.ivWishImage = ivWishImage;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.llItem8 = llItem8;
    this.llItem9 = llItem9;
    this.llRoot = llRoot;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.progressView = progressView;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDeadline = tvDeadline;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOwner = tvOwner;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWish = tvWish;
    this.tvRemark = tvRemark;
  }
}
