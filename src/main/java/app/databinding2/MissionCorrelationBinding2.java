/*
 * Binds a MissionCorrelationListViewModel to a layout and routes clicks on two views back to it.
 * Confirm is enabled only while the view model's checked-node map is non-empty. Setting the view
 * model, or a BR.all change on the observed LiveData, raises a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock, registers the current LiveData in
 * local field slot 0 and updates the views. Click listeners are created once in the constructor
 * and attached only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.BR;
import app.ui.click3.ItemClickListener;

import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;

import java.util.LinkedHashMap;

public class MissionCorrelationBinding2
extends MissionCorrelationBaseBinding
implements ItemClickListener.OnItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 9 are found by id. Slots 0 to 3 have no entry; the constructor uses them as root,
     * search container, select-all and confirm, and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    /**
     * Built in the constructor with source ids 2 and 1, which onItemClick matches to
     * submitSelected and toggleSelectAll.
     */
    public final View.OnClickListener mConfirmClick;
    public final View.OnClickListener mSelectAllClick;
    // bit 0: selectedNodes changed, bit 1: viewModel changed, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    public MissionCorrelationBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots cover indices 0 to 9, the last being tvStatistics.
        this(dataBindingComponent, view, MissionCorrelationBinding2.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but the selection state is still recomputed because
            // executeBindings checks the mask 7, which includes bit 2.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the checked-nodes LiveData registered in executeBindings, and case 0
        // falls through to the handler below. Any other slot is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        return this.onChangeSelectedNodes((MutableLiveData)object, fieldId);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // With a null view model, either click does nothing. Unknown source ids are ignored.
        switch (sourceId) {
            default: {
                break;
            }
            case 2: {
                MissionCorrelationListViewModel missionCorrelationListViewModel = this.viewModel;
                boolean hasViewModel = missionCorrelationListViewModel != null;
                if (hasViewModel) {
                    missionCorrelationListViewModel.submitSelected();
                    break;
                }
                break;
            }
            case 1: {
                MissionCorrelationListViewModel missionCorrelationListViewModel = this.viewModel;
                boolean hasViewModel = missionCorrelationListViewModel != null;
                if (hasViewModel) {
                    missionCorrelationListViewModel.toggleSelectAll();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((MissionCorrelationListViewModel)object);
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeSelectedNodes(MutableLiveData<LinkedHashMap<NodeBo<Object>, Integer>> mutableLiveData, int fieldId) {
        // Only a BR.all notification marks the selection dirty. Any other field id leaves the
        // flags unchanged and returns false.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(MissionCorrelationListViewModel missionCorrelationListViewModel) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new view model.
        this.viewModel = missionCorrelationListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared in one locked block. A change that arrives while
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MissionCorrelationListViewModel missionCorrelationListViewModel = this.viewModel;
        boolean hasSelection = false;
        // Any of the three bits causes the selection to be read again. For example, after
        // setViewModel the flags are 2, and 2 & 7 = 2, so the LiveData is fetched.
        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0L) {
            LiveData<LinkedHashMap<NodeBo<Object>, Integer>> selectedNodes = missionCorrelationListViewModel != null ? missionCorrelationListViewModel.getCheckedNodes() : null;
            // Registering in slot 0 keeps observation on the current view model's LiveData, and
            // detaches it when that is null, so onFieldChange follows the right source.
            this.updateLiveDataRegistration(0, selectedNodes);
            LinkedHashMap<NodeBo<Object>, Integer> linkedHashMap = selectedNodes != null ? selectedNodes.getValue() : null;
            // A null view model, LiveData or map counts as size 0. A map holding three checked
            // nodes gives 3 > 0, so hasSelection is true.
            if ((linkedHashMap != null ? linkedHashMap.size() : 0) > 0) {
                hasSelection = true;
            }
        }
        if (changedFlags != 0L) {
            this.tvConfirm.setEnabled(hasSelection);
            // Both views follow the same flag: they are enabled or clickable only while at least
            // one node is checked.
            this.flSearchContainer.setClickable(hasSelection);
        }
        // Listeners are attached only when bit 2 is set, which is what invalidateAll sets. The
        // constructor calls invalidateAll, so the first bind attaches them.
        if ((dirtyFlags & 4L) != 0L) {
            this.tvConfirm.setOnClickListener(this.mConfirmClick);
            this.ctvSelectAll.setOnClickListener(this.mSelectAllClick);
        }
    }

    public MissionCorrelationBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the observed LiveData.
        super(dataBindingComponent, view, 1, (TextView)bindings[3], (EditText)bindings[6], (FrameLayout)bindings[1], (TabLayout)bindings[7], (TextView)bindings[4], (CheckedTextView)bindings[2], (TextView)bindings[9], (TextView)bindings[5], (ViewPager2)bindings[8]);
        this.tvConfirm.setTag(null);
        this.flSearchContainer.setTag(null);
        this.llRoot = (LinearLayout)bindings[0];
        this.llRoot.setTag(null);
        this.ctvSelectAll.setTag(null);
        this.setRootTag(view);
        // Both listeners are created before invalidateAll requests the first bind, which is the
        // bind that attaches them.
        this.mConfirmClick = new ItemClickListener(this, 2);
        this.mSelectAllClick = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        MissionCorrelationBinding2.sViewsWithIds.put(R.id.tv_cancel, 4);
        MissionCorrelationBinding2.sViewsWithIds.put(R.id.tv_title, 5);
        MissionCorrelationBinding2.sViewsWithIds.put(R.id.etSearch, 6);
        MissionCorrelationBinding2.sViewsWithIds.put(R.id.tablayout, 7);
        MissionCorrelationBinding2.sViewsWithIds.put(R.id.viewPager, 8);
        MissionCorrelationBinding2.sViewsWithIds.put(R.id.tvStatistics, 9);
    }
}
