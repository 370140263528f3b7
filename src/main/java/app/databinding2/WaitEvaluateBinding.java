/*
 * Binds a pending-evaluation list item that embeds a header layout as a nested SingleTextBinding,
 * next to an image, name, date, self-evaluation mark, evaluate button and spacer. The layout has
 * no variables of its own; its work is keeping the nested binding in step. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner all forward to includedItem, and
 * onFieldChange treats the nested binding as field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.widget.RoundRectImageView;

import app.BR;

public class WaitEvaluateBinding extends RoundImageItemBinding {
    /**
     * Sized 9 to match the slot count given to mapBindings; the include sits inside the root at
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;

    static {
        // the header layout is included at binding index 1
        includes.setIncludes(0, new String[] {"header_wait_evaluate_item_layout"}, new int[] {1}, new int[] {R.layout.header_wait_evaluate_item_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_image, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_date, 4);
        viewsWithIds.put(R.id.iv_self_evaluate_mark, 5);
        viewsWithIds.put(R.id.tv_self_evaluate, 6);
        viewsWithIds.put(R.id.tv_evaluate_btn, 7);
        viewsWithIds.put(R.id.view_space, 8);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public WaitEvaluateBinding(DataBindingComponent lifecycleOwner, View root) {
        this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 9, includes, viewsWithIds));
    }

    public WaitEvaluateBinding(DataBindingComponent lifecycleOwner, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange's single case for the nested binding.
        super(lifecycleOwner, root, 1
                , (RoundRectImageView)bindings[2]
                , (android.widget.ImageView)bindings[5]
                , (SingleTextBinding)bindings[1]
                , (android.widget.TextView)bindings[4]
                , (android.widget.TextView)bindings[7]
                , (android.widget.TextView)bindings[3]
                , (android.widget.TextView)bindings[6]
                , (android.view.View)bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the nested binding to this one as its parent, so rebind requests from the header
        // reach this binding.
        setContainedBinding(includedItem);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags and runs the included layout's bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending bindings in the same pass, so its views update together with
        // this item even though this binding binds nothing itself.
        executeBindingsOn(includedItem);
    }

    /**
     *  invalidate all flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 alone, replacing the initial all-ones value. The nested binding is
            // invalidated too, so both rebind on the next pass.
            dirtyFlags = 0x1L << 1;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    /**
     * Checked for pending bindings
     *
     * @return true if this binding or the included one has pending bindings, else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Even when this binding is clean, pending work in the header still counts, so a caller
        // waiting on hasPendingBindings also waits for the header.
        return includedItem.hasPendingBindings();
    }

    /**
     * This layout declares no variables; always reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result = true;
        return result;
    }

    /**
     * callback when observer change
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int i1) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SingleTextBinding) observable, i1);
        }
        return false;
    }

    public final boolean onChangeViewModel(SingleTextBinding viewModel, int i1) {
        // Only a whole-binding change (BR._all) sets bit 0; other property ids return false.
        if (i1 == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the header's own expressions is observed under the
        // same lifecycle as this item.
        this.includedItem.setLifecycleOwner(lifecycleOwner);
    }
}
