/*
 * Abstract base that only stores an option row's root layout and its CheckedTextView. A subclass
 * maps the views and passes them in this order.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * One option of a detailed question; filled from code.
 */
public abstract class QuestionOptionBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final CheckedTextView contentCheck;

  public QuestionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CheckedTextView contentCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentCheck = contentCheck;
  }
}
