/*
 * Binds a MissionDetailBo into a mission list item. priceText shows the task name, and statusText
 * shows the creation time converted from a pattern with milliseconds and zone to month-day
 * hour:minute. setMissionDetail stores the bean, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x4 for the first full pass. executeBindings copies and clears the flags
 * under the lock; when bit 0x1 or 0x4 is set, it reads both values and writes both texts. The
 * constructor casts twelve mapped views into the superclass, clears the tags of the three bound
 * views and starts invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welranex.cognition.business_mission.R;

import app.BR;

public class MissionItemBinding extends MissionCorrelationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are views found by id; slots 0 to 2 are not listed here and hold the root
        // and the two bound texts, which gives the array size 12 below.
        sViewsWithIds.put(R.id.vLine, 3);
        sViewsWithIds.put(R.id.rlMissionType, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.tvMissionType, 6);
        sViewsWithIds.put(R.id.rlDifficulty, 7);
        sViewsWithIds.put(R.id.ivDifBg, 8);
        sViewsWithIds.put(R.id.tvDifficulty, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.ivAvatar, 11);
    }

    // runtime
    public long mDirtyFlags = -1L;

    public MissionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable was not accepted.
        if (BR.missionDetail == variableId) {
            setMissionDetail((com.welranex.cognition.common.http.bean.mission.MissionDetailBo) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    public void setMissionDetail(com.welranex.cognition.common.http.bean.mission.MissionDetailBo detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.missionDetail);
        super.requestRebind();
    }

    /**
     * This only stores the view model: it sets no dirty bit, requests no rebind, and
     * executeBindings never reads it.
     */
    public void setViewModel(com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x4 falls inside the 0x5 mask, so a full pass rewrites
            // both texts.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welranex.cognition.common.http.bean.mission.MissionDetailBo detail = this.detail;
        String detailCreateTime = null;
        java.lang.String detailPriceToString = null;
        java.lang.String taskName = null;

        // Mask 0x5 is the detail bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null detail, both values stay null, so reformatDate receives null and both
            // texts are set from null.
            if (detail != null) {
                // read detail.createTime
                detailCreateTime = detail.getCreateTime();
                // read detail.taskName
                taskName = detail.getTaskName();
            }


            // read DateUtilsKt.reformatDate(detail.createTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", "MM-dd HH:mm")
            detailPriceToString = app.util.DateUtilsKt.reformatDate(detailCreateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", "MM-dd HH:mm");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The task name goes to priceText and the reformatted creation time to statusText.
            TextViewBindingAdapter.setText(this.priceText, taskName);
            TextViewBindingAdapter.setText(this.statusText, detailPriceToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public MissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; the root
        // frame from slot 0 is passed first.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Only the root and the two views that receive bindings have their tags cleared.
        this.bannerContainer.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
