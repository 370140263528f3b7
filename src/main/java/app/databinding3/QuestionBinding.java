/*
 * Holds typed references to a question screen's views: title and subtitle, an included
 * CommonBackHeaderBinding, an icon, a progress layout with a counter, a divider and a ViewPager2.
 * It also holds the QuestionViewModel. The header is held as a nested binding rather than a View,
 * so its own views are reached through stateView.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cognition.databinding.CommonBackHeaderBinding;

import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel;

public abstract class QuestionBinding extends ViewDataBinding {
    /**
     * Not set by the constructor; null until assigned.
     */
    public QuestionViewModel viewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CommonBackHeaderBinding stateView;
    public final ImageView iconImage;
    public final RelativeLayout progressLayout;
    public final TextView counterText;
    public final View divider;
    public final ViewPager2 questionPager;


  public QuestionBinding(Object bindingComponent, View root, int localFieldCount
    , TextView titleText
    , TextView subtitleText
    , CommonBackHeaderBinding stateView
    , ImageView iconImage
    , RelativeLayout progressLayout
    , TextView counterText
    , View divider
    , ViewPager2 questionPager
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.stateView = stateView;
    this.iconImage = iconImage;
    this.progressLayout = progressLayout;
    this.counterText = counterText;
    this.divider = divider;
    this.questionPager = questionPager;
  }
}
