/*
 * Binds a layout whose root linear layout holds an included back-header binding and six text views
 * found by id, with no expressions of its own. The constructor maps the views into an eight-slot
 * array, passes them to the base class and starts a full pass, and every later pass only forwards
 * to the included header. Two dirty bits are kept: 0x1 when the header reports a change and 0x2
 * from invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cognition.databinding.CommonBackHeaderBinding;
import app.BR;

import com.welranex.cognition.business_user.R;

public class AccountLogoffBindingImpl extends TextGroupBinding    {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains one include, whose binding lands in slot 1. The id-only
        // views fill slots 2 to 7, matching the casts in the second constructor.
        sIncludes.setIncludes(0, new String[]{"common_back_header_layout"}, new int[]{1}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rule_one_index, 2);
        sViewsWithIds.put(R.id.tv_rule_one_title, 3);
        sViewsWithIds.put(R.id.tv_rule_two_index, 4);
        sViewsWithIds.put(R.id.tv_rule_two_title, 5);
        sViewsWithIds.put(R.id.tv_account_logoff_protocol, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    public final LinearLayout mboundView0;

    public AccountLogoffBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 8 covers the root, the include and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AccountLogoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonBackHeaderBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Links the included header binding to this one as its containing binding.
        setContainedBinding(commonHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting flags are replaced by
        // 0x2 and a pass is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The invalidation is passed down so the header also recomputes everything on the next
        // pass.
        commonHeader.invalidateAll();
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onHeaderChanged((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the header. Only a change reported as BR._all sets bit 0x1 and returns
     * true; any other field id returns false and leaves the flags alone.
     */
    public final boolean onHeaderChanged(CommonBackHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no own expressions, so a pass just clears the flags and then runs the header's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
