/*
 * Combines a sliding mission row with a nested header date binding. setMissionDetail sets dirty
 * bit 0x2 and requests a rebind, and a whole-object change reported for the included binding sets
 * 0x1 through onFieldChange. invalidateAll sets 0x4 and also invalidates the child.
 * executeBindings copies and clears the flags under the lock, writes the task name when 0x2 or 0x4
 * is set, and always ends by running the included binding's pending work. Pending state,
 * invalidation and the lifecycle owner are each forwarded to the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welranex.cognition.business_mission.R;

import app.BR;

/**
 * Binds a mission's task name into taskNameText and hosts one included layout inside llDetail (slot
 * 1).
 */
public class MissionSlideItemBinding extends MissionDetailItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layout goes inside the view at slot 1, and its binding lands in slot 3 of
        // the array; the size 10 covers slots 0 to 9.
        sIncludes.setIncludes(1, new String[]{"view_plan_calendar2_header_date_section_layout"}, new int[]{3}, new int[]{R.layout.view_plan_calendar2_header_date_section_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideLayout, 4);
        sViewsWithIds.put(R.id.llRoot, 5);
        sViewsWithIds.put(R.id.ivItem, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.ivTag, 8);
        sViewsWithIds.put(R.id.rlDelete, 9);
    }

    // views
    public final LinearLayout llContent;
    public final LinearLayout llDetail;
    // runtime
    public long mDirtyFlags = -1L;

    public MissionSlideItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, so a caller checking this before executing does not skip
        // work inside the included layout.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.missionDetail == variableId) {
            setMissionDetail((com.welranex.cognition.common.http.bean.mission.MissionDetailBo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
     * causes no rebind.
     */
    public final boolean onChildChanged(HeaderDateSectionBinding localFieldId, int variableId) {
        if (variableId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Slot 0 is the only observed field, which matches the count 1 passed in the constructor.
        switch(localFieldId) {
            case 0 :
                result = onChildChanged((HeaderDateSectionBinding) object, fieldId);
        }
        return result;
    }

    public void setMissionDetail(com.welranex.cognition.common.http.bean.mission.MissionDetailBo detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.missionDetail);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates the child before requesting the rebind, so the included layout is fully
            // rewritten in the same pass.
            mDirtyFlags = 4;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welranex.cognition.common.http.bean.mission.MissionDetailBo detail = this.detail;
        java.lang.String detailTaskName = null;

        // Flag 0x1 (child changed) is not in this mask; it does not rewrite the task name text.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null detail leaves the name null, and the text is set from null.
            if (detail != null) {
                // read detail.taskName
                detailTaskName = detail.getTaskName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.taskNameText, detailTaskName);
        }
        // This runs outside the flag checks, so the child's pending bindings execute on every
        // pass, even when only 0x1 was set.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/

    public MissionSlideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the slot for the included binding; the casts follow the superclass
        // parameter order, with the child binding taken from slot 3.
        super(bindingComponent, root, 1
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.welranex.cognition.common.widget.slide.SlideLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (HeaderDateSectionBinding) bindings[3]
        );
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.llDetail = (android.widget.LinearLayout) bindings[1];
        this.llDetail.setTag(null);
        this.taskNameText.setTag(null);
        // Done before invalidateAll so the child is already linked to this binding when the first
        // pass runs.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

}
