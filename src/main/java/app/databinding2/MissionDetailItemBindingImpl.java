/*
 * Binds one mission detail row. setMissionDetail stores a MissionDetailBo, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then writes the task name into titleText and the create
 * time, reformatted by DateUtilsKt.convertDateFormat with the pattern "MM-dd", into dateText.
 * invalidateAll sets bit 0x2 for a full refresh, and either bit leads to the same text updates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

import app.util.DateUtilsKt;
import app.BR;

public class MissionDetailItemBindingImpl extends MissionDetailItemBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivItem needs an id entry. Slots 1 and 2 hold the texts that carry expressions,
        // which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.ivItem, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MissionDetailItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MissionDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bound texts' tags are cleared once mapBindings has read them, so other code can use
        // setTag.
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L falls inside the 0x3 mask, so the first pass fills both texts even before a
            // MissionDetailBo is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setMissionDetail arriving while
            // the views update then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one object even if the field is
        // replaced meanwhile.
        com.welranex.cognition.common.http.bean.mission.MissionDetailBo missionDetail = this.missionDetail;
        java.lang.String createTime = null;
        java.lang.String createTimeConvertDateFormatMM_dd = null;
        java.lang.String taskName = null;

        // The 0x3 mask covers bit 0x1 (missionDetail set) and bit 0x2 (full refresh). For example,
        // after only setMissionDetail, dirtyFlags is 1, and 1 & 3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null MissionDetailBo both strings stay null. convertDateFormat is still
                // called with that null createTime, and dateText receives whatever it returns.
                if (missionDetail != null) {
                    // read missionDetail.createTime
                    createTime = missionDetail.getCreateTime();
                    // read missionDetail.taskName
                    taskName = missionDetail.getTaskName();
                }


                // read DateUtilsKt.convertDateFormat(missionDetail.createTime, "MM-dd")
                createTimeConvertDateFormatMM_dd = DateUtilsKt.convertDateFormat(createTime, "MM-dd");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows an equal
            // text, so rebinding the same data leaves the views untouched.
            TextViewBindingAdapter.setText(this.dateText, createTimeConvertDateFormatMM_dd);
            TextViewBindingAdapter.setText(this.titleText, taskName);
        }
    }
    /**
     * Sets bit 0x1 and notifies BR.missionDetail listeners; requestRebind then schedules
     * executeBindings rather than running it inline.
     */
    public void setMissionDetail(@Nullable MissionDetailBo MissionDetail) {
        this.missionDetail = MissionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.missionDetail);
        super.requestRebind();
    }
}
