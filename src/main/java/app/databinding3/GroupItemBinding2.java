/*
 * Shows a GroupBo's name in a text view of a group row. setGroup stores the bean, sets dirty bit
 * 0x1, notifies observers and requests a rebind. executeBindings then copies and clears the flags
 * under the lock. It writes the group name into tvMemberCount when bit 0x1 or the invalidateAll
 * bit 0x2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.relative.GroupBo;

public class GroupItemBinding2 extends GroupSummaryBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids take slots 2 and 3. Slot 1 has no entry here, so mapBindings finds that
        // view through its tag instead.
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.tvSummary, 3);
    }

    public final RelativeLayout rootLayout;


    public long mDirtyFlags = -1;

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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (BR.group == variableId) {
            setGroup((GroupBo) variable);
        } else {
            return false;
        }
        return true;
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
        String groupNameGroup = null;
        GroupBo group = this.group;

        // Mask 0x3 combines the group bit 0x1 and the full-rebind bit 0x2, so either a new group
        // or invalidateAll refreshes the text. A null group leaves the name null, and the view is
        // then given null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (group != null) {
                groupNameGroup = group.getGroupName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberCount, groupNameGroup);
        }
    }

    public GroupItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        this.tvMemberCount.setTag(null);


        setRootTag(root);
        // invalidateAll sets the flags to 2, so the first pass writes the text even before any
        // group is set, using null.
        invalidateAll();
    }

}
