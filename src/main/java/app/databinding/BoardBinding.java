/*
 * Binds a board layout that has no variables. The short constructor has mapBindings scan the view
 * tree into a four-slot array, and the long one casts each slot into the base class fields. The
 * dirty-flag methods only track whether the single bind pass has run: invalidateAll marks the
 * binding dirty and schedules executeBindings, which just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.business_main.R;

public class BoardBinding extends BoardBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
     * which needs no id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_hot_name, 1);
        sViewsWithIds.put(R.id.tv_board_desc, 2);
        sViewsWithIds.put(R.id.flex_box, 3);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public BoardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order: slot 3
        // goes to flexBox first, then slot 2 to tvBoardDesc and slot 1 to tvHotName.
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
