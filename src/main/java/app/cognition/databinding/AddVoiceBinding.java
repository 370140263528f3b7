/*
 * Binds a layout of two slots: the constructor takes slot 0 as the root FrameLayout and slot 1,
 * mapped from the ll_add_voice id, as the base's contentLayout. Nothing is bound from data, so the
 * bind cycle is invalidateAll raising dirtyFlags, requestRebind scheduling a pass, and
 * executeBindings clearing the flag. Every access to dirtyFlags is synchronized on the binding
 * itself.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class AddVoiceBinding extends AddVoiceBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_add_voice, 1);
    }

    // views
    public final android.widget.FrameLayout frameLayout;
    public long dirtyFlags = -1;

    public AddVoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public AddVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Runs only after mapBindings has finished reading tags; setRootTag then stores this
        // binding on the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
