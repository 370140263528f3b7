/*
 * Binds nothing itself: setVariable rejects every id and executeBindings is empty. The option's
 * text and checked state are left to whoever holds rootLayout and contentCheck.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An option row of the detailed questionnaire; no bound expressions.
 */
public class ItemDetailedQuestionLayoutBindingImpl extends QuestionOptionBinding {

  public ItemDetailedQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 the root LinearLayout, 1 the CheckedTextView. They are passed to
    // QuestionOptionBinding in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  public ItemDetailedQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CheckedTextView) bindings[1]);
    rootLayout.setTag(null);
    contentCheck.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Schedules a rebind that has nothing to run; hasPendingBindings still reports false.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
