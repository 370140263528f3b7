/*
 * Abstract binding for a layout holding a single recycler view, plus a bindable
 * SimplyRecordFragmentViewModel field. The subclass passes in the recycler and decides how the
 * model is set and used.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_user.question.record.simply.SimplyRecordFragmentViewModel;

public abstract class SimplyRecordBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SimplyRecordFragmentViewModel viewModel;

  public SimplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
