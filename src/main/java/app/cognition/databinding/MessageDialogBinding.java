/*
 * Binds a five-slot dialog layout whose root, slot 0, is a CardView kept as this class's own
 * field. Slots 1 to 4 come from viewIds and reach the base as four TextViews, in the base's
 * parameter order rather than slot order. The binding has no variables or observed fields, so its
 * scheduled pass does nothing beyond clearing dirtyFlags.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class MessageDialogBinding extends MessageDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_msg_title, 1);
        viewIds.put(R.id.tv_msg_content, 2);
        viewIds.put(R.id.tv_know, 3);
        viewIds.put(R.id.tv_watch_detail, 4);
    }

    // views
    public final androidx.cardview.widget.CardView cardView;
    public long dirtyFlags = -1;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the CardView root at 0 and the ids tv_msg_title through tv_watch_detail at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is knowText, contentText, titleText, watchDetailText, so slots are passed
        // as 3 (tv_know), 2, 1 and 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings runs, because the
            // constructor's invalidateAll sets bit 0.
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
