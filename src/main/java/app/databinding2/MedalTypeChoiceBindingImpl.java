/*
 * Binds the medal type choice layout: a LinearLayout root plus a cancel text, title text, create
 * text and RecyclerView found by id. mapBindings fills a five-slot array from the static id table,
 * and the constructor passes the slots to the base class in its own parameter order. The one
 * variable, the view model, is stored by setViewModel without marking anything dirty, so
 * executeBindings only resets the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.medal.type_choice.MedalTypeChoiceViewModel;
import app.BR;

public class MedalTypeChoiceBindingImpl extends AbstractMedalTypeChoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_create_btn, 3);
        // Slots follow this table, not the field order: the RecyclerView is slot 4 but the first
        // constructor argument.
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MedalTypeChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MedalTypeChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order is recyclerView (4), cancelText (1), createText (3), titleText (2); changing
        // the table means changing these indices too.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null bit; the viewModel bit 0x1 is not set by setViewModel.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.medalTypeChoiceViewModel == variableId) {
            setViewModel((MedalTypeChoiceViewModel) variable);
        }
        else {
            // Any id other than medalTypeChoiceViewModel returns false and leaves mViewModel as it
            // was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setViewModel(@Nullable com.welranex.cognition.business_mission.wish.medal.type_choice.MedalTypeChoiceViewModel ViewModel) {
        // Stores only; with no bound expression reading the view model, no dirty bit or rebind
        // request follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
