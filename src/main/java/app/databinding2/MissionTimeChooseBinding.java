/*
 * Binds a time-choosing layout with back, title and complete texts, an any-time switcher, a split
 * tab, date and cost rows, tip rows and two groups of wheel views. It finds 23 views by id plus
 * the root, hands them to MissionTimeSelectBinding in that class's parameter order, and keeps the
 * root layout. No expressions are bound, so invalidateAll() sets the dirty flag and
 * executeBindings() only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.widget.MissionTimeSplitTabView;
import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

public class MissionTimeChooseBinding extends MissionTimeSelectBinding {
    
    public static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 23 in put order and slot 0 is the root, so mapBindings is asked
     * for 24 slots. Adding a view here means raising that count and adding the matching cast in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
        sViewsWithIds.put(R.id.fl_start_any_time, 4);
        sViewsWithIds.put(R.id.all_time_switcher, 5);
        sViewsWithIds.put(R.id.ll_time_tab, 6);
        sViewsWithIds.put(R.id.ll_date, 7);
        sViewsWithIds.put(R.id.tv_first_date, 8);
        sViewsWithIds.put(R.id.tv_second_date, 9);
        sViewsWithIds.put(R.id.ll_cost, 10);
        sViewsWithIds.put(R.id.tv_cost_start_time, 11);
        sViewsWithIds.put(R.id.tv_cost_time, 12);
        sViewsWithIds.put(R.id.ll_time_choose_tip, 13);
        sViewsWithIds.put(R.id.tv_start_time_tip, 14);
        sViewsWithIds.put(R.id.tv_cost_time_tip, 15);
        sViewsWithIds.put(R.id.ll_date_wheel, 16);
        sViewsWithIds.put(R.id.date_month_option, 17);
        sViewsWithIds.put(R.id.date_day_option, 18);
        sViewsWithIds.put(R.id.date_week_option, 19);
        sViewsWithIds.put(R.id.ll_cost_time_wheel, 20);
        sViewsWithIds.put(R.id.cost_hour_option, 21);
        sViewsWithIds.put(R.id.cost_minute_option, 22);
        sViewsWithIds.put(R.id.cost_time_option, 23);
    }
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public MissionTimeChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single lookup pass fills the bindings array, and the call then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The nine TextView arguments take slots 1, 3, 11, 12, 15, 8, 9, 14 and 2, so back and
     * complete come before the time texts and the title comes last.
     */
    public MissionTimeChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order. The switcher (slot 5) comes
        // first and the cost wheels keep slots 21, 22 and 23, but the date wheels go day 18, month
        // 17, week 19. The five LinearLayouts take slots 10, 20, 7, 16 and 13. A misplaced
        // WheelView slot still compiles but wires the wrong wheel, because all six share one type.
        super(bindingComponent, root, 0
            , (WelranexSwitcher) bindings[5]
            , (WheelView) bindings[21]
            , (WheelView) bindings[22]
            , (WheelView) bindings[23]
            , (WheelView) bindings[18]
            , (WheelView) bindings[17]
            , (WheelView) bindings[19]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (MissionTimeSplitTabView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit exists; executeBindings() clears it and updates no view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
