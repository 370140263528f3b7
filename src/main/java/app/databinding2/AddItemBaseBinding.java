/*
 * Holds the three views of an add-item row (an input field, its frame and an index label) as final
 * public fields, so callers reach them without lookups. A subclass picks these views out of its
 * mapped view array and hands them to this constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText addEditText;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final TextView indexText;

  public AddItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addEditText, FrameLayout addLayout, TextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditText = addEditText;
    this.addLayout = addLayout;
    this.indexText = indexText;
  }
}
