/*
 * Binds a test item layout with a LinearLayout root, an icon and a text view, and no variables.
 * The short constructor maps three slots from the view tree, and the long one passes slots 1 and 2
 * to TestItemBaseBinding. invalidateAll then schedules a bind pass that does nothing beyond
 * clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_main.R;

public class TestItemBinding extends TestItemBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id iv_test_icon feeds the base field testIcon, and tv_test_now feeds testNow.
        sViewsWithIds.put(R.id.iv_test_icon, 1);
        sViewsWithIds.put(R.id.tv_test_now, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so a binding is pending from creation; invalidateAll then sets 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public TestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
