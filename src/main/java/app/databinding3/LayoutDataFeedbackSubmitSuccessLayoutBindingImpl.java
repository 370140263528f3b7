/*
 * Exposes the success text view of the sent-feedback page and binds nothing to it. No variable is
 * accepted, no work is ever pending, and invalidateAll is empty.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The page shown after a data feedback is sent: one text in slot 1, no variables.
 */
public class LayoutDataFeedbackSubmitSuccessLayoutBindingImpl extends ViewDataBinding {
    // views
    public final TextView successText;

    public LayoutDataFeedbackSubmitSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root, 1 successText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    public LayoutDataFeedbackSubmitSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.successText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.successText.setTag(null);
        // Unlike most bindings here, this constructor requests no rebind, since there is nothing
        // to evaluate.
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
    @Override
    public void invalidateAll() {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Rejects every id, so a caller setting a variable gets false.
        return false;
    }
    @Override
    public void executeBindings() {
    }
}
