/*
 * Abstract binding for the question guide screen. It holds the views a subclass supplies, among
 * them an avatar text view, a progress seek bar and a finish text, plus a bindable
 * QuestionGuideViewModel. QuestionGuideFragmentBinding fills these and routes clicks on avatarView
 * and tvFinish to that model.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.question.guide.QuestionGuideViewModel;

public abstract class QuestionGuideBinding extends ViewDataBinding {

  @NonNull
  public final TextView avatarView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivFinishIcon;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView tvLoginSuccess;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStatistic;

  /**
   * Assigned by the subclass's setModel and may be null; clicks check for null before using it.
   */
  @Bindable
  public QuestionGuideViewModel viewModel;

  public QuestionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarView, FrameLayout flBottom, ImageView ivFinishIcon, LinearLayout llUserInfo,
      SeekBar seekProgress, TextView tvLoginSuccess, TextView tvFinish, TextView tvStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.flBottom = flBottom;
    this.ivFinishIcon = ivFinishIcon;
    this.llUserInfo = llUserInfo;
    this.seekProgress = seekProgress;
    this.tvLoginSuccess = tvLoginSuccess;
    this.tvFinish = tvFinish;
    this.tvStatistic = tvStatistic;
  }
}
