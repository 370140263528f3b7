/*
 * Binds a layout with a title bar and three tab texts to typed view fields; there are no data
 * variables. mapBindings fills an eight-slot array. Slot 0 is the LinearLayout root, slot 1,
 * absent from the id map, is the content frame, and slots 2 to 7 come from view ids. invalidateAll
 * sets one flag bit and requests a rebind, and executeBindings only clears it.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;

public class TitleTabBinding extends TitleTabBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 2 to 7; slot 0 (the root) and slot 1 (the content frame) have no id entry
     * here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    static {
        viewIdMap.put(R.id.flTitle, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.flTv2, 4);
        viewIdMap.put(R.id.tv2, 5);
        viewIdMap.put(R.id.tv3, 6);
        viewIdMap.put(R.id.tv1, 7);
    }
    public TitleTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    public TitleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is content, title, tv2 frame, then title, tv1, tv2, tv3 texts, so slots
        // run 1, 2, 4, 3, 7, 5, 6.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.dirtyFlags = -1L;
        // The content frame and the root are the two slots without an id entry; both have their
        // tags cleared before setRootTag.
        this.contentFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole layout dirty; requestRebind schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
