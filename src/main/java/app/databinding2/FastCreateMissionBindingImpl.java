/*
 * Concrete binding for the quick mission-creation layout: it finds its thirteen view slots,
 * attaches click listeners to the back and submit views, and routes those clicks to the view
 * model. The constructor maps the layout, stores each view, builds two listeners tagged with
 * source ids 1 and 2, and calls invalidateAll. invalidateAll sets the 0x2 flag, so the next
 * executeBindings installs the listeners. Setting a view model only records it and flags 0x1;
 * onItemClick reads the field when a click arrives and calls the matching view-model action, doing
 * nothing if no model is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel;
import app.ui.click3.ItemClickListener;
import app.BR;

public class FastCreateMissionBindingImpl extends FastCreateMissionBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 12 are filled by id. Slot 0 is the root, and slots 1 and 2 (back and
        // submit) are not listed because mapBindings finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.rlHistory, 5);
        sViewsWithIds.put(R.id.tvHistoryTitle, 6);
        sViewsWithIds.put(R.id.rvHistory, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.ivTitleBg, 9);
        sViewsWithIds.put(R.id.tablayout, 10);
        sViewsWithIds.put(R.id.vTabLine, 11);
        sViewsWithIds.put(R.id.rvTemplate, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FastCreateMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FastCreateMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tag left on the view after mapping. The root gets this binding stored
        // on it again by setRootTag below.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitClickListener = new ItemClickListener(this, 2);
        mBackClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending 0x1 is dropped; that bit
                // triggers no work anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.fastCrateMissionViewModel == variableId) {
            setViewModel((FastCrateMissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FastCrateMissionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings acts only on 0x2, so a new
            // model updates no view. Clicks still pick it up because onItemClick reads the field
            // at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fastCrateMissionViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so flags set by another thread
            // after this point are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. For example, after setViewModel alone the
        // snapshot is 0x1; 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mBackClickListener);
            this.tvSubmit.setOnClickListener(mSubmitClickListener);
        }
    }
    // Listener Stub Implementations
    public final android.view.View.OnClickListener mSubmitClickListener;
    public final android.view.View.OnClickListener mBackClickListener;
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel viewModel = null;



        switch(sourceId) {
            case 1: {
                // The field is copied once so that the null check and the call use the same
                // reference, even if setViewModel runs in between.
                viewModel = FastCreateMissionBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the back click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestClosePage();
                }
                break;
            }
            case 2: {
                viewModel = FastCreateMissionBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the submit click is ignored rather than failing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.markCompleted();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
