/*
 * Binds the tag filter layout. The constructor takes the root and three id-mapped views from the
 * bindings array and hands the three views to the base class. A view model passed through
 * setVariable is only stored, and nothing reads it. executeBindings therefore just clears the flag
 * raised at construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

public class TagFilterBinding extends TagFilterBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.recycler, 1);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvReset, 2);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvConfirm, 3);
    }
    // views
    public final LinearLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    public TagFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root at 0, and the recycler and two labels at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public TagFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            // Flag 0x2 marks the first pass. No code sets 0x1, so setting the view model never
            // makes the binding pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell the variable was not taken.
        if (BR.tagFilterViewModel == variableId) {
            setViewModel((com.welranex.cognition.business_mission.template.tag.TagFilterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welranex.cognition.business_mission.template.tag.TagFilterFragmentViewModel ViewModel) {
        // Stores the model without notifying listeners or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags in one step. Nothing is written to the views.
            dirtyFlags = 0;
        }
    }
}
