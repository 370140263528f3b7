/*
 * Binds an editable row layout to its views. The constructor takes four slots from the bindings
 * array, passes three of them to the base class and keeps the root LinearLayout itself. The layout
 * has no variables, so the dirty-flag cycle marks the binding pending once at construction and
 * clears the flag on the first executeBindings pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditItemBinding extends EditItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Each value here is a slot in the bindings array that the three-argument constructor
        // reads. Slot 0 is the root, so the id-mapped views start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.ivRemove, 1);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvIndex, 2);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.etContent, 3);
    }
    // views
    public final LinearLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    public EditItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public EditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 become the edit field, the remove image and the index label. This
        // follows the order of the base constructor's parameters, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x1, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag. After that, hasPendingBindings
            // returns false.
            dirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
