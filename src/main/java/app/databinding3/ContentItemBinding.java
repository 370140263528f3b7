/*
 * Binds a layout made of a frame root and a content text view, with no data variables. It finds
 * the views, clears the root's binding tag and keeps a dirty flag that tracks whether a rebind is
 * pending. The constructor taking only a view looks the views up and hands them to the array
 * constructor, which passes the text view to the parent binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

public class ContentItemBinding extends SingleTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Routes the content text view's id to slot 1 of the bindings array; slot 0 holds the root,
     * found by its binding tag.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.tvContent, 1);
    }

    // views
    public final FrameLayout rootLayout;

    public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots: one past the highest index in the id table, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeBindings, viewIdSparseArray));
    }

    public ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the starting -1 in dirtyFlags becomes 0x1 and a
        // first pass is due.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // No variables feed the views, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
