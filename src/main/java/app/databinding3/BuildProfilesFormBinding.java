/*
 * Concrete binding for the profile-building form layout. It finds the root and four id-tagged
 * views, hands them to the abstract base, and tracks pending work in a dirty-flag word. No view
 * expression is bound, so executeBindings only clears the flags. The view model passed through
 * setVariable is merely stored.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.BuildProfilesFormViewModel;

public class BuildProfilesFormBinding extends BuildProfilesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slot indexes must match the casts in the three-argument constructor: 1 header, 2 cancel,
        // 3 skip, 4 recycler. Slot 0 is the root layout, which is why 5 slots are passed to
        // mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rlHeader, 1);
        VIEWS_WITH_IDS.put(R.id.tvCancel, 2);
        VIEWS_WITH_IDS.put(R.id.tvSkip, 3);
        VIEWS_WITH_IDS.put(R.id.recycler, 4);
    }

    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public BuildProfilesFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public BuildProfilesFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Clears the tag that mapBindings used to locate the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind and replaces the -1 set in the constructor;
            // hasPendingBindings stays true until executeBindings resets it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for this layout's view-model id; any other id leaves the binding
        // untouched and reports false.
        boolean variableSet = true;
        if (BR.buildProfilesFormViewModel == variableId) {
            setModel((BuildProfilesFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel (@Nullable BuildProfilesFormViewModel Model) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.viewModel = Model;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
