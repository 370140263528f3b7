/*
 * Concrete binding for the strategy-template layout that only looks up its views: it observes
 * nothing and executeBindings sets no view, so the view model is stored but never shown through
 * this binding. The constructor and invalidateAll still request a rebind pass, which just clears
 * mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel;

import app.BR;

public class StrategyTemplateFragmentBinding extends StrategyTemplateBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot of the nine-element bindings array; slot 0 is the tagged root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.tvFilter, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.flTags, 8);
    }

    public final LinearLayout llRoot;

    /**
     * -1 keeps hasPendingBindings true until the first pass clears the mask.
     */
    public long mDirtyFlags = -1L;

    public StrategyTemplateFragmentBinding(DataBindingComponent bindingComponent,
                                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public StrategyTemplateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (RecyclerView) bindings[6]
                , (TabLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[7]
        );

        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);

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
            // The bit value is never tested; any nonzero mask only keeps hasPendingBindings true
            // until the pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.strategyTemplateViewModel is accepted; any other id returns false.
        if (BR.strategyTemplateViewModel == variableId) {
            setViewModel((StrategyTemplateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores only: no dirty bit, no notifyPropertyChanged and no rebind request, unlike the
     * setters in the other concrete bindings here.
     */
    public void setViewModel(StrategyTemplateViewModel viewModel) {
        this.strategyTemplateViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
