/*
 * Holds a remind-settings screen with no bound data: back, title and complete texts, a switcher
 * and a recycler under a root LinearLayout. The static table maps five view ids to slots 1 to 5,
 * and slot 0 is the root kept in llRoot, which is why six slots are mapped. The dirty flags only
 * record a pending full refresh: invalidateAll sets 0x1, and executeBindings clears it without
 * writing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class RemindSettingBinding extends SwitcherListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
        sViewsWithIds.put(R.id.remind_switcher, 4);
        sViewsWithIds.put(R.id.rv_remind_list, 5);
    }

    // views
    public final LinearLayout llRoot;

    // runtime
    public long mDirtyFlags = -1L;

    public RemindSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so a field change never needs
        // a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public RemindSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is switcher, recycler, then the back, complete and title texts from
        // slots 1, 3 and 2; the three texts share a type, so the slot numbers must line up with
        // the ids above.
        super(bindingComponent, root, 0
                , (com.welranex.cognition.common.widget.switcher.WelranexSwitcher) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0]
        ;
        this.llRoot.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

}
