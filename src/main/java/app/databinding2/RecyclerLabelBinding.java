/*
 * Abstract holder that pairs a RecyclerView with a label text view; the constructor stores both
 * and forwards the local field count to ViewDataBinding, and the class keeps no variables or dirty
 * flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLabelBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView label;

  public RecyclerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.label = label;
  }
}
