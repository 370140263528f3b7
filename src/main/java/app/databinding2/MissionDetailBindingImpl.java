/*
 * Drives a mission detail screen from a MissionDetailViewModel. It shows or hides views as three
 * LiveData values turn null or non-null, and writes an award score into a text view. setViewModel
 * and invalidateAll set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits, re-reads only the LiveData whose bit (or the view-model or full bit) is set,
 * re-registers each source under local fields 1 to 3, and applies the results. A later LiveData
 * change comes back through onFieldChange, which sets only that source's bit. The contained
 * binding statusView is invalidated, checked, given the lifecycle owner and executed together with
 * this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

import app.BR;

public class MissionDetailBindingImpl extends MissionDetailBinding5  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 to 20 are found by ID. Slot 8 belongs to the include, and slots 0 to 7 have no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    public long mDirtyFlags = -1l;

    static {
        // Declares one include: the root in slot 0 contains common_back_header_layout, and that
        // layout's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] { "common_back_header_layout" }, new int[] { 8 }, new int[] {
                com.welranex.cognition.common.R.layout.common_back_header_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.card_content, 11);
        sViewsWithIds.put(R.id.rating_bar, 12);
        sViewsWithIds.put(R.id.tv_satisfaction, 13);
        sViewsWithIds.put(R.id.flex_tag_box, 14);
        sViewsWithIds.put(R.id.constraint_input_voice, 15);
        sViewsWithIds.put(R.id.tv_evaluate_title, 16);
        sViewsWithIds.put(R.id.iv_user_head, 17);
        sViewsWithIds.put(R.id.iv_split_line, 18);
        sViewsWithIds.put(R.id.tv_award_title, 19);
        sViewsWithIds.put(R.id.ll_ef_award, 20);
    }
    
    
    public MissionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0, slots 1 to 7, the include at 8, and the ID-mapped slots 9 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MissionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 local fields, one per case in onFieldChange (0 to 3). A registration id
        // outside that range would reach no handler.
        super(bindingComponent, root, 4

                , (com.welranex.cognition.business_mission.widget.AudioRecordPlayView2) bindings[4]
                    , (androidx.cardview.widget.CardView) bindings[11]
                    , (androidx.cardview.widget.CardView) bindings[2]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                    , (android.widget.EditText) bindings[1]
                    , (com.google.android.flexbox.FlexboxLayout) bindings[14]
                    , (app.cognition.databinding.CommonBackHeaderBinding) bindings[8]
                    , (android.widget.ImageView) bindings[18]
                    , (android.widget.ImageView) bindings[9]
                    , (android.widget.ImageView) bindings[17]
                    , (android.widget.LinearLayout) bindings[20]
                    , (per.wsj.library.AndRatingBar) bindings[12]
                    , (android.widget.ScrollView) bindings[10]
                    , (android.widget.TextView) bindings[19]
                    , (android.widget.TextView) bindings[6]
                    , (android.widget.TextView) bindings[16]
                    , (android.widget.TextView) bindings[7]
                    , (android.widget.TextView) bindings[13]
                    );
        this.audioRecordPlayView.setTag(null);
        this.cardBottom.setTag(null);
        this.constraintTop.setTag(null);
        this.contentEdit.setTag(null);
        // Links statusView to this binding as its container.
        setContainedBinding(this.statusView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[3] is not passed to the superclass, so this class keeps it for the visibility
        // toggle that depends on getParentEvaluationUrlLiveData.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        // Starts from a full rebind, so the first executeBindings runs all three read blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all three masks (0x32, 0x34, 0x38), so the next pass re-reads
                // every source.
                mDirtyFlags = 0x20l;
        }
        // Marks statusView dirty as well, so a full rebind reaches it too.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in statusView alone is enough to report true.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.welranex.cognition.business_mission.detail.MissionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through a lifecycle owner, so statusView is given the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the first argument of an updateLiveDataRegistration call: 1 for the
        // getParentEvaluationUrlLiveData source, 2 for getNextEvaluateLiveData, 3 for
        // getTaskDetailLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordModel((app.cognition.databinding.CommonBackHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMediaList((androidx.lifecycle.MutableLiveData<com.welranex.cognition.common.http.bean.base.ServerMediaBo>) object, fieldId);
            case 2 :
                return onChangeAwardDetail((androidx.lifecycle.MutableLiveData<com.welranex.cognition.common.http.bean.mission.MissionDetailBo>) object, fieldId);
            case 3 :
                return onChangeMissionDetail((androidx.lifecycle.MutableLiveData<com.welranex.cognition.common.http.bean.mission.MissionDetailBo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.all counts as a change. Any other fieldId returns false and leaves the flags alone,
     * which holds for all four handlers.
     */
    public final boolean onChangeRecordModel(app.cognition.databinding.CommonBackHeaderBinding RecordModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaList(androidx.lifecycle.MutableLiveData<com.welranex.cognition.common.http.bean.base.ServerMediaBo> MediaList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Sets the bit covered by mask 0x32, so the next pass redoes only the block
                    // driven by getParentEvaluationUrlLiveData and its four visibilities.
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAwardDetail(androidx.lifecycle.MutableLiveData<com.welranex.cognition.common.http.bean.mission.MissionDetailBo> AwardDetail, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Sets the bit covered by mask 0x34, which reaches only textFourth's
                    // visibility.
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMissionDetail(androidx.lifecycle.MutableLiveData<com.welranex.cognition.common.http.bean.mission.MissionDetailBo> missionDetail, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Sets the bit covered by mask 0x38, which re-reads the award score and
                    // reapplies constraintTop and textSecond.
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMediaListNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAwardDetailAwardScore = null;
        int viewModelAwardScoreNotNullViewVISIBLEViewINVISIBLE = 0;
        int viewModelMediaListNullViewGONEViewVISIBLE = 0;
        int viewModelNextEvaluateNullViewGONEViewVISIBLE = 0;
        LiveData<ServerMediaBo> viewModelMediaList = null;
        ServerMediaBo viewModelMediaListValue = null;
        boolean viewModelMediaListNull = false;
        LiveData<MissionDetailBo> viewModelNextEvaluateLiveData = null;
        MissionDetailBo viewModelNextEvaluateLiveDataValue = null;
        boolean viewModelNextEvaluateNull = false;
        LiveData<MissionDetailBo> viewModelAwardDetail = null;
        MissionDetailBo viewModelAwardDetailValue = null;
        boolean viewModelAwardScoreNotNull = false;
        // Read once, so every block below works from the same view model even if setViewModel runs
        // during the pass.
        MissionDetailViewModel viewModel = detailViewModel;

        // 0x2/0x4/0x8: the three LiveData sources, 0x10: view model, 0x20: full rebind
        if (((dirtyFlags & 0x3eL) != 0)) {


            // Runs on 0x2 (source changed), 0x10 (new view model) or 0x20 (full rebind). For
            // example, after setViewModel the flags hold 0x10 and all three blocks run.
            if (((dirtyFlags & 0x32L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.mediaList
                        viewModelMediaList = viewModel.getParentEvaluationUrlLiveData();
                    }
                    // Re-registered on every pass, so a new view model's LiveData replaces the old
                    // observer. With a null view model, the null argument drops the registration.
                    updateLiveDataRegistration(1, viewModelMediaList);


                    if (viewModelMediaList != null) {
                        // read viewModel.mediaList.getValue()
                        viewModelMediaListValue = viewModelMediaList.getValue();
                    }


                    // A null value shows contentEdit and hides audioRecordPlayView, cardBottom and
                    // mboundView3. A non-null value flips all four.
                    viewModelMediaListNull = viewModelMediaListValue==null;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMediaListNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    viewModelMediaListNullViewVISIBLEViewGONE = ((viewModelMediaListNull) ? (View.VISIBLE) : (View.GONE));
                    viewModelMediaListNullViewGONEViewVISIBLE = ((viewModelMediaListNull) ? (View.GONE) : (View.VISIBLE));
            }

            // Runs on 0x4, 0x10 or 0x20. For example, a change posted to the
            // getNextEvaluateLiveData source sets only 0x4, so neither of the other two sources is
            // read.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextEvaluateLiveData
                        viewModelNextEvaluateLiveData = viewModel.getNextEvaluateLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelNextEvaluateLiveData);


                    if (viewModelNextEvaluateLiveData != null) {
                        // read viewModel.nextEvaluateLiveData.getValue()
                        viewModelNextEvaluateLiveDataValue = viewModelNextEvaluateLiveData.getValue();
                    }


                    viewModelNextEvaluateNull = viewModelNextEvaluateLiveDataValue==null;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelNextEvaluateNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Uses GONE rather than INVISIBLE, so textFourth gives up its space when there
                    // is no value.
                    viewModelNextEvaluateNullViewGONEViewVISIBLE = ((viewModelNextEvaluateNull) ? (View.GONE) : (View.VISIBLE));
            }

            // Runs on 0x8, 0x10 or 0x20, covering the getTaskDetailLiveData source.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awardDetail
                        viewModelAwardDetail = viewModel.getTaskDetailLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelAwardDetail);


                    if (viewModelAwardDetail != null) {
                        // read viewModel.awardDetail.getValue()
                        viewModelAwardDetailValue = viewModelAwardDetail.getValue();
                    }


                    // A null detail and a null award score both leave the score string null.
                    if (viewModelAwardDetailValue != null) {
                        // read viewModel.awardDetail.getValue().awardScore
                        viewModelAwardDetailAwardScore = viewModelAwardDetailValue.getAwardScore();
                    }


                    viewModelAwardScoreNotNull = viewModelAwardDetailAwardScore!=null;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAwardScoreNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // INVISIBLE keeps constraintTop's space in the layout when the award score is
                    // null, unlike the GONE used for the other toggles.
                    viewModelAwardScoreNotNullViewVISIBLEViewINVISIBLE = ((viewModelAwardScoreNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // View writes use the same masks as the reads above, so a view is only touched when its
        // value was recomputed in this pass. The defaults (0 for visibility, null for text) are
        // never applied on their own.
        if ((dirtyFlags & 0x32L) != 0) {
            this.audioRecordPlayView.setVisibility(viewModelMediaListNullViewGONEViewVISIBLE);
            this.cardBottom.setVisibility(viewModelMediaListNullViewGONEViewVISIBLE);
            this.contentEdit.setVisibility(viewModelMediaListNullViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelMediaListNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.constraintTop.setVisibility(viewModelAwardScoreNotNullViewVISIBLEViewINVISIBLE);
            // Goes through the data-binding text adapter, which leaves the view alone when the
            // text is unchanged. A null score clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, viewModelAwardDetailAwardScore);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.textFourth.setVisibility(viewModelNextEvaluateNullViewGONEViewVISIBLE);
        }
        // Runs statusView's pending bindings after this binding's own, so both finish in the same
        // pass.
        executeBindingsOn(statusView);
    }

    /**
     * Accepts null, in which case executeBindings reads no LiveData and applies the null-value
     * states: contentEdit VISIBLE, textFourth GONE and constraintTop INVISIBLE.
     */
    public void setViewModel(@Nullable MissionDetailViewModel ViewModel) {
        this.detailViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned, so bits already pending from LiveData changes survive.
            mDirtyFlags |= 0x10l;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
