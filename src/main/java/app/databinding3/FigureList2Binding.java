/*
 * Holds typed references to the views of a paged figure list screen: avatar, back button, header
 * layout and title, name text and a ViewPager2. It also holds the FigureList2ViewModel.
 * FigureList2BindingImpl fills the views from its lookup array and sets viewModel through
 * setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.profiles.home.figure2.FigureList2ViewModel;

public abstract class FigureList2Binding extends ViewDataBinding {
    /**
     * Null until setViewModel assigns it.
     */
    public FigureList2ViewModel viewModel;
    public final ShapeableImageView avatarImage;
    public final ImageView backButton;
    public final RelativeLayout headerLayout;
    public final TextView headerTitle;
    public final TextView nameText;
    public final ViewPager2 viewPager;


  public FigureList2Binding(Object bindingComponent, View root, int localFieldCount
    , ShapeableImageView avatarImage
    , ImageView backButton
    , RelativeLayout headerLayout
    , TextView headerTitle
    , TextView nameText
    , ViewPager2 viewPager
  ) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.nameText = nameText;
    this.viewPager = viewPager;
  }
}
