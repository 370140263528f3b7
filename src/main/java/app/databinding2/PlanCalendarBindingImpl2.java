/*
 * Binds the plan calendar screen to a PlanCalendarViewModel. It shows the month title, the today
 * label, the filter option text and the filter's checked state, each taken from a LiveData on the
 * view model. setViewModel stores the model and sets bit 0x10. Each LiveData change, reported
 * through onFieldChange, sets its own bit from 0x1 to 0x8. executeBindings copies the flags,
 * registers and reads only the LiveData whose mask matches, and then writes just those views.
 * LiveData updates reach the binding only while it has a lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.plancalendar.PlanCalendarViewModel;

public class PlanCalendarBindingImpl2 extends PlanCalendarBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3, the month title, the filter and the today text, are missing from this table.
     * mapBindings fills them from the views' binding tags, and the 13 ids here take slots 4 to 16,
     * for 17 slots in total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFunction, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.calendarLayout, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.rlList, 8);
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.rlMissionCount, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.vCrate, 13);
        sViewsWithIds.put(R.id.llCreate, 14);
        sViewsWithIds.put(R.id.btnCreateByCustom, 15);
        sViewsWithIds.put(R.id.btnCreateByTemplate, 16);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PlanCalendarBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PlanCalendarBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sets aside observer slots 0 to 3, one for each LiveData that
        // updateLiveDataRegistration watches in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.haibin.calendarview.CalendarLayout) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.welranex.cognition.common.widget.slide.SlideMenuRecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            );
        // The three views filled from binding tags have those tags cleared once mapping is done,
        // and the root's tag is cleared as well.
        this.cbFilter.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMonthTitle.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask used in executeBindings,
                // so a full refresh re-reads all four values.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so the case number must
        // match the slot used for each LiveData in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOption((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        // BR.all is the id that marks a LiveData value change. Only that id sets the bit and
        // returns true, which lets a rebind follow.
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bits are OR-ed so that changes arriving before the next pass add up rather
                    // than replace each other.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOption(androidx.lifecycle.MutableLiveData<String> ViewModelOption, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PlanCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PlanCalendarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model touches all four values, so bit 0x10 is part of every read mask
            // below.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a change that arrives during this pass sets
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelOptionGet = null;
        boolean viewModelCheckedGetApp_databindingDataBinding = false;
        java.lang.String viewModelSubtitleGet = null;
        LiveData viewModelChecked = null;
        LiveData viewModelTitle = null;
        LiveData viewModelOption = null;
        LiveData viewModelSubtitle = null;
        com.welranex.cognition.business_mission.plancalendar.PlanCalendarViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits. If none is set, nothing is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The mask 0x31 combines the title LiveData bit, the view-model bit and the
            // full-refresh bit, and the other three blocks use the same pattern. Example: if
            // dateLabel changes, only 0x2 is set. Then 0x2 & 0x31 = 0 and the title is skipped,
            // while 0x2 & 0x32 = 0x2 and the today text is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.dateTitle : null;
                    // Registering in slot 0 makes the binding observe dateTitle. With a null view
                    // model, null is passed and nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.subtitle
                    viewModelSubtitle = (viewModel != null) ? viewModel.dateLabel : null;
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGet = (java.lang.String) viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.option
                    viewModelOption = (viewModel != null) ? viewModel.getViewModeLabel() : null;
                    updateLiveDataRegistration(2, viewModelOption);


                    if (viewModelOption != null) {
                        // read viewModel.option.getValue()
                        viewModelOptionGet = (java.lang.String) viewModelOption.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.checked
                    viewModelChecked = (viewModel != null) ? viewModel.getFilterChecked() : null;
                    updateLiveDataRegistration(3, viewModelChecked);


                    // read ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                    viewModelCheckedGetApp_databindingDataBinding = ViewDataBinding.safeUnbox(viewModelChecked != null ? (java.lang.Boolean) viewModelChecked.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The checked state and the option text both go to cbFilter, but each is written only
            // when its own bit, 0x8 or 0x4, or a shared bit is set.
            this.cbFilter.setChecked(viewModelCheckedGetApp_databindingDataBinding);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.cbFilter, viewModelOptionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonthTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvToday, viewModelSubtitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.option
        flag 3 (0x8L): viewModel.checked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
