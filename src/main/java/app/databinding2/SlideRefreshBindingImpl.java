/*
 * Concrete binding for the refreshable list layout: it maps five slots, including an included
 * date-section header, and makes that header a child binding. The constructor stores the views,
 * registers the child and calls invalidateAll. Because this layout binds nothing itself,
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to
 * headerDateSection. mDirtyFlags only records full refreshes (0x2) and whole-child changes (0x1).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.widget.slide.SlideMenuRecyclerView;
import app.BR;

public class SlideRefreshBindingImpl extends SlideRefreshBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 is the content layout that hosts the include, 2 is the
        // included header's binding, and 3 and 4 are the refresh layout and recycler found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_plan_calendar2_header_date_section_layout"},
                new int[]{2}, new int[]{R.layout.view_plan_calendar2_header_date_section_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll resets
     * it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public SlideRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SlideRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves field 0 for the header binding handled in onFieldChange.
        super(bindingComponent, root, 1
                , (SlideMenuRecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (HeaderDateSectionBinding) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in sViewsWithIds, so mapBindings finds it by its tag, which is then
        // cleared.
        this.rlContent = (android.widget.RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        // This must run after the super call has assigned headerDateSection. It links the child so
        // that its changes reach onFieldChange.
        setContainedBinding(headerDateSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; 0x1 is set only by onChangeHeaderDate.
            mDirtyFlags = 0x2L;
        }
        // Cascades the refresh so the header's views are rebound in the same pass.
        headerDateSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (headerDateSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes LiveData under the same lifecycle.
        headerDateSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only registered field; any other id returns false.
                return onChangeHeaderDate((HeaderDateSectionBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderDate(HeaderDateSectionBinding HeaderDate, int fieldId) {
        // Only a change to the whole child sets 0x1; individual field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first means a change the header reports while executing marks this binding
            // pending again.
            mDirtyFlags = 0;
        }
        // Applies the header's bindings as part of this pass; this layout has none of its own.
        ViewDataBinding.executeBindingsOn(headerDateSection);
    }
}
