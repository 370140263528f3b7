/*
 * Binds a mission row whose task name text follows a MissionDetailBo and which nests a date header
 * binding from an included layout. setMissionDetail, reached from setVariable, stores the mission
 * in mMission, sets dirty bit 0x2 and requests a rebind; executeBindings then copies the task name
 * into timeView and calls executeBindingsOn for the header on every pass. The header is observed
 * as local field 0, and invalidateAll, hasPendingBindings and setLifecycleOwner each pass through
 * to it as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import app.BR;

public class MissionItemBindingImpl2 extends MissionDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1 (contentLayout2) and its binding lands in slot 3, built
        // from the view_plan_calendar2_header_date_section_layout layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_plan_calendar2_header_date_section_layout"},
            new int[] {3},
            new int[] {R.layout.view_plan_calendar2_header_date_section_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideLayout, 4);
        // Slots 4 to 9 come from this table; slot 2 has no entry, so mapBindings must find that
        // view by its binding tag, which the constructor clears later.
        sViewsWithIds.put(R.id.llRoot, 5);
        sViewsWithIds.put(R.id.ivItem, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.ivTag, 8);
        sViewsWithIds.put(R.id.rlDelete, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LinearLayout contentLayout2;

    public MissionItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MissionItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the header binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.welranex.cognition.common.widget.slide.SlideLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (app.databinding2.HeaderDateSectionBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.timeView.setTag(null);
        // Makes the header a contained binding of this one, so its rebind requests go through this
        // parent.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null bit; the header is invalidated separately because its flags are
                // its own.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the row, even when this binding's own
        // flags are 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.missionDetail == variableId) {
            setMissionDetail((MissionDetailBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes LiveData with the same owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.databinding2.HeaderDateSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(app.databinding2.HeaderDateSectionBinding HeaderDateSection, int fieldId) {
        // A header change arrives as BR._all and sets the 0x1 bit; other header fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setMissionDetail(@Nullable com.welranex.cognition.common.http.bean.mission.MissionDetailBo mission) {
        this.mMission = mission;
        synchronized(this) {
            // Bit 0x2 marks the mission as changed; the header bit 0x1 is left alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the mission property; the id is BR.mission, not BR.missionDetail
        // used by setVariable.
        notifyPropertyChanged(BR.mission);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String missionTaskName = null;
        com.welranex.cognition.common.http.bean.mission.MissionDetailBo mission = this.mMission;

        // Mask 0x6 joins the mission bit and the null bit: after setMissionDetail dirty is 0x2 and
        // 0x2 & 0x6 is non-zero, but a header-only change gives 0x1 & 0x6 = 0 and skips the text
        // update.
        if ((dirtyFlags & 0x6L) != 0) {



                if (mission != null) {
                    // read mission.taskName
                    missionTaskName = mission.getTaskName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, missionTaskName);
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header.date
        flag 1 (0x2L): mission
        flag 2 (0x4L): null
    flag mapping end*/
}
