/*
 * Binds a detailed-question page. setVariable stores the question and calls invalidateAll, which
 * sets the single dirty bit and requests a rebind. executeBindings then clears the flags and
 * writes the question content into tvQuestion.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;

import com.welranex.cognition.common.http.bean.question.QuestionBo;

/**
 * Binds the question's content to its text; the options are filled from code.
 */
public class FragmentDetailedQuestionLayoutBindingImpl extends DetailedQuestionBinding {
  /**
   * Starts with all bits set, so the binding reports pending work until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentDetailedQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots: 0 the root, 1 the question text, 2 the option list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  public FragmentDetailedQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    tvQuestion.setTag(null);
    recyclerView.setTag(null);
    // Stores this binding on the root, so DataBindingUtil finds it again for the same view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.question == variableId) {
      question = (QuestionBo) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs on every rebind, whatever the flags hold. A null question passes null as the text.
    TextViewBindingAdapter.setText(tvQuestion, question == null ? null : question.getQuestionContent());
  }
}
