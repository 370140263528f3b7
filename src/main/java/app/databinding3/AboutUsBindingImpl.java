/*
 * Wraps an inflated layout whose root is a LinearLayout, one included header layout and seven
 * views found by id, with no bound expressions of its own. Construction maps the tree into a
 * nine-slot array, passes the typed slots to the superclass, registers the header as a contained
 * binding and requests a first pass. After that, every invalidate, pending-check, lifecycle-owner
 * change and bind pass is forwarded to the header binding, with mDirtyFlags guarded by the
 * instance lock.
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
import com.welranex.cognition.common.widget.RoundRectImageView;

public class AboutUsBindingImpl extends ProfileHeaderBinding {

    /**
     * Slot 0, the root, includes the header layout into slot 1, so mapBindings can build the
     * nested binding from the layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[] {"common_back_header_layout"}
                , new int[] {1}
                , new int[] {com.welranex.cognition.common.R.layout.common_back_header_layout});
        // Gives each id-carrying view a slot from 2 to 8; these numbers must match the casts in
        // the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.ll_contact_us, 5);
        sViewsWithIds.put(R.id.ll_user_protocol, 6);
        sViewsWithIds.put(R.id.ll_privacy_protect, 7);
        sViewsWithIds.put(R.id.ll_children_privacy_protect, 8);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows this to the
     * invalidateAll bit 0x2.
     */
    public long mDirtyFlags = -1L;
        public final LinearLayout rootLayout;

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                                        , (CommonBackHeaderBinding) bindings[1]
                    , (RoundRectImageView) bindings[2]
                    , (LinearLayout) bindings[8]
                    , (LinearLayout) bindings[5]
                    , (LinearLayout) bindings[7]
                    , (LinearLayout) bindings[6]
                    , (TextView) bindings[3]
                    , (TextView) bindings[4]
        );
        setContainedBinding(this.header);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Pending work in the included header also counts, so a caller waiting for settled
        // bindings waits for both.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind refreshes both layouts.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }
        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            this.header.setLifecycleOwner(lifecycleOwner);
        }

    /**
     * Only a BR._all notification marks bit 0x1 and returns true; any narrower property id returns
     * false and schedules nothing.
     */
    public final boolean onChangeHeader(CommonBackHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the pass, so a change arriving during it sets a
        // bit for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
