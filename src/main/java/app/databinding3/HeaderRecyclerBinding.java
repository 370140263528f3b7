/*
 * Abstract binding for a layout with an included back-header binding above a recycler view. It
 * only keeps the two references a subclass passes in, and the subclass must treat the header as a
 * child binding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cognition.databinding.CommonBackHeaderBinding;

public abstract class HeaderRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final CommonBackHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  public HeaderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBackHeaderBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }
}
