/*
 * Holds typed references to the views of a profile-building screen: two ConstraintLayout buttons,
 * a back icon and six text views, plus the view model the screen is bound to.
 * ActivityBuildProfilesBindingImpl passes the views in constructor order and fills viewModel. The
 * view references are final and fixed at construction, while viewModel stays open for
 * reassignment.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.profiles.BuildProfilesViewModel;

public abstract class ActivityBuildProfilesBinding extends ViewDataBinding {
    /**
     * Null until ActivityBuildProfilesBindingImpl.setViewModel assigns it; that class reads it on
     * each bind pass and on each click.
     */
    public BuildProfilesViewModel viewModel;
    public final ConstraintLayout maleButton;
    public final ConstraintLayout femaleButton;
    public final ImageView backIcon;
    public final TextView femaleCnText;
    public final TextView femaleEnText;
    public final TextView maleCnText;
    public final TextView maleEnText;
    public final TextView skipText;
    public final TextView titleText;


  public ActivityBuildProfilesBinding(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout maleButton
    , ConstraintLayout femaleButton
    , ImageView backIcon
    , TextView femaleCnText
    , TextView femaleEnText
    , TextView maleCnText
    , TextView maleEnText
    , TextView skipText
    , TextView titleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.backIcon = backIcon;
    this.femaleCnText = femaleCnText;
    this.femaleEnText = femaleEnText;
    this.maleCnText = maleCnText;
    this.maleEnText = maleEnText;
    this.skipText = skipText;
    this.titleText = titleText;
  }
}
