/*
 * Binds the plan calendar screen to a PlanCalendar2ViewModel. setViewModel stores it and requests
 * a rebind. executeBindings observes its getYearMonthTitle and getDateTitle LiveData and copies
 * their values into titleText and subtitleText. A click on backImage calls requestClosePage. Four
 * dirty bits drive each pass: 0x1 title changed, 0x2 subtitle changed, 0x4 view model replaced,
 * 0x8 full refresh. LiveData changes arrive through onFieldChange, set their bit and return true
 * to trigger another pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.plancalendar2.PlanCalendar2ViewModel;

import app.BR;
import app.ui.click3.ItemClickListener;

public class PlanCalendarBindingImpl extends PlanCalendarBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 15 are found by id. Slots 0 to 3 (root, back image, title, subtitle) carry
        // expressions and are located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.vHeaderBg, 4);
        sViewsWithIds.put(R.id.rlHeader, 5);
        sViewsWithIds.put(R.id.calendarLayout, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.llViewPager, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.slInfo, 10);
        sViewsWithIds.put(R.id.ivArrow, 11);
        sViewsWithIds.put(R.id.slCrate, 12);
        sViewsWithIds.put(R.id.vCrate, 13);
        sViewsWithIds.put(R.id.vToday, 14);
        sViewsWithIds.put(R.id.rlEmpty, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Only this class keeps slot 3; PlanCalendarBinding has no subtitle field.
     */
    @NonNull
    public final android.widget.TextView subtitleText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    /**
     * Starts all ones until the constructor's invalidateAll replaces it with 8L.
     */
    public long mDirtyFlags = -1L;

    public PlanCalendarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus views in slots 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PlanCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the LiveData slots that onFieldChange switches on: 0 for the
        // year-month title and 1 for the date title.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarLayout) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.welranex.cognition.business_mission.plancalendar2.widget.CalendarLinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.welranex.cognition.common.widget.ShadowLayout) bindings[10]
            , (com.welranex.cognition.common.widget.ShadowLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Tags on the tag-located views are cleared after mapBindings has read them.
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Runs last, so the first pass sees clickListener and every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8L selects the full-refresh bit. It alone reattaches the click listener, and it lies
            // inside both text masks, 0xd and 0xe.
            mDirtyFlags = 8L;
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
        // Any other id returns false; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PlanCalendar2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0x1; returning true lets
        // ViewDataBinding schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        // Same rule for the date-title LiveData, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive during the
            // view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle1 = null;
        com.welranex.cognition.business_mission.plancalendar2.PlanCalendar2ViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits; the inner masks pick which LiveData to reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so the title is reread when its LiveData fired, the view
            // model changed or a full refresh runs. A subtitle-only change gives 0x2 & 0xd = 0 and
            // skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getYearMonthTitle()
                        viewModelTitle1 = viewModel.getYearMonthTitle();
                    }
                    // Runs even when the LiveData is null, so slot 0 drops the old view model's
                    // title when the view model is cleared or replaced. Observing needs a
                    // lifecycle owner set on the binding.
                    updateLiveDataRegistration(0, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // read viewModel.getYearMonthTitle().getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8; a title-only change gives 0x1 & 0xe = 0 and leaves the
            // subtitle alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDateTitle()
                        viewModelSubtitle1 = viewModel.getDateTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle1);

                if (viewModelSubtitle1 != null) {
                    // read viewModel.getDateTitle().getValue()
                    viewModelSubtitle = viewModelSubtitle1.getValue();
                }
            }
        }
        // Bit 0x8 comes only from invalidateAll, so the listener is attached on full refreshes,
        // not on each title change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backImage.setOnClickListener(clickListener);
        }
        // The writes reuse the read masks, so a text is written only when its value was reread. A
        // null view model or LiveData writes null.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int viewId, View callbackView) {
        // localize variables for thread safety
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call use the same local copy even if setViewModel runs meanwhile.
        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestClosePage();
        }
    }
    /**
     * Bit 0x4 falls in both 0xd and 0xe, so the next pass rereads both titles and re-registers
     * both observers on the new view model.
     */
    public void setViewModel(@Nullable PlanCalendar2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
