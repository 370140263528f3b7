/*
 * Binds a layout with no variables and no observed fields. The constructor takes a root
 * FrameLayout and two TextViews. Each rebind only clears the dirty flag, so this binding never
 * writes to the TextViews.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class RuleDialogBinding
extends RuleDialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout flRoot;
    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 1, and the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public RuleDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots cover the root at 0 and the two id entries at 1 and 2.
        this(dataBindingComponent, view, RuleDialogBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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

    public RuleDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // tvKnow gets slot 2 (tv_know) and tvRule gets slot 1 (tv_rule), the reverse of their
        // parameter order. localFieldCount 0 means nothing is observed.
        super(dataBindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
        this.flRoot = (FrameLayout)bindings[0];
        this.flRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        RuleDialogBinding.sViewsWithIds.put(R.id.tv_rule, 1);
        RuleDialogBinding.sViewsWithIds.put(R.id.tv_know, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
