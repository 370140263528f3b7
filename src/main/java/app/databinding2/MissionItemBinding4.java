/*
 * Binds a mission list row that embeds a date-section header binding as an include. The row's own
 * state is the missionDetail variable, whose task name goes into a text view. The included header
 * is observed as local field 0, and each invalidate, lifecycle-owner and execute call is passed on
 * to it. Dirty flags use 0x1 for a header change, 0x2 for missionDetail and 0x4 for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.widget.slide.SlideLayout;

public class MissionItemBinding4 extends MissionItemBaseBinding  {

    public static  final ViewDataBinding.IncludedLayouts sIncludes;
    public static  final SparseIntArray sViewsWithIds;
    // bit 0x1: included header changed, 0x2: missionDetail changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public MissionItemBinding4(DataBindingComponent dataBindingComponent, View root) {
        // Ten slots: 0 and 1 are the two tagged layouts, 2 is the task name, 3 is the included
        // header, and 4 to 9 are the views listed by id.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }
    public MissionItemBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included header
        // binding.
        super(dataBindingComponent, root, 1
                , (ShapeableImageView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (SlideLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (HeaderDateSectionBinding) bindings[3]
        );
        this.mLlRoot = (LinearLayout) bindings[0];
        this.mLlRoot.setTag(null);
        this.mLlContainer = (LinearLayout) bindings[1];
        this.mLlContainer.setTag(null);
        this.tvTaskName.setTag(null);
        // Registers this binding as the parent of the included header binding.
        setContainedBinding(layoutDateSection);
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
        // Pending work in the included header counts as pending here too, since executeBindings
        // flushes it.
        if (layoutDateSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so a full rebind refreshes both layouts.
        layoutDateSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCalendarHeader((HeaderDateSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCalendarHeader(HeaderDateSectionBinding CalendarHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property of the
        // header returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDateSection.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskName = null;
        MissionDetailBo missionDetail = this.mMissionDetail;
        // Mask 0x6 covers missionDetail and the full rebind but not the header bit. A header-only
        // change (flags 0x1) therefore leaves the task name alone, and only the header is
        // re-executed below.
        boolean dirty = (dirtyFlags & 0x6L) != 0;
        if (dirty) {
                // A null missionDetail leaves taskName null, which clears the text.
                if (missionDetail != null) {
                    taskName = missionDetail.getTaskName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskName, taskName);
        }
        // Runs on every execute, whatever this binding's own flags were.
        ViewDataBinding.executeBindingsOn(layoutDateSection);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.missionDetail == variableId) {
                setMissionDetail((MissionDetailBo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMissionDetail(MissionDetailBo missionDetail) {
        this.mMissionDetail = missionDetail;
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.missionDetail);
        super.requestRebind();
    }

    static {
        // The include table has the same ten slots. It says the view at slot 1 holds the named
        // header layout, whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
              new String[] {"view_plan_calendar2_header_date_section_layout"}
            , new int[] {3}
            , new int[] {R.layout.view_plan_calendar2_header_date_section_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideLayout, 4);
        sViewsWithIds.put(R.id.llRoot, 5);
        sViewsWithIds.put(R.id.ivItem, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.ivTag, 8);
        sViewsWithIds.put(R.id.rlDelete, 9);
    }

    public final LinearLayout mLlRoot;
    public final LinearLayout mLlContainer;
}
