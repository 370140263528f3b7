/*
 * Binds a one-text item layout that has no variables. mapBindings fills two slots: the root
 * FrameLayout at 0, kept here, and the TextView found by id at 1, passed to the superclass. No
 * field is observed, setVariable accepts every id without storing anything, and executeBindings
 * only clears the flags that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

public class TypeNameBinding extends TextItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.tv_type_name, 1);
    }

    public TypeNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 2 covers the root at slot 0 and the single id mapped to slot 1; an id mapped to a
        // higher slot would need a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                includedLayouts, viewIdMap));
    }

    public TypeNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and discards the value.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
