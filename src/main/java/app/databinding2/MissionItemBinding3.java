/*
 * Binds a MissionDetailBo's task name into a list item layout and keeps the separate header
 * binding in step with it. Invalidation, pending-binding checks, the lifecycle owner and execution
 * are all forwarded to header. A BR.all change from the included binding in local slot 0 marks
 * this binding dirty. executeBindings rewrites the task name only when the detail changed or
 * everything was invalidated, but it runs header's bindings on every pass.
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
import androidx.lifecycle.LifecycleOwner;

import app.BR;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.widget.slide.SlideLayout;

public class MissionItemBinding3
extends AbstractMissionItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 9 come from ids. Slot 3 is filled by the include declared in sIncludes.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    // bit 0: included header changed, bit 1: missionDetail changed, bit 2: rebind everything
    public long mDirtyFlags = -1L;
    public final LinearLayout itemLayout;

    public MissionItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots cover indices 0 to 9, the last being rlDelete.
        this(dataBindingComponent, view, MissionItemBinding3.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work while header has bindings it has not executed.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // header is reset too, so a full rebind refreshes the included layout as well as the task
        // name.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included header binding, the only observed field given localFieldCount 1.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        return this.onChangeDateSection((HeaderDateSectionBinding)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that header observes LiveData with the same lifecycle owner as this
        // binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (BR.missionDetail == variableId) {
            this.setMissionDetail((MissionDetailBo)object);
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeDateSection(HeaderDateSectionBinding headerDateSectionBinding, int fieldId) {
        // Only BR.all from the header sets bit 0. That bit alone leaves the task name untouched,
        // since executeBindings masks with 6.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public void setMissionDetail(MissionDetailBo missionDetailBo) {
        // The field is written before the dirty bit so the next executeBindings reads this detail.
        this.mMissionDetail = missionDetailBo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.missionDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MissionDetailBo missionDetailBo = this.mMissionDetail;
        String taskName = null;
        // After setMissionDetail the flags are 2, and 2 & 6 = 2, so the text is refreshed. After
        // only a header change they are 1, and 1 & 6 = 0, so the text is left as is.
        long changedFlags = dirtyFlags & 6L;
        // A null detail leaves taskName null, and that null is still written below.
        if (changedFlags != 0L && missionDetailBo != null) {
            taskName = missionDetailBo.getTaskName();
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.taskNameText, taskName);
        }
        // Runs outside the mask, so header's own dirty bits are handled on every pass of this
        // binding.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    public MissionItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for observing the included binding. Slot 3 holds that
        // binding, cast to HeaderDateSectionBinding.
        super(dataBindingComponent, view, 1, (ShapeableImageView)bindings[6], (ImageView)bindings[8], (LinearLayout)bindings[5], (RelativeLayout)bindings[9], (SlideLayout)bindings[4], (TextView)bindings[7], (TextView)bindings[2], (HeaderDateSectionBinding)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout)bindings[1];
        this.itemLayout.setTag(null);
        this.taskNameText.setTag(null);
        // Makes this binding the container of header, so the child's rebind requests go through
        // this binding.
        this.setContainedBinding(this.header);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 1, is inflated from the named layout, and is
        // stored at slot 3.
        MissionItemBinding3.sIncludes.setIncludes(1, new String[]{"view_plan_calendar2_header_date_section_layout"}, new int[]{3}, new int[]{R.layout.view_plan_calendar2_header_date_section_layout});
        sViewsWithIds = new SparseIntArray();
        MissionItemBinding3.sViewsWithIds.put(R.id.slideLayout, 4);
        MissionItemBinding3.sViewsWithIds.put(R.id.llRoot, 5);
        MissionItemBinding3.sViewsWithIds.put(R.id.ivItem, 6);
        MissionItemBinding3.sViewsWithIds.put(R.id.tvTime, 7);
        MissionItemBinding3.sViewsWithIds.put(R.id.ivTag, 8);
        MissionItemBinding3.sViewsWithIds.put(R.id.rlDelete, 9);
    }
}
