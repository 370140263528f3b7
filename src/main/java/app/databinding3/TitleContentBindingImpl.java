/*
 * Binds a title-and-content layout with no variables. The two TextViews are found by id and passed
 * to TwoTextBaseBinding, and the invalidateAll and executeBindings flag cycle only tracks whether
 * a pass is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;

public class TitleContentBindingImpl extends TwoTextBaseBinding {

    public TitleContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root RelativeLayout at 0, tvTitle at 1 and tvContent at 2, as set in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public TitleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content comes before title in the base arguments: slot 2 (tvContent) first, then slot 1
        // (tvTitle).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. executeBindings resets it to 0 without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id returns true, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public final RelativeLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }
}
