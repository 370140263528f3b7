/*
 * Builds the dialog binding from an inflated root. mapBindings fills a seven-slot array, with the
 * root layout in slot 0 and the views listed in sViewsWithIds in slots 1 to 6. The constructor
 * passes those slots to CompleteDialogBinding in its parameter order. Nothing is bound from
 * variables, so the dirty flags only mark the first pass as pending, and executeBindings clears
 * them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class CompleteDialogBindingImpl extends CompleteDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot; for example tv_go_to_evaluate gets slot 4, which
        // the constructor passes as evaluateButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.tv_complete_title, 2);
        sViewsWithIds.put(R.id.tv_complete_tip, 3);
        sViewsWithIds.put(R.id.tv_go_to_evaluate, 4);
        sViewsWithIds.put(R.id.iv_good_finger, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public CompleteDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CompleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast must match the view type in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses; it stands for a full rebind.
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
