/*
 * Binds the mission end-time screen, made of a title bar, a calendar area and a clickable title
 * text, and passes the located views to MissionEndTimeBinding. Its one variable is a
 * MissionEndTimeViewModel, stored through setVariable or setMissionEndTimeViewModel. A click on
 * the title goes through an ItemClickListener whose callback is onItemClick here, and that asks
 * the current view model to close the page. Dirty bit 0 marks a new view model and bit 1 marks
 * invalidateAll; only bit 1 makes executeBindings attach the click listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.endtime.MissionEndTimeViewModel;

import app.BR;
import app.ui.click3.ItemClickListener;

public class EndTimeBinding extends MissionEndTimeBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1, the title text, has no entry here; mapBindings still fills it, and its tag is
     * cleared in the constructor. There are 8 slots in all, with slot 0 as the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rlTitle, 2);
        viewsWithIds.put(R.id.rlCalendar, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.vLine, 5);
        viewsWithIds.put(R.id.calendarLayout, 6);
        viewsWithIds.put(R.id.calendarView, 7);
    }

    public final RelativeLayout rootLayout;
    public final TextView titleView;

    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public EndTimeBinding(DataBindingComponent lifecycleOwner, View root) {
        this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 8, includes, viewsWithIds));
    }

    public EndTimeBinding(DataBindingComponent lifecycleOwner, View root, Object[] bindings) {
        super(lifecycleOwner, root, 0, (com.haibin.calendarview.CalendarLayout)bindings[6]
                , (com.haibin.calendarview.CalendarView)bindings[7]
                , (android.widget.RelativeLayout)bindings[3], (android.widget.RelativeLayout)bindings[2]
                , (android.widget.TextView)bindings[4], (android.view.View)bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Created once with this binding as the callback; executeBindings attaches it to the title
        // when bit 1 is set.
        this.clickListener = new ItemClickListener(this, 1);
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
        // Bit 1 comes only from invalidateAll, so the listener is set on the first pass and after
        // each full invalidation, but not when only the view model changes.
        if ((dirtyFlags & 2L) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L << 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reads the view model at click time, so a view model set after the listener was attached
        // is still used; with none set, the click does nothing.
        BaseViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.requestClosePage();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;
        // Any other variable id returns false. A value of the wrong type here throws
        // ClassCastException.
        if (BR.endTimeVariable == variableId) {
            setMissionEndTimeViewModel((MissionEndTimeViewModel) variableValue);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i1) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setMissionEndTimeViewModel(MissionEndTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs bit 0 in rather than replacing the flags, so a pending full rebind on bit 1
            // stays intact.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.endTimeVariable);
        super.requestRebind();
    }
}
