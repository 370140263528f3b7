/*
 * Resolves the fifteen views of a mission-plan list item, with the root at slot 0 and fourteen
 * id-mapped views at 1–14. It passes slots 1–14 to the base class in that class's parameter order
 * and keeps the root LinearLayout here. The layout binds no variables and observes no data, so
 * after the constructor's invalidateAll each executeBindings pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_main.R;

public class MissionPlanBinding extends BaseMissionPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids here, not the base constructor's parameters:
        // cardContent is the first argument but slot 5, and whiteSpaceTop is the last argument but
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 1);
        sViewsWithIds.put(R.id.white_space_top, 2);
        sViewsWithIds.put(R.id.item_space_first, 3);
        sViewsWithIds.put(R.id.item_space_other, 4);
        sViewsWithIds.put(R.id.card_content, 5);
        sViewsWithIds.put(R.id.item_layout, 6);
        sViewsWithIds.put(R.id.ll_mission_time, 7);
        sViewsWithIds.put(R.id.tv_plan_start_time, 8);
        sViewsWithIds.put(R.id.tv_plan_end_time, 9);
        sViewsWithIds.put(R.id.view_vertical_line, 10);
        sViewsWithIds.put(R.id.tv_plan_title, 11);
        sViewsWithIds.put(R.id.tv_cycle, 12);
        sViewsWithIds.put(R.id.iv_status_mark, 13);
        sViewsWithIds.put(R.id.white_space_bottom, 14);
    }
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public MissionPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MissionPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.legacy.widget.Space) bindings[3]
                , (androidx.legacy.widget.Space) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.legacy.widget.Space) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while dirtyFlags is non-zero, that is, from invalidateAll until
            // the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and its value discarded, with true returned.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass; with no expressions, nothing is
        // written to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
