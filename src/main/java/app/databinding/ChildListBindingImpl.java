/*
 * Concrete binding for the child list layout. The static table maps eight view ids to indexes 1 to
 * 8 of the array that mapBindings fills, with the root LinearLayout at index 0. The constructor
 * hands those views to ChildListBinding. Rebinds are tracked in dirtyFlags, but executeBindings
 * has no expressions to evaluate, so it only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_main.R;
import com.welranex.cognition.business_main.navigation.widget.NavRecyclerView;

import app.BR;
import app.util.UserUtils;

public class ChildListBindingImpl extends ChildListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, all bits set, until invalidateAll in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llChildList, 1);
        sViewsWithIds.put(R.id.rvChildren, 2);
        sViewsWithIds.put(R.id.flAdd, 3);
        sViewsWithIds.put(R.id.llUserInfo, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSummary, 7);
        sViewsWithIds.put(R.id.rvFunction, 8);
    }

    public ChildListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    public ChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indexes must match sViewsWithIds; for example, R.id.flAdd is put at 3, so bindings[3] is
        // the FrameLayout for flAdd.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ShapeableImageView) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[4],
                (NavRecyclerView) bindings[2], (NavRecyclerView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass happens after every view field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 marks the binding for rebind, then requestRebind() schedules the pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.childInfo == variableId) {
            setChildInfo((UserUtils) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChildInfo(@Nullable UserUtils childInfo) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.childInfo = childInfo;
    }
}
