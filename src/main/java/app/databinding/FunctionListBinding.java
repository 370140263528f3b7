/*
 * Concrete binding for the function-list layout. The constructor maps the inflated tree into a
 * four-slot array, gives slots 1 to 3 to the base class and keeps slot 0 as the root LinearLayout.
 * No variables are bound, so the only state is dirtyFlags: it marks a rebind as pending and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_main.R;

public class FunctionListBinding extends FunctionListBaseBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root view, so the array size passed is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so that hasPendingBindings reports true until the first executeBindings; every
     * read and write holds this object's monitor.
     */
    public long dirtyFlags = -1;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.rv_function_list, 1);
        sViewsWithIds.put(R.id.fl_indicator, 2);
        sViewsWithIds.put(R.id.view_indicator, 3);
    }

    public FunctionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FunctionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: slot 2 is the FrameLayout, slot 1 the RecyclerView and slot
        // 3 the View. Changing an index in sViewsWithIds without changing these casts gives a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0,(FrameLayout)bindings[2], (RecyclerView)bindings[1], (View)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only after every field has been assigned.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
