/*
 * Binds a layout that has no variables and no observed fields. The constructor takes three views
 * from the inflated tree, stores them, and schedules one rebind. That rebind only clears the dirty
 * flag, so hasPendingBindings stays true from construction until the first executeBindings call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.R;

public class ChildListBinding
extends ChildListBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 1 and 2 of the bindings array. Slot 0 has no entry here, and the
     * constructor takes it as the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout flRoot;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ChildListBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 must exceed the highest slot used, which is 2 for rv_child_list, or the
        // array reads in the other constructor would throw.
        this(dataBindingComponent, view, ChildListBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    public ChildListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(dataBindingComponent, view, 0, (LinearLayout)bindings[1], (RecyclerView)bindings[2]);
        this.flRoot = (FrameLayout)bindings[0];
        this.flRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ChildListBinding.sViewsWithIds.put(R.id.ll_content, 1);
        ChildListBinding.sViewsWithIds.put(R.id.rv_child_list, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
