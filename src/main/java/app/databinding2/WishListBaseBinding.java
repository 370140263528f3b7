/*
 * Holds the views of a wish-list screen as final public fields: a create frame, back button, coin
 * row, tab container, user-info row, header, TabLayout, create, coin and switch texts, and a
 * ViewPager2. It also holds the bound WishListViewModel. The subclass passes the views through
 * this constructor in the listed order.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.wish.WishListViewModel;

public abstract class WishListBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout createLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout efCoinLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView efCoinText;

  @NonNull
  public final TextView switchChildText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by WishListBinding.setViewModel and read by its executeBindings and its click
   * callback. Null means no user data is shown and back clicks do nothing.
   */
  public WishListViewModel mViewModel;

  public WishListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout createLayout, ImageView backButton, LinearLayout efCoinLayout,
      LinearLayout tabContainer, LinearLayout userInfoLayout, RelativeLayout headerLayout,
      TabLayout tabLayout, TextView createText, TextView efCoinText, TextView switchChildText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLayout = createLayout;
    this.backButton = backButton;
    this.efCoinLayout = efCoinLayout;
    this.tabContainer = tabContainer;
    this.userInfoLayout = userInfoLayout;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.createText = createText;
    this.efCoinText = efCoinText;
    this.switchChildText = switchChildText;
    this.viewPager = viewPager;
  }
}
