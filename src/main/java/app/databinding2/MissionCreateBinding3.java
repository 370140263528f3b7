/*
 * Binds the mission-creation screen. The screen has a LinearLayout root, a submit TextView, a
 * select-list LinearLayout and four included module layouts, whose child bindings the superclass
 * holds as headerView, contentView, formView and footerView. Setting the view model raises bit
 * 0x20. executeBindings then hands the model to all four children, observes the model's core task
 * map LiveData under local id 2, and chooses the submit text from whether that map is empty.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the children, so
 * the screen updates as one unit.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.util.CollectionUtils;
import app.BR;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.common.http.bean.mission.InventoryBo;

import java.util.HashMap;
import java.util.LinkedList;

public class MissionCreateBinding3 extends MissionCreateBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // All four includes hang off the root at index 0 and fill slots 2 to 5. The constructor
        // reads slot 2 as the name module, 3 as the type module, 4 as the time module and 5 as the
        // injunction wish module.
        INCLUDES.setIncludes(0, new String[]{"view_mission_create_name_module_layout", "view_mission_create_type_module_layout", "view_mission_create_time_module_layout", "view_mission_create_injunction_wish_module_layout"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_mission_create_name_module_layout, R.layout.view_mission_create_type_module_layout, R.layout.view_mission_create_time_module_layout, R.layout.view_mission_create_injunction_wish_module_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_select_list, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MissionCreateBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, the submit TextView 1, the four includes 2 to 5, and ll_select_list
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    public MissionCreateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, which matches cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (MissionEditBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (MissionEditBinding2) bindings[2]
            , (MissionFormBinding) bindings[4]
            , (TextView) bindings[1]
            , (MissionProgressBinding) bindings[3]
            );
        // Registering each child as contained routes its rebind requests through this binding.
        setContainedBinding(this.headerView);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.contentView);
        setContainedBinding(this.formView);
        this.tvSubmit.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-invalid bit. It lies inside both masks, 0xa4 and 0xa0, so a full
                // invalidation recomputes the submit text and pushes the view model to every
                // child.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, and they run when executeBindings calls
        // executeBindingsOn at its end.
        contentView.invalidateAll();
        footerView.invalidateAll();
        formView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the whole screen pending, even when this binding's own
        // flags are clear.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (formView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setClickView only stores the value and raises no dirty bit, so it schedules no rebind.
        if (BR.viewModel == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else if (BR.clickView == variableId) {
            setClickView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their LiveData observers follow the same lifecycle.
        contentView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        formView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 2 matches the updateLiveDataRegistration(2, ...) call in executeBindings. Each
        // handler raises its own bit, from 0x1 for id 0 up to 0x10 for id 4.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeModule((MissionFormBinding) object, fieldId);
            case 1 :
                return onChangeNameModule((MissionEditBinding2) object, fieldId);
            case 2 :
                return onChangeDateMap((androidx.lifecycle.MutableLiveData<HashMap<String,LinkedList<InventoryBo>>>) object, fieldId);
            case 3 :
                return onChangeTypeModule((MissionProgressBinding) object, fieldId);
            case 4 :
                return onChangeInjunctionModule((MissionEditBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTimeModule(MissionFormBinding TimeModule, int fieldId) {
        // Only a BR.all change marks this binding dirty; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameModule(MissionEditBinding2 NameModule, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDateMap(androidx.lifecycle.MutableLiveData<HashMap<String,LinkedList<InventoryBo>>> DateMap, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x4 lies inside mask 0xa4, so a new task map value recomputes the submit
                    // text on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTypeModule(MissionProgressBinding TypeModule, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInjunctionModule(MissionEditBinding InjunctionModule, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        boolean isEmptyList = false;
        HashMap<String,LinkedList<InventoryBo>> taskMap = null;
        java.lang.String submitText = null;
        LiveData<HashMap<String,LinkedList<InventoryBo>>> taskListLiveData = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionViewModel currentViewModel = viewModel;
        // 0xa4 combines invalidate-all 0x80, view model 0x20 and task map 0x4, and any of them
        // forces a re-read of the map. For example, setViewModel alone leaves 0x20, and 0x20 &
        // 0xa4 is nonzero.
        if ((dirtyFlags & 0xa4L) != 0) {
            if(currentViewModel != null) {
                taskListLiveData = currentViewModel.getCoreTaskMapLiveData();
            }
            // Registration happens even when the LiveData is null. This moves observation slot 2
            // to whatever the current view model supplies.
            updateLiveDataRegistration(2, taskListLiveData);

            if(taskListLiveData != null) {
                taskMap = taskListLiveData.getValue();
            }

            // taskMap is still null here when the view model, its LiveData or the stored value is
            // missing, and that null is what isEmpty receives.
            isEmptyList = CollectionUtils.isEmpty(taskMap);

            if((dirtyFlags & 0xa4L) != 0) {
                if(isEmptyList) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // an empty selection offers "add", otherwise the "added" label is shown
            submitText = ((isEmptyList) ? (this.tvSubmit.getResources().getString(R.string.mission_create_add_text)) : (this.tvSubmit.getResources().getString(R.string.mission_create_added_text)));
        }
        // 0xa0 leaves out the task map bit, so a map change alone does not push the view model to
        // the children again.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.headerView.setViewModel(currentViewModel);
            this.contentView.setModel(currentViewModel);
            this.formView.setViewModel(currentViewModel);
            this.footerView.setViewModel(currentViewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubmit, submitText);
        }
        // Children execute last, so they see the view model set above in the same pass.
        ViewDataBinding.executeBindingsOn(this.contentView);
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.formView);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    public void setViewModel(@Nullable com.welranex.cognition.business_mission.create.MissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickView(@Nullable android.view.View ClickView) {
        this.divider = ClickView;
    }
}
