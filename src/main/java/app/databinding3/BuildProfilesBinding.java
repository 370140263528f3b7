/*
 * Abstract data-binding base for a form layout made of a header row, cancel and skip text views
 * and a recycler list. It keeps the four views that a subclass passes in, and holds a bindable
 * view-model field that the subclass assigns.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.profiles.BuildProfilesFormViewModel;

public abstract class BuildProfilesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only assigned by a subclass setter; this class never reads it.
   */
  @Bindable
  public BuildProfilesFormViewModel viewModel;

  public BuildProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RelativeLayout rlHeader, TextView tvCancel, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rlHeader = rlHeader;
    this.tvCancel = tvCancel;
    this.tvSkip = tvSkip;
  }
}
