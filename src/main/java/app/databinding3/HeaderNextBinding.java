/*
 * Binds a header row made of a linear-layout root, a back image and a next text view, with no data
 * variables. The constructor taking only a view finds the views and passes them to the array
 * constructor. That constructor hands the image and text to the parent binding, clears the root's
 * binding tag and marks a first pass as due.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

public class HeaderNextBinding extends ImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Routes the back image id to slot 1 and the next text id to slot 2 of the bindings array;
     * slot 0 holds the root, found by its tag.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.iv_header_back, 1);
        viewIdSparseArray.put(R.id.tv_next, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public HeaderNextBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: one past the highest index in the id table, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdSparseArray));
    }

    public HeaderNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the starting -1 in dirtyFlags becomes 0x1.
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
            // No variables feed the views, so the pass just clears the flag, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
