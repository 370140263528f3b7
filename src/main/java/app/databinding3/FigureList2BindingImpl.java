/*
 * Binds the paged figure list layout with a single behaviour: a click on the back button asks the
 * FigureList2ViewModel to close the page. The constructor finds the views, creates the one click
 * listener and invalidates. executeBindings attaches that listener on full invalidation, and
 * onItemClick forwards the click to whatever view model is current. No observable fields are
 * watched, so the dirty flags change only through invalidateAll and setViewModel.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home.figure2.FigureList2ViewModel;

import app.BR;
import app.ui.click3.ItemClickListener;

public class FigureList2BindingImpl extends FigureList2Binding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2–6 are found by id. Slot 0 (the root) and slot 1 (the back button) are found by tag,
     * which matches the tag clearing in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.tvHeaderTitle, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
    }
    public final LinearLayout rootLayout;
    public final View.OnClickListener backClickListener;

    public FigureList2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FigureList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager2) bindings[4]
            );
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        backClickListener = new ItemClickListener(this, 1);
        // Runs after the initializer of mDirtyFlags even though that field is declared lower down,
        // because instance initializers run before the constructor body continues past super.
        // After construction mDirtyFlags is therefore 0x2.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x2, the full-rebind bit that attaches the back listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (BR.figureList2ViewModel == variableId) {
            setViewModel((FigureList2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings tests only 0x2, so a new model
     * changes no view; the model is first used at the next click, through onItemClick.
     */
    public void setViewModel(FigureList2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.figureList2ViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while binding runs schedule a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when 0x2 is set; after setViewModel alone (0x1) this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
        }
    }

    // the only listener here is the back button's, so every source id is handled alike
    @Override
    public final void onItemClick(int sourceId, View view) {
        FigureList2ViewModel viewModel = this.viewModel;



        if (viewModel != null) {



            // Skipped when no model is set, so a back click before setViewModel has no effect.
            viewModel.requestClosePage();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
