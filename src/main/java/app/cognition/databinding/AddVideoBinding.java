/*
 * Maps a two-slot layout: the constructor takes slot 0 as the root FrameLayout and slot 1, found
 * through viewIds by the ll_add_video id, as the base's contentLayout. No variables or observable
 * fields exist, so binding only sets and clears dirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings each read or write that flag while holding this object's lock.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class AddVideoBinding extends AddVideoBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_add_video, 1);
    }

    // views
    public final android.widget.FrameLayout frameLayout;
    public long dirtyFlags = -1;

    public AddVideoBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 2 is the highest index in viewIds, 1, plus one; a smaller count would
        // leave bindings[1] out of range in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public AddVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1, so after construction only bit 0 is set until
            // executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
