/*
 * Binds the exchanged-wish list layout to a WishExchangedListViewModel with one piece of logic. On
 * a full rebind it attaches an ItemClickListener to the refresh image, and a click reaches
 * onItemClick, which asks the model to close the page. setModel stores the model, sets bit 1 and
 * requests a rebind. executeBindings acts only on bit 2, which invalidateAll sets, so a model
 * change updates no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.BR;
import app.ui.click3.ItemClickListener;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.wish.WishExchangedListViewModel;

public class WishExchangedListFragmentBinding extends WishExchangedListBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root and slot 1 the refresh image, both
        // located through binding tags, for six slots in all.
        VIEWS_WITH_IDS.put(R.id.vHeaderBg, 2);
        VIEWS_WITH_IDS.put(R.id.rlHeader, 3);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 4);
        VIEWS_WITH_IDS.put(R.id.recycler, 5);
    }

    public long dirtyFlags;

    public final View.OnClickListener clickRefresh;
    public final RelativeLayout rootLayout;

    public WishExchangedListFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public WishExchangedListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (RelativeLayout) bindings[3], (View) bindings[2]);
        this.dirtyFlags = -1L;
        this.ivRefresh.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed back to onItemClick, which does not check it because this is the only
        // listener.
        this.clickRefresh = new ItemClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind and replaces the -1 set in the constructor.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the wish-list view-model id is accepted; any other id returns false.
        if (BR.wishExchangedListViewModel == variableId) {
            setModel((WishExchangedListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel (@Nullable WishExchangedListViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 1 makes hasPendingBindings true, but executeBindings binds nothing from it.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.wishExchangedListViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set during the rebind survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listener is attached only on a full rebind; the first one comes from invalidateAll
        // in the constructor.
        if ((dirtyFlags & 2) != 0) {
            this.ivRefresh.setOnClickListener(this.clickRefresh);
        }
    }

    @Override
    public final void onItemClick(int id, View fragment) {
        // Held as BaseViewModel because requestClosePage is reached through that type; a null
        // model makes the click a no-op.
        BaseViewModel viewModel = this.viewModel;

        boolean value = viewModel != null;
        if (value) {
            viewModel.requestClosePage();
        }
    }
}
