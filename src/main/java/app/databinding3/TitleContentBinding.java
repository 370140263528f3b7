/*
 * Abstract base that keeps a title and a content TextView in final fields. A subclass constructor
 * supplies them after ViewDataBinding takes the component, root and local field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
  public final TextView contentView;

  public final TextView titleView;

  public TitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }
}
