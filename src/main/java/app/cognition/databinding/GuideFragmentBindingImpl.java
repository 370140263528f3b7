/*
 * Binds the guide layout. mapBindings fills a four-slot array from the static id table, and the
 * constructor casts those slots into the base view fields and marks the binding dirty. setVariable
 * routes the matching BR id to setViewModel, but the view model is only stored: executeBindings
 * reads nothing and just clears the dirty flags.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.BR;

import com.welranex.cognition.common.R;

public class GuideFragmentBindingImpl extends GuideFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivElement, 2);
        sViewsWithIds.put(R.id.tvStart, 3);
    }

    public final RelativeLayout mRoot;

    public long mDirtyFlags = -1L;

    public GuideFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GuideFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. tvTitle sits in slot
        // 1, yet ivElement comes first, so the slots are passed as 2, 3, 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Overwrites the flags with 0x2 rather than OR-ing, so any earlier bits are dropped.
            // hasPendingBindings stays true until executeBindings zeroes them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        // Only the guideFragmentViewModel id is accepted; any other id returns false, so the
        // caller knows the variable was not taken. An object of another type passed under this id
        // fails the cast with ClassCastException.
        if (BR.guideFragmentViewModel == variableId) {
            setViewModel((com.welranex.cognition.common.guide.GuideFragmentViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }
    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(com.welranex.cognition.common.guide.GuideFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
