/*
 * Binds the time section of mission creation from a MissionViewModel. A full-day LiveData (local
 * id 1) and a whole-day LiveData (local id 0) control the visibility of the difficulty row, a hint
 * text, a tag row and its separator. Flags 0x1 and 0x2 come from those LiveData, 0x4 from
 * setViewModel and 0x8 from invalidateAll. executeBindings re-reads only what the raised bits
 * require. The whole-day value is read and observed only while full-day is true, because the tag
 * row can show only in that mode.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;

public class MissionTimeBinding extends MissionFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.line_cycle_finish_line, 5);
        VIEW_IDS.put(R.id.ll_select_time, 6);
        VIEW_IDS.put(R.id.ll_select_start_time, 7);
        VIEW_IDS.put(R.id.tv_select_start_day, 8);
        VIEW_IDS.put(R.id.tv_select_start_date, 9);
        VIEW_IDS.put(R.id.ll_select_cost_time, 10);
        VIEW_IDS.put(R.id.ll_start_time, 11);
        VIEW_IDS.put(R.id.tv_select_start_time, 12);
        VIEW_IDS.put(R.id.tv_select_start_time_end, 13);
        VIEW_IDS.put(R.id.tv_select_cost_time, 14);
        VIEW_IDS.put(R.id.tv_remind_time, 15);
        VIEW_IDS.put(R.id.tv_select_cycle, 16);
        // Mapped ids fill slots 5 to 17. Slots 1, 2 and 4 go to the superclass as the hint
        // TextView and two LinearLayouts, and slot 3 is separatorView.
        VIEW_IDS.put(R.id.tv_cycle_finish_date, 17);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View separatorView;

    public MissionTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: root 0, four expression-bound views 1 to 4, and the mapped ids 5 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    public MissionTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, local ids 0 and 1.
        super(bindingComponent, root, 2, (View) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            );
        this.llDifficulty.setTag(null);
        this.llTag.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[3];
        this.separatorView.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-invalid bit and lies inside both masks, 0xf and 0xe.
                mDirtyFlags = 0x8L;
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
            if (BR.missionViewModel == variableId) {
                setViewModel((MissionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is what executeBindings registers as the whole-day LiveData, and id 1
                // is the full-day LiveData.
                return onChangeStartDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCycleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStartDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StartDate, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x1 lies in 0xf but not in 0xe, so a whole-day change updates only the
                    // tag row and separator.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCycleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CycleFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x2 lies in both masks, so a full-day change redoes every visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int tagVisibility = View.VISIBLE;
        boolean isFullDay;
        int difficultyVisibility;
        int hintVisibility;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionViewModel currentViewModel = viewModel;

        // 0xf combines whole-day 0x1, full-day 0x2, view model 0x4 and invalidate-all 0x8.
        // Full-day is re-read for any of them because the tag also depends on it.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<java.lang.Boolean> fullDayLiveData = null;
            if(currentViewModel != null) {
                fullDayLiveData = currentViewModel.getFullDayLiveData();
            }
            updateLiveDataRegistration(1, fullDayLiveData);

            // safeUnbox turns a null LiveData or a null value into false, so a missing view model
            // counts as not full day.
            isFullDay = ViewDataBinding.safeUnbox(fullDayLiveData != null ? fullDayLiveData.getValue() : null);
            if((dirtyFlags & 0xfL) != 0) {
                if(isFullDay) {
                        // 0x20 marks full-day mode and is the only gate for reading the whole-day
                        // flag below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(isFullDay) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            // full-day mode shows the difficulty row and hides the hint
            if ((dirtyFlags & 0xeL) != 0) {
                // Example: full day true gives difficulty VISIBLE and hint GONE; full day false
                // gives the reverse.
                difficultyVisibility = ((isFullDay) ? (View.VISIBLE) : (View.GONE));
                hintVisibility = ((isFullDay) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                // These values are only written to views under mask 0xe, which this branch has
                // already excluded.
                difficultyVisibility = 0;
                hintVisibility = 0;
            }
        }
        else {
            isFullDay = false;
            difficultyVisibility = 0;
            hintVisibility = 0;
        }
        boolean showTag;
        // Outside full-day mode the whole-day LiveData is neither read nor re-registered, and
        // showTag stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData<java.lang.Boolean> wholeDayLiveData = null;
            if(currentViewModel != null) {
                wholeDayLiveData = currentViewModel.getWholeDayLiveData();
            }
            updateLiveDataRegistration(0, wholeDayLiveData);

            // A null whole-day value unboxes to false, which makes showTag true.
            showTag = !ViewDataBinding.safeUnbox(wholeDayLiveData != null ? wholeDayLiveData.getValue() : null);
        }
        else {
            showTag = false;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // the tag row needs full-day mode without the whole-day option
            if (!isFullDay) {
                // Example: full day true with whole day false gives showTag true and a visible
                // tag; full day false forces GONE whatever the whole-day value is.
                showTag = false;
            }

            if((dirtyFlags & 0xfL) != 0) {
                if(showTag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if (!showTag) {
                tagVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.llDifficulty.setVisibility(difficultyVisibility);
            this.tvHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.llTag.setVisibility(tagVisibility);
            // The separator shares the tag's visibility, so it shows and hides with the tag row.
            this.separatorView.setVisibility(tagVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable com.welranex.cognition.business_mission.create.MissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new view model re-reads both LiveData and redoes
            // every visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.missionViewModel);
        super.requestRebind();
    }
}
