/*
 * Binds a list screen made of a LinearLayout root, an included common back header, a
 * SmartRefreshLayout and a RecyclerView. The header's child binding goes to the superclass as
 * toolbar. It is registered as contained, it is the one observed field (local id 0), and this
 * binding forwards invalidation, pending checks, lifecycle owner and execution to it. This class
 * binds no expressions of its own, so its flags only decide whether the header gets executed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.cognition.databinding.CommonBackHeaderBinding;
import app.BR;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_mission.R;

public class MissionListBinding3 extends RefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The back header include is attached to the root and takes slot 1; the refresh layout and
        // recycler take slots 2 and 3.
        INCLUDES.setIncludes(0, new String[]{"common_back_header_layout"}, new int[]{1}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 2);
        VIEW_IDS.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MissionListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, header 1, refresh layout 2, recycler 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public MissionListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1, (CommonBackHeaderBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        // Marking the header as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalid bit; 0x1 comes from header changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched, yet the method returns true for every id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this owner so any LiveData it observes follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderModel(CommonBackHeaderBinding HeaderModel, int fieldId) {
        // Only a BR.all change from the header raises bit 0x1; other field ids are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound here, so the flags are cleared and then the header runs its own
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
