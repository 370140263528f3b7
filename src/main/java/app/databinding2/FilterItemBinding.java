/*
 * Abstract holder that keeps one checked text view and a FilterBo field; the constructor only
 * stores the view and passes the local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.strategy.FilterBo;

public abstract class FilterItemBinding extends ViewDataBinding {
  public final CheckedTextView filterCheck;

  public FilterBo filter;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView filterCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheck = filterCheck;
  }
}
