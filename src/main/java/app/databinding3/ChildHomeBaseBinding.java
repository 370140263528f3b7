/*
 * Base holder for a layout built around one RecyclerView. It keeps that view and the ChildHomeBo
 * item that subclasses accept.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.common.http.bean.profiles.ChildHomeBo;

public abstract class ChildHomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Set by a subclass setter and may be null; nothing in this class reads it.
   */
  public ChildHomeBo mChildHome;

  public ChildHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
