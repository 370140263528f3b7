/*
 * Binds the medal level choice layout. The constructor finds the root and four id-mapped views and
 * hands the four views to the base class. A view model can be attached through setVariable or
 * setViewModel, but no expression reads it. executeBindings therefore only clears the dirty flag,
 * and attaching a view model never triggers a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

public class MedalLevelChoiceBinding extends MedalLevelChoiceBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tv_cancel, 1);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tv_title, 2);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tv_create_btn, 3);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.recycler, 4);
    }
    // views
    public final LinearLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    public MedalLevelChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public MedalLevelChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the recycler, 1 is cancel, 3 is
        // create and 2 is the title.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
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
            // Flag 0x2 marks the first pass. No code sets a flag for the view model, so this and
            // zero are the only values the flags take after construction.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model's returns false.
        if (BR.medalLevelChoiceViewModel == variableId) {
            setViewModel((com.welranex.cognition.business_mission.wish.medal.level_choice.MedalLevelChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welranex.cognition.business_mission.wish.medal.level_choice.MedalLevelChoiceViewModel ViewModel) {
        // Only stores the reference. No dirty flag, property notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero without reading them, since no view depends on them.
            dirtyFlags = 0;
        }
    }
}
