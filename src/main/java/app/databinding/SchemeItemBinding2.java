/*
 * Binds a scheme item layout that has no variables. mapBindings fills eight slots, the root plus
 * seven ids, and the constructor hands slots 1 to 7 to SchemeItemBaseBinding. After that, the
 * dirty flags only record whether the initial, empty bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welranex.cognition.business_main.R;
import com.welranex.cognition.common.widget.RoundRectImageView;

public class SchemeItemBinding2 extends SchemeItemBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image is registered under R.id.iv_most_scheme_img and reaches the base field
        // schemeImage through slot 1.
        sViewsWithIds.put(R.id.iv_most_scheme_img, 1);
        sViewsWithIds.put(R.id.tv_scheme_name, 2);
        sViewsWithIds.put(R.id.ll_rank, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.ll_scheme_tag, 5);
        sViewsWithIds.put(R.id.tv_scheme_tag, 6);
        sViewsWithIds.put(R.id.tv_collect_num, 7);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SchemeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SchemeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: image 1, rank row 3, tag row 5, collect
        // count 7, rank 4, name 2, tag 6.
        super(bindingComponent, root, 0
                , (RoundRectImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Every id, known or not, returns true, and nothing is stored.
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
