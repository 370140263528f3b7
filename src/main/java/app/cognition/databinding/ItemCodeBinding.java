/*
 * Binds a list row of two text views. Slots 1 and 2 go to TwoTextItemBaseBinding, and slot 0 is
 * kept as the LinearLayout root. With no variables, invalidateAll only sets one flag bit and
 * requests a rebind, and executeBindings clears it without touching the views.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class ItemCodeBinding extends TwoTextItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Slot 0 of the bindings array; it has no id entry in viewIdMap.
     */
    public final LinearLayout rootLayout;
    static {
        viewIdMap.put(R.id.tvItem, 1);
        viewIdMap.put(R.id.tvItemCode, 2);
    }
    public ItemCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    public ItemCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the code text first, so slot 1 goes to itemCodeText and slot 2 to
        // itemText.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag after it has been read, before setRootTag stores this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout dirty; requestRebind schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
