/*
 * Every override is empty or returns false, so setVariable rejects all ids and no rebind is ever
 * scheduled. The constructor only ties the root to this binding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data feedback list header: a root without views or variables of its own.
 */
public class ItemDataFeedbackHeaderLayoutBindingImpl extends ViewDataBinding {

    public ItemDataFeedbackHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses one slot, which covers only the root view; the root's tag is then cleared.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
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
        return false;
    }
    @Override
    public void executeBindings() {
    }
}
