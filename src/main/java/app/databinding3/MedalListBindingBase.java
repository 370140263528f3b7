/*
 * Holds the views of the medal list layout, passed in by a subclass after the view tree is mapped:
 * three shaped medal images, an empty-state layout, the root layout, a recycler, a top layout, and
 * the count and description text views. It also declares mMedalResult, of type MedalListResultBo,
 * for a subclass to fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo;

public abstract class MedalListBindingBase extends ViewDataBinding {
  public final ShapeableImageView ivMedal1;

  public final ShapeableImageView ivMedal2;

  public final ShapeableImageView ivMedal3;

  public final LinearLayout llEmpty;

  public final LinearLayout llRoot;

  public final RecyclerView rvMedals;

  public final RelativeLayout rvTop;

  public final TextView tvMedalCount;

  public final TextView tvMedalDesc;

  /**
   * Stays null until a subclass assigns it; the constructor does not set it.
   */
  public MedalListResultBo mMedalResult;

  public MedalListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivMedal1, ShapeableImageView ivMedal2, ShapeableImageView ivMedal3,
      LinearLayout llEmpty, LinearLayout llRoot, RecyclerView rvMedals, RelativeLayout rvTop,
      TextView tvMedalCount, TextView tvMedalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.rvMedals = rvMedals;
    this.rvTop = rvTop;
    this.tvMedalCount = tvMedalCount;
    this.tvMedalDesc = tvMedalDesc;
  }
}
