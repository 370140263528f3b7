/*
 * Concrete binding for the main screen that shows or hides one included view based on a Boolean
 * LiveData from MineViewModel. dirtyFlags records why a rebind is needed: 1 when the LiveData
 * value changes, 2 when a new view model is set, 4 from invalidateAll. executeBindings takes and
 * clears those bits, reads the LiveData and registers it under observation slot 0. It then sets
 * the included view to VISIBLE when the value is true and to GONE otherwise. onFieldChange routes
 * LiveData notifications for slot 0 back into bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.welranex.cognition.business_main.R;
import com.welranex.cognition.business_main.mine.MineViewModel;

import app.BR;

public class MainActivityBindingImpl extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Taken from bindings index 1; its visibility is the only view property this class writes.
     */
    @NonNull
    public final View includedView;
    /**
     * Starts at -1, all bits set, until invalidateAll in the constructor replaces it with 4.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_main, 2);
        sViewsWithIds.put(R.id.ll_bottom_navigation, 3);
        sViewsWithIds.put(R.id.ll_home, 4);
        sViewsWithIds.put(R.id.iv_home_icon, 5);
        sViewsWithIds.put(R.id.tv_home_text, 6);
        sViewsWithIds.put(R.id.ll_grow_up, 7);
        sViewsWithIds.put(R.id.iv_grow_up_icon, 8);
        sViewsWithIds.put(R.id.tv_grow_up_text, 9);
        sViewsWithIds.put(R.id.fl_add, 10);
        sViewsWithIds.put(R.id.iv_add_icon, 11);
        sViewsWithIds.put(R.id.ll_strategy, 12);
        sViewsWithIds.put(R.id.iv_strategy_icon, 13);
        sViewsWithIds.put(R.id.tv_strategy_text, 14);
        sViewsWithIds.put(R.id.ll_mine, 15);
        sViewsWithIds.put(R.id.iv_mine_icon, 16);
        sViewsWithIds.put(R.id.tv_mine_text, 17);
        sViewsWithIds.put(R.id.navigationView, 18);
    }

    public MainActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root DrawerLayout at 0, the included view at 1 and the seventeen ids of
        // sViewsWithIds at 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds));
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (FrameLayout) bindings[10],
                (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[5],
                (ImageView) bindings[16], (ImageView) bindings[13], (LinearLayout) bindings[3],
                (LinearLayout) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[15],
                (LinearLayout) bindings[12], (NavigationView) bindings[18], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[14],
                (ViewPager2) bindings[2]);
        this.drawerLayout.setTag(null);
        this.includedView = (View) bindings[1];
        this.includedView.setTag(null);
        setRootTag(root);
        // Called after the fields are set so the first pass can read includedView.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        LiveData<Boolean> reportReadLiveData;
        MineViewModel viewModel;
        java.lang.Boolean viewModelReportReadLiveDataGetValue = null;
        int viewModelIsUpdateDotGoneJavaLangObjectNull = 0;
        boolean viewModelIsUpdateDotGetValueJavaLangObjectNull = false;


        synchronized (this) {
            // Bits are copied and cleared together under the lock, so a change arriving during the
            // pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 7 is 1|2|4, so any of the three causes triggers the read.
        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                // read viewModel.reportReadLiveData
                reportReadLiveData = viewModel.getReportReadLiveData();
            } else {
                reportReadLiveData = null;
            }
            // Slot 0 is observed; passing null when there is no view model drops the earlier
            // registration.
            updateLiveDataRegistration(0, reportReadLiveData);


            if (reportReadLiveData != null) {
                // read viewModel.reportReadLiveData.getValue()
                viewModelReportReadLiveDataGetValue = reportReadLiveData.getValue();
            }


            // safeUnbox turns null into false, so a missing view model or a null value hides the
            // view.
            viewModelIsUpdateDotGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelReportReadLiveDataGetValue);
            if ((dirtyFlags & 7) != 0) {
                if (viewModelIsUpdateDotGetValueJavaLangObjectNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }



            // 0 and 8 are View.VISIBLE and View.GONE: true gives 0 and the view shows, while false
            // or null gives 8.
            if (viewModelIsUpdateDotGetValueJavaLangObjectNull) {
                viewModelIsUpdateDotGoneJavaLangObjectNull = 0;
            } else {
                viewModelIsUpdateDotGoneJavaLangObjectNull = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.includedView.setVisibility(viewModelIsUpdateDotGoneJavaLangObjectNull);
        }

    }

    private static final int VIEW_MODEL_IS_UPDATE = 0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 matches the index given to updateLiveDataRegistration above.
            case VIEW_MODEL_IS_UPDATE:
                // The cast assumes slot 0 only ever holds the report LiveData registered in
                // executeBindings.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<Boolean> reportReadLiveData, int fieldId) {
        switch (fieldId) {
            // A change to the LiveData value arrives as BR._all and marks bit 1; other ids are ignored.
            case BR._all:
                synchronized (this) {
                    // Returning true makes the base class request a rebind, and bit 1 falls under
                    // mask 7, so the next pass re-reads the value.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is bound under the BR.FragmentLayoutIds id.
        if (BR.FragmentLayoutIds == variableId) {
            // Any other object type here throws ClassCastException.
            setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 records the new view model; the rebind request below schedules
            // executeBindings.
            this.dirtyFlags |= 2;
        }
        // Tells callbacks registered on this binding that the property under BR.FragmentLayoutIds
        // changed.
        notifyPropertyChanged(BR.FragmentLayoutIds);
        super.requestRebind();
    }

}
