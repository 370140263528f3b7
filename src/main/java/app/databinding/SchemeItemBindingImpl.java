/*
 * Binds one scheme list item to its thirteen views and applies no data. The first constructor
 * collects the tree into thirteen slots. The second hands them to the superclass in field order,
 * with the root itself as rootLayout, then clears the root's tag and requests the first rebind. No
 * variables are accepted and no fields are observed, so each later pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_main.R;

public class SchemeItemBindingImpl extends SchemeItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_check, 1);
        sViewsWithIds.put(R.id.cb_check, 2);
        sViewsWithIds.put(R.id.iv_scheme_img, 3);
        sViewsWithIds.put(R.id.tv_scheme_name, 4);
        sViewsWithIds.put(R.id.ll_tag_view_info, 5);
        sViewsWithIds.put(R.id.tv_difficulty, 6);
        sViewsWithIds.put(R.id.tv_difficulty_label, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_time_label, 9);
        sViewsWithIds.put(R.id.tv_view_count, 10);
        sViewsWithIds.put(R.id.flex_box, 11);
        // Ids fill slots 1 to 12 in layout order; for example tv_scheme_name is slot 4 and reaches
        // the superclass as schemeNameText, the ninth view argument.
        sViewsWithIds.put(R.id.view_bottom_line, 12);
    }

    public SchemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 13 is one more than the highest mapped slot, 12, so slot 0 stays free for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SchemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, which is why rootLayout takes bindings[0] rather
        // than a mapped id.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // rootLayout and root are the same view, so this clears the root's tag before setRootTag
        // links the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
