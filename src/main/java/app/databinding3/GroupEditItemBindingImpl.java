/*
 * Binds a GroupBo's name into a list item card whose root is a ShadowLayout. setGroup stores the
 * object and marks bit 0x1, and executeBindings reads getGroupName into tvGroupName whenever that
 * bit or the invalidateAll bit 0x2 is set. No LiveData or observable fields are registered, so
 * later changes inside the same GroupBo show only after setGroup or invalidateAll runs again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.common.widget.ShadowLayout;

public class GroupEditItemBindingImpl extends GroupItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three id views fill slots 2 to 4; slot 0 is the root and slot 1 the tagged name
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItem, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.tvSummary, 4);
    }

    public long mDirtyFlags = -1L;

    public GroupEditItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GroupEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (ShadowLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.shadowLayout.setTag(null);
        this.tvGroupName.setTag(null);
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
            // Replaces every bit with 0x2, so the next pass rebinds the name even if no group was
            // ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.group is handled; other ids return false.
        if (BR.group == variableId) {
            setGroup((GroupBo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(GroupBo group) {
        this.group = group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupBo group = this.group;
        // Stays null when group is null, so the name view is then given null text.
        String groupName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (group != null) {
                    groupName = group.getGroupName();
                }
        }
        // 0x3 means a new group or a full invalidate; with neither, the view keeps its current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvGroupName, groupName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
