/*
 * Binds a nine-slot dialog layout and keeps no view field of its own: slot 0, the root
 * RelativeLayout, goes to the base as rootLayout together with the eight id-mapped views. The cast
 * list follows the base's parameters, so slot 3 (the edit id) is passed first as an EditText and
 * slots 5 and 7 are passed last as plain Views. No variables or observable fields exist, so the
 * scheduled bind only clears dirtyFlags.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class InputDialogBinding extends InputDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llRoot, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.edit, 3);
        viewIds.put(R.id.tvContent, 4);
        viewIds.put(R.id.vLine1, 5);
        viewIds.put(R.id.tv1, 6);
        viewIds.put(R.id.vLine2, 7);
        viewIds.put(R.id.tv2, 8);
    }

    public long dirtyFlags = -1;

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
        );
        // rootLayout belongs to the base, whose constructor has already stored slot 0 in it; its
        // plain tag is cleared only after mapping is done.
        this.rootLayout.setTag(null);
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
