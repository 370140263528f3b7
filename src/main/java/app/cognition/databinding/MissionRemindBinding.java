/*
 * Binds the mission reminder card by mapping seven views, passing the six text views to
 * BaseMissionRemindBinding and keeping the CardView root. There are no expressions or variables,
 * so the dirty-flag cycle only records whether a binding pass is still due, and executeBindings
 * just clears it.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class MissionRemindBinding extends BaseMissionRemindBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each listed id gets the slot after it in the bindings array; slot 0 is the root card,
        // giving the 7 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_remind_time, 2);
        sViewsWithIds.put(R.id.tv_mission_name, 3);
        sViewsWithIds.put(R.id.tv_mission_time, 4);
        sViewsWithIds.put(R.id.tv_watch_detail, 5);
        sViewsWithIds.put(R.id.tv_know, 6);
    }
    // views
    public final androidx.cardview.widget.CardView mRootCard;
    /**
     * All bits stay set until the first executeBindings, so hasPendingBindings is true right after
     * creation.
     */
    public long mDirtyFlags = -1L;

    public MissionRemindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MissionRemindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings has nothing to choose between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
