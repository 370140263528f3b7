/*
 * Binds the selected-wish screen and routes clicks on its submit button to the view model. The
 * constructor takes the root, the button and five id-mapped views. It then builds an
 * ItemClickListener from this callback and the id 1. On a pass with flag 0x2, which invalidateAll
 * sets, that listener is attached to the button. When onItemClick runs, it calls
 * notifyDetailChanged on whichever view model is stored at that moment, or does nothing if none
 * is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.ui.click3.ItemClickListener;

public class WishSelectedBinding extends WishSelectedBaseBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from this map. Slot 0 is the root and slot 1 is the submit button.
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvBack, 2);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvTitle, 3);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvFilter, 4);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.refreshLayout, 5);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.recycler, 6);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * This button is held in this class rather than the base class, because it is the one view
     * this binding wires itself.
     */
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    // dirty flag
    public  long dirtyFlags = -1;
    public WishSelectedBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: the root, the submit button and five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public WishSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ItemClickListener(this, 1);
        // The listener field is assigned before invalidateAll, so it exists before any pass can
        // attach it.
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
        synchronized(this) {
            // Flag 0x2 is the flag that attaches the click listener. setViewModel sets only 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int resource, android.view.View sourceView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welranex.cognition.business_mission.wish.selected.WishSelectedViewModel viewModel = mViewModel;

        // The view model is read at click time. A model set after binding is therefore still used,
        // and a null model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.notifyDetailChanged();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the wishSelectedViewModel id is accepted. Other ids return false.
        if (BR.wishSelectedViewModel == variableId) {
            setViewModel((com.welranex.cognition.business_mission.wish.selected.WishSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises 0x1, notifies listeners and requests a rebind. executeBindings acts only on 0x2, so a
     * pass caused by this setter alone leaves the button unchanged.
     */
    public void setViewModel(com.welranex.cognition.business_mission.wish.selected.WishSelectedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wishSelectedViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under one lock, so a concurrent setter schedules
            // another pass instead of having its flag cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Attaching runs only when 0x2 is set, which only invalidateAll does. For example, flags
        // 0x3 attach the listener, while flags 0x1 do not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(this.clickListener);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
