/*
 * Binds a layout built from an AppBarLayout, a Toolbar, a SmartRefreshLayout with a RecyclerView,
 * an ImageView and a TextView. mapBindings collects eight views: slot 0 is the root
 * RelativeLayout, kept here, and slots 1–7 come from the ids below and are handed to the
 * superclass. A ProfilesSwitchViewModel can be set through setVariable, but executeBindings writes
 * no views and only clears dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.ProfilesSwitchViewModel;

import app.BR;

public class ProfilesSwitchBinding extends ProfilesSwitchActivityBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout0;

    static {
        viewIdMap.put(R.id.refreshLayout, 1);
        viewIdMap.put(R.id.recycler, 2);
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.rlTableBar, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.ivBack, 7);
    }

    public ProfilesSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 8 covers the root at slot 0 plus the highest id slot, 7, in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                includedLayouts, viewIdMap));
    }

    public ProfilesSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 3 comes
        // first; 0 observable fields are declared.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout0 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because hasPendingBindings only checks for zero and
            // executeBindings clears the flags whatever bits are set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.profilesSwitchViewModel == variableId) {
            setViewModel((ProfilesSwitchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model only, without setting a flag or requesting a rebind.
     */
    public void setViewModel(ProfilesSwitchViewModel ViewModel) {
        this.profilesSwitchViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
