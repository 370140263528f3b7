/*
 * Binds a list layout whose only logic is its included back header: the root sits in slot 0, the
 * header binding in slot 1 and the recycler in slot 2. The header is registered as a child, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it
 * after handling this binding's own flags. Nothing in this layout is bound to a variable, so
 * executeBindings only clears its flags before running the header.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.cognition.databinding.CommonBackHeaderBinding;
import app.BR;

import com.welranex.cognition.business_user.R;

public class TypeListBinding extends HeaderRecyclerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Three slots: 0 root, 1 included header, 2 recycler found by id. The include is attached
        // under slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"common_back_header_layout"},
                new int[]{1}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_type_list, 2);
    }

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public TypeListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public TypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the header, the only case onFieldChange handles.
        super(bindingComponent, root, 1, (CommonBackHeaderBinding) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        // Makes this binding the header's parent, so the header's rebinds run from here.
        setContainedBinding(this.header);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind; executeBindings reads no bit and always clears them all.
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts, since executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeHeader(CommonBackHeaderBinding header, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; a change to a single header property
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so LiveData bound inside the header follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run here even though this binding sets no views of its
        // own.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
