/*
 * Binds a profiles list layout to a ProfilesListViewModel and hides the title view once the list
 * in the view model's nodes LiveData reaches UserUtils.getMaxCount(). Bit 0x1 marks a header
 * change, 0x2 the nodes LiveData, 0x4 a new view model and 0x8 a full rebind. executeBindings()
 * takes and clears these bits and recomputes the title only when one of the last three is set. The
 * included back header is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;
import app.util.UserUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.ProfilesListViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;

import java.util.List;

public class ProfilesListBinding2 extends ProfilesListBinding {

    /**
     * The root in slot 0 includes the common back header into slot 2, and 5 matches the slot count
     * given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The refresh layout and recycler have no expressions and are found by resource id into slots
     * 3 and 4.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[]{"common_back_header_layout"},
                new int[]{2},
                new int[]{R.layout.common_back_header_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.refreshLayout, 3);
        VIEW_ID_MAP.put(R.id.recycler, 4);
    }

    public ProfilesListBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    public ProfilesListBinding2(androidx.databinding.DataBindingComponent component,
                                View root,
                                Object[] mViewBindingVariables) {
        // 2 is the number of local field ids: 0 for the back header and 1 for the nodes LiveData.
        super(component,
                root,
                2,
                (TextView) mViewBindingVariables[1],
                (CommonBackHeaderBinding) mViewBindingVariables[2],
                (RecyclerView) mViewBindingVariables[4],
                (SmartRefreshLayout) mViewBindingVariables[3]);
        // All bits set until invalidateAll() narrows this to the full-rebind bit 0x8.
        dirtyFlags = -1;
        titleView.setTag(null);
        setContainedBinding(backHeader);
        rootLayout = (ConstraintLayout) mViewBindingVariables[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the flags and schedules the first bind, which needs backHeader already assigned
        // by the superclass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (backHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone still passes the 0xE checks in executeBindings(), so a full rebind recomputes the title
            // visibility.
            dirtyFlags = 0x8L;
        }
        backHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int pFieldId, Object pObject, int pField) {
        // Id 1 matches updateLiveDataRegistration(1, ...) in executeBindings(), and a true result
        // makes the library schedule a rebind.
        switch (pFieldId) {
            case 0:
                return onBackHeaderChanged((CommonBackHeaderBinding) pObject, pField);
            case 1:
                return onNodeListChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.backHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int i_3, Object object) {
        boolean ret = true;
        // Only the profilesViewModel variable id is accepted, and others return false.
        if (BR.profilesViewModel == i_3) {
            setViewModel((ProfilesListViewModel) object);
        } else {
            ret = false;
        }
        return ret;
    }

    public final boolean onBackHeaderChanged(CommonBackHeaderBinding binding, int _field) {
        if (_field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) marks 0x2.
     */
    public final boolean onNodeListChanged(androidx.lifecycle.MutableLiveData<List<NodeBo<Object>>> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        ProfilesListViewModel vm;
        LiveData nodeData;
        long _dirty;
        int vis;
        List nodes;
        synchronized (this) {
            _dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        vm = viewModel;
        vis = 0;
        // 0xE excludes 0x1, so a header-only change skips the title and only runs the header's
        // bindings.
        if (((0xEL & _dirty) != 0)) {
            if (((0xEL & _dirty) != 0)) {
                if (vm != null) {
                    nodeData = vm.getNodes();
                } else {
                    nodeData = null;
                }
                // Moves observation to the current view model's nodes LiveData, and a null
                // unregisters slot 1.
                updateLiveDataRegistration(1, nodeData);

                boolean flag;
                nodes = null;
                if (nodeData != null) {
                    nodes = (List) nodeData.getValue();
                }

                // A null view model, LiveData or list counts as 0 entries.
                int count = 0;
                if (nodes != null) {
                    count = nodes.size();
                }

                // With a limit of 5, a list of 4 gives true and the title stays VISIBLE (0), while
                // a list of 5 gives false and vis becomes GONE (8).
                flag = (count < UserUtils.getMaxCount());

                if (((0xEL & _dirty) != 0)) {
                    // These branch bits only record which way the test went, and nothing below
                    // reads them.
                    _dirty |= flag ? 0x20L : 0x10L;
                }

                if (!flag) {
                    vis = 8;
                }
            }
            if (((0xEL & _dirty) != 0)) {
                titleView.setVisibility(vis);
            }
        }
        ViewDataBinding.executeBindingsOn(backHeader);
    }

    public void setViewModel(ProfilesListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies inside the 0xE mask, so a new view model re-registers its nodes LiveData
            // and recomputes the title.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profilesViewModel);
        super.requestRebind();
    }
}
