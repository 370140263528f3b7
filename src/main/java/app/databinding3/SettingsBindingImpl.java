/*
 * Maps the settings layout into nine slots and keeps the included back header as a contained,
 * observed binding. mDirtyFlags, guarded by the instance lock, records header changes with 0x1 and
 * full invalidation with 0x2. executeBindings clears the flags and pushes the rebind into the
 * header. No variable is accepted, so every update comes from invalidation or the header.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;

/**
 * Binding for the settings screen. The back header is an included layout in slot 1; the items
 * are slots 2 to 8. Bit 0x1 marks a header change, 0x2 "all".
 */
public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Nine slots: the root in 0, the header in 1, and the seven text views in 2 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0, new String[]{"common_back_header_layout"}, new int[]{1}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
    }
    // views
    public final LinearLayout mboundView0;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 2 becomes itemAboutUp and slot 8
        // becomes logoutText.
        super(bindingComponent, root, 1
            , (CommonBackHeaderBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        setContainedBinding(backHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bounds 2 and 8 cover exactly the seven text views. Slot 1 holds the header binding,
        // not a View, so it must stay outside the loop.
        for (int i = 2; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return backHeader.hasPendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here "all" is 0x2, because this binding has no variable bit before it.
                mDirtyFlags = 0x2L;
        }
        backHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This binding has no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first means a change arriving during the header's rebind marks this
        // binding dirty again.
        ViewDataBinding.executeBindingsOn(backHeader);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backHeader.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
