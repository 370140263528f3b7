/*
 * Abstract base that keeps a RecyclerView and a title RelativeLayout in final fields. A subclass
 * constructor hands them in after ViewDataBinding takes the component, root and local field count,
 * and there is no view model field.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RelativeLayout titleLayout;

  public TitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }
}
