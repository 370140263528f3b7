/*
 * Concrete binding for the mission-loop layout: it maps sixteen view slots, adds cancel and
 * confirm text views that only this class exposes, and sends their clicks to the view model. The
 * constructor stores the views, builds listeners with source ids 1 and 2, and calls invalidateAll;
 * the resulting 0x2 flag makes executeBindings attach both listeners. setViewModel stores the
 * model and flags 0x1, which no binding step reads. onItemClick fetches the model at click time
 * and calls requestClosePage or submit, skipping the call when the model is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.loop.MissionLoopViewModel;
import app.ui.click3.ItemClickListener;
import app.BR;

public class MissionLoopBindingImpl extends MissionLoopBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 15 are found by id. Slot 0 is the root, and slots 1 and 2 (cancel and
        // confirm) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.rlSwitch, 4);
        sViewsWithIds.put(R.id.switcher, 5);
        sViewsWithIds.put(R.id.llRoot, 6);
        // The id R.id.rlDes fills slot 7, which the constructor passes on as rlDesc.
        sViewsWithIds.put(R.id.rlDes, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.rlWheel, 9);
        sViewsWithIds.put(R.id.wheelView, 10);
        sViewsWithIds.put(R.id.line_above_days, 11);
        sViewsWithIds.put(R.id.rlDays, 12);
        sViewsWithIds.put(R.id.daysRecycler, 13);
        sViewsWithIds.put(R.id.rlEndTime, 14);
        sViewsWithIds.put(R.id.tvDateTime, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Starts with all bits set, so the binding stays pending until invalidateAll in the
     * constructor resets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public MissionLoopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MissionLoopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked, so onFieldChange always has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.welranex.cognition.common.widget.switcher.WelranexSwitcher) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.contrarywind.view.WheelView) bindings[10]
            );
        // Slots 0 to 2 are stored here rather than in the base class. Their tags are cleared after
        // mapping, and setRootTag then puts this binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickListener = new ItemClickListener(this, 2);
        mCancelClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit, which never causes work on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loop view-model id is accepted; other ids return false and change nothing.
        if (BR.missionLoopViewModel == variableId) {
            setViewModel((MissionLoopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MissionLoopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flags the model change, but executeBindings ignores bit 0x1. A newly set model is
            // used only because onItemClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.missionLoopViewModel);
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
            // Reads and resets the flags in one locked step, so a bit set concurrently afterwards
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the constructor leaves 0x2, so the first pass attaches both listeners; a
        // later pass after setViewModel sees only 0x1 and skips.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCancelClickListener);
            this.tvConfirm.setOnClickListener(mConfirmClickListener);
        }
    }
    // Listener Stub Implementations
    public final android.view.View.OnClickListener mConfirmClickListener;
    public final android.view.View.OnClickListener mCancelClickListener;
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welranex.cognition.business_mission.create.loop.MissionLoopViewModel viewModel = null;



        switch(sourceId) {
            // Cancel (id 1) closes the screen.
            case 1: {
                // Copies the field to a local so that the null check and the call see the same
                // model, even if setViewModel runs concurrently.
                viewModel = MissionLoopBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestClosePage();
                }
                break;
            }
            case 2: {
                // Reads the current model, so the confirm view submits on whichever model was set
                // last.
                viewModel = MissionLoopBindingImpl.this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model the tap is dropped without error.
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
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
