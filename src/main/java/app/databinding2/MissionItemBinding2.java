/*
 * Binds one entry of the mission correlation list: a task name, a reformatted creation time and a
 * check mark whose visibility depends on the selected count. Two variables feed it: a
 * MissionDetailBo for the text and a MissionCorrelationListFragmentViewModel for the count, set
 * through setVariable or their setters. executeBindings observes the view model's count LiveData
 * in slot 0, and onChangeViewModelCount marks it dirty when the count changes. Flag values: 1
 * means count changed, 2 means mission detail, 4 means view model, 8 means full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

import app.util.DateUtilsKt;
import app.BR;

public class MissionItemBinding2 extends MissionCorrelationListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.vLine, 4);
        viewsWithIds.put(R.id.rlMissionType, 5);
        viewsWithIds.put(R.id.ivBg, 6);
        viewsWithIds.put(R.id.tvMissionType, 7);
        viewsWithIds.put(R.id.rlDifficulty, 8);
        viewsWithIds.put(R.id.ivDifBg, 9);
        viewsWithIds.put(R.id.tvDifficulty, 10);
        viewsWithIds.put(R.id.recycler, 11);
        viewsWithIds.put(R.id.ivAvatar, 12);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with flag 8, so the first
     * pass runs both mask branches.
     */
    public long dirtyFlags = -1L;

    public MissionItemBinding2(DataBindingComponent lifecycleOwner, View root) {
        this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 13, includes, viewsWithIds));
    }

    public MissionItemBinding2(DataBindingComponent lifecycleOwner, View root, Object[] bindings) {
        // Index 0 is the FrameLayout root itself. A local field count of 1 reserves the observer
        // slot for the selected-count LiveData.
        super(lifecycleOwner, root, 1, (android.widget.FrameLayout)bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView)bindings[12]
                , (com.google.android.material.imageview.ShapeableImageView)bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView)bindings[9]
                , (androidx.recyclerview.widget.RecyclerView)bindings[11]
                , (android.widget.RelativeLayout)bindings[8]
                , (android.widget.RelativeLayout)bindings[5]
                , (android.widget.CheckedTextView)bindings[1],(android.widget.TextView)bindings[10]
                , (android.widget.TextView)bindings[7],(android.widget.TextView)bindings[2]
                , (android.widget.TextView)bindings[3],(android.view.View)bindings[4]);
        this.frameLayout.setTag(null);
        checkedTextView.setTag(null);
        textView4.setTag(null);
        textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bind bindings and handler to layout Variables
     * The variables are evaluated immediately.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MissionDetailBo missionDetail = this.mMissionDetail;
        MissionCorrelationListFragmentViewModel viewModel = this.mViewModel;
        String uiMissionDetailCreateTime = null;
        String mUiStringValue = null;
        // Mask 0xa is flags 2 and 8, so the text is recomputed only for a new mission detail or a
        // full rebind, not when the selection count changes.
        long _1Flag = dirtyFlags & 0xaL;
        if (_1Flag != 0) {
            // read missionDetail.createTime
            String missionDetailCreateTime = null;
            // read missionDetail.taskName
            String missionDetailTaskName = null;
            // A null mission detail leaves both values null, and the null time is still passed to
            // the date reformatter.
            if (missionDetail != null) {
                // read missionDetail.createTime
                missionDetailCreateTime = missionDetail.getCreateTime();
                missionDetailTaskName = missionDetail.getTaskName();
            }
            // read DateUtilsKt.reformatDate(missionDetail.createTime,"yyyy-MM-dd\'T\'HH:mm:ss.SSSZZ","MM-dd HH:mm")
            uiMissionDetailCreateTime = DateUtilsKt.reformatDate(missionDetailCreateTime
                    , "yyyy-MM-dd\'T\'HH:mm:ss.SSSZZ", "MM-dd HH:mm");
            // read missionDetail.taskName
            mUiStringValue = missionDetailTaskName;
        }

        // Mask 0xd is flags 1, 4 and 8, so a count change, a new view model or a full rebind each
        // recompute the check mark's visibility.
        _1Flag = dirtyFlags & 0xdL;
        int uiViewModelCheckedTextViewVISIBLEViewGONE = 0;
        if (_1Flag != 0) {
            // read viewModel.selectedCount
            LiveData<Integer> viewModelSelectedCount = null;
            // read safeUnbox(viewModel.selectedCount.getValue())
            int viewModelSelectedCountO = 0;
            // read safeUnbox(viewModel.selectedCount.getValue()) == 1
            boolean viewModelSelectedCountOJavaLangInt1 = false;
            if (viewModel != null) {
                // read viewModel.selectedCount
                viewModelSelectedCount = viewModel.getSelectedPosition();
            }
            // Registering on every pass moves the observer to the current view model's LiveData.
            // With no view model, null is registered and slot 0 stops observing.
            updateLiveDataRegistration(0, viewModelSelectedCount);


            // safeUnbox turns a missing view model, LiveData or value into 0, so the check mark
            // then shows. Only a count of exactly 1 hides it: a count of 1 gives GONE, while 0 or
            // 2 give VISIBLE.
            viewModelSelectedCountO = ViewDataBinding.safeUnbox(viewModelSelectedCount != null ? viewModelSelectedCount.getValue() : null);
            viewModelSelectedCountOJavaLangInt1 = viewModelSelectedCountO == 1;
            if (_1Flag != 0) {
                if (viewModelSelectedCountOJavaLangInt1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(viewModel.selectedCount.getValue()) == 1 ? View.GONE : View.VISIBLE
            uiViewModelCheckedTextViewVISIBLEViewGONE = viewModelSelectedCountOJavaLangInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Uses the same masks as above, so each view is touched only when its inputs were
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkedTextView.setVisibility(uiViewModelCheckedTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(textView4, mUiStringValue);
            TextViewBindingAdapter.setText(textView3, uiMissionDetailCreateTime);
        }
    }

    /**
     *  invalidate all flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L << 3;
        }
        requestRebind();
    }

    /**
     * Checked for pending bindings
     *
     * @return true if hasPendingBindings flag is set, else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Set a variable.
     *
     * @return true if the variable is set, false if the variableId is invalid
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;
        // A value of the wrong type throws ClassCastException; an unknown id returns false.
        if (BR.missionDetailVariable == variableId) {
            setMissionDetailBo((MissionDetailBo) variableValue);
            result = true;
        }
        else if (BR.correlationVariable == variableId) {
            setViewModel((MissionCorrelationListFragmentViewModel) variableValue);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * callback when observer change
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i1) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((MutableLiveData<Integer>) observable, i1);
        }
        return false;
    }

    public final boolean onChangeViewModelCount(MutableLiveData<Integer> viewModelSelectedCount, int i1) {
        // Only a whole-value change (BR._all) sets flag 1; other property ids are ignored and
        // return false.
        if (i1 == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MissionCorrelationListFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 4 feeds mask 0xd only, so a new view model updates the check mark but not the
            // text.
            dirtyFlags |= 0x1L << 2;
        }
        notifyPropertyChanged(BR.correlationVariable);
        super.requestRebind();
    }

    public void setMissionDetailBo(MissionDetailBo missionDetail) {
        this.mMissionDetail = missionDetail;
        synchronized (this) {
            // Flag 2 feeds mask 0xa only, so a new mission detail refreshes the name and time but
            // leaves the check mark alone.
            dirtyFlags |= 0x1L << 1;
        }
        notifyPropertyChanged(BR.missionDetailVariable);
        super.requestRebind();
    }
}
