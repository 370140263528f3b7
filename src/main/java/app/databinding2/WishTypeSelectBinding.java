/*
 * Binds a type-selection block's subtitle text to the confValue of a ConstantItemBean held in
 * LiveData from a MissionViewModel. setViewModel sets dirty bit 0x2, a change in the observed
 * LiveData arrives through onFieldChange and sets 0x1, and invalidateAll sets 0x4. executeBindings
 * handles all three under the 0x7 mask. It re-reads viewModel.getTaskTypeLiveData(), re-registers
 * that LiveData as observed slot 0 and sets the subtitle. The remaining views are located by id
 * and passed to the MissionProgressBinding superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.business_mission.widget.MissionProgressView2;
import com.welranex.cognition.business_mission.widget.ProgressDegreeView;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;

public class WishTypeSelectBinding extends MissionProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 have no id entry; mapBindings fills them from the root and the other
        // tagged view.
        sViewsWithIds.put(R.id.view_select_wish_split_line, 2);
        sViewsWithIds.put(R.id.ll_select_type, 3);
        sViewsWithIds.put(R.id.iv_type_color, 4);
        sViewsWithIds.put(R.id.ll_select_difficulty_estimate, 5);
        sViewsWithIds.put(R.id.iv_difficulty_icon, 6);
        sViewsWithIds.put(R.id.tv_difficulty_title, 7);
        sViewsWithIds.put(R.id.progress_degree, 8);
        sViewsWithIds.put(R.id.seek_difficulty_progress, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WishTypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WishTypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is localFieldCount: one observable slot, index 0, for the LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (ProgressDegreeView) bindings[8]
            , (MissionProgressView2) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone and drops pending bits, which loses nothing because 0x7 covers
                // 0x4 and every value is re-read.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is a variable of this layout; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstant((MutableLiveData<ConstantItemBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding to schedule a rebind.
     */
    public final boolean onChangeConstant(MutableLiveData<ConstantItemBean> ConstantConf, int fieldId) {
        // A change to the LiveData value arrives as BR._all; other field ids do not mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change during the pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String constantConfValue = null;
        MissionViewModel viewModel = this.viewModel;
        ConstantItemBean constantConfGetValue = null;
        LiveData<ConstantItemBean> viewModelConstantItem = null;

        // For example, the LiveData emits, onChangeConstant sets 0x1, 0x1 & 0x7 is nonzero, and
        // the chain below is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getConstantItem()
                    viewModelConstantItem = viewModel.getTaskTypeLiveData();
                }
                // This runs on every pass, so replacing the view model moves observation to the
                // new LiveData and a null drops it. LiveData is only observed while the binding
                // has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelConstantItem);


                // Each link may be null; a missing view model, LiveData or value leaves the text
                // value null.
                if (viewModelConstantItem != null) {
                    // read viewModel.getConstantItem().getValue()
                    constantConfGetValue = viewModelConstantItem.getValue();
                }


                if (constantConfGetValue != null) {
                    // read viewModel.getConstantItem().getValue().confValue
                    constantConfValue = constantConfGetValue.getConfValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, constantConfValue);
        }
    }
}
