/*
 * Binds the mission list dialog layout: a LinearLayout root in slot 0 and five views found by id
 * in slots 1 to 5. The constructor casts each slot into the base-class field order, clears the
 * root's binding tag and schedules a first rebind. Its one variable, the dialog view model, is
 * only stored; since no expression reads it, executeBindings just clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.mission.dialog.MissionListDialogViewModel;
import app.BR;

public class MissionListDialogBindingImpl extends AbstractMissionListDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.flFunction, 3);
        sViewsWithIds.put(R.id.tvStatistics, 4);
        // Slot indices come from this table: closeText 1, recyclerView 2, functionLayout 3,
        // statisticsText 4, createByTemplateButton 5.
        sViewsWithIds.put(R.id.btnCreateByTemplate, 5);
    }

    public MissionListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MissionListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so the button from slot 5 comes first and
        // the root from slot 0 fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is stored by the base class as rootLayout, so its tag is cleared through that
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null bit; 0x1, named for viewModel, is not set by setViewModel.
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
        if (BR.missionListDialogViewModel == variableId) {
            setViewModel((MissionListDialogViewModel) variable);
        }
        else {
            // Other ids return false and leave mViewModel unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setViewModel(@Nullable com.welranex.cognition.business_mission.wish.mission.dialog.MissionListDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
