/*
 * Binds a list item layout with a RelativeLayout root and one CheckedTextView. The two-argument
 * constructor maps the root view into a two-slot array: slot 0 holds the root and slot 1 holds the
 * view with id R.id.tvTitle. The second constructor passes the CheckedTextView to the superclass.
 * The bean variable reaches the inherited item field through setVariable or setBean. The only
 * state is the dirty-flag word: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public class ConstantItemBinding3 extends ConstantItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Index 1 here must match the bindings[1] cast in the second constructor, or the
        // superclass receives the wrong view.
        VIEW_IDS.put(R.id.tvTitle, 1);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ConstantItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array, with slot 0 for the root and slot 1 for tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public ConstantItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout carried for binding, once the root has been taken from the
        // mapped array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class raises, and setBean raises none, so only
                // invalidation makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than BR.bean returns false, which tells the caller the variable was not
            // taken.
            if (BR.bean == variableId) {
                setBean((ConstantItemBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public void setBean(@Nullable ConstantItemBean Bean) {
        this.item = Bean;
    }
}
