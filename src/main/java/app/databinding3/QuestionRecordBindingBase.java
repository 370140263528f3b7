/*
 * Holds the question record screen's included back header binding, a tab layout and a ViewPager2,
 * plus the view model field that the subclass's setter fills; the views and header binding are
 * passed in by the subclass after mapping.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_user.question.record.QuestionRecordViewModel;
import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class QuestionRecordBindingBase extends ViewDataBinding {
  public final CommonBackHeaderBinding includedHeader;

  public final TabLayout tablayout;

  public final ViewPager2 viewPager;

  public QuestionRecordViewModel mViewModel;

  public QuestionRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackHeaderBinding includedHeader, TabLayout tablayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }
}
