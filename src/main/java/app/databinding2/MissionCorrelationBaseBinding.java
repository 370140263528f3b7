/*
 * Holds nine views, each set once by the subclass constructor in the order given. Also holds a
 * mutable MissionCorrelationListViewModel that the subclass reads when binding and when handling
 * clicks.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListViewModel;

public abstract class MissionCorrelationBaseBinding
extends ViewDataBinding {
    public final TextView tvConfirm;
    public final EditText etSearch;
    public final FrameLayout flSearchContainer;
    public final TabLayout tablayout;
    public final TextView tvCancel;
    public final CheckedTextView ctvSelectAll;
    public final TextView tvStatistics;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;
    /**
     * Null here; MissionCorrelationBinding2 assigns it in setViewModel and checks it for null
     * before each use.
     */
    public MissionCorrelationListViewModel viewModel;

    /**
     * The parameter order must match the subclass call, which passes slots 3, 6, 1, 7, 4, 2, 9, 5
     * and 8 of its bindings array in that order.
     */
    public MissionCorrelationBaseBinding(Object object, View view, int localFieldCount, TextView tvConfirm, EditText etSearch, FrameLayout flSearchContainer, TabLayout tablayout, TextView tvCancel, CheckedTextView ctvSelectAll, TextView tvStatistics, TextView tvTitle, ViewPager2 viewPager) {
        super(object, view, localFieldCount);
        this.tvConfirm = tvConfirm;
        this.etSearch = etSearch;
        this.flSearchContainer = flSearchContainer;
        this.tablayout = tablayout;
        this.tvCancel = tvCancel;
        this.ctvSelectAll = ctvSelectAll;
        this.tvStatistics = tvStatistics;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
