/*
 * Works through UserInfoBinding's nickname view and its user field. setVariable accepts only
 * BR.user and stores it without setting a dirty bit or requesting a rebind. executeBindings only
 * clears the flags, so this class never writes the nickname text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.welranex.cognition.base.http.bean.UserBean;

/**
 * Binding for the empty child row of the member list ("add a child"); the user variable is held
 * but nothing is bound from it.
 */
public class ItemRelativeMemberChildEmptyLayoutBindingImpl extends UserInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; mapBindings matches both slots by their tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;

    public ItemRelativeMemberChildEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root LinearLayout, 1 the nickname TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemRelativeMemberChildEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag this binding sets is 0x2. It replaces the all-bits initial value
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.user == variableId) {
            this.user = (UserBean) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
