/*
 * Binds the share card layout and wires one click action. A PositionClickListener created in the
 * constructor calls back into onItemClick, which asks the current view model to close the page.
 * Two dirty bits are kept: 0x2 from invalidateAll makes executeBindings attach that listener to
 * ivBackground, and 0x1 from setViewModel records a view model change. Because the handler reads
 * viewModel only when clicked, replacing the view model needs no listener reattachment.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.BR;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.common.R;

public class ShareSchemeBindingImpl extends ShareSchemeBinding implements app.ui.click4.PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 16 come from view ids. Slot 0 is the root, and slot 1 is the background
        // image, which mapBindings finds through its binding tag instead of an id; that gives the
        // 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.flBgTop, 3);
        // The view with id ivTopRoot fills slot 4, which the constructor stores in the ivTopBg
        // field.
        sViewsWithIds.put(R.id.ivTopRoot, 4);
        sViewsWithIds.put(R.id.llUserInfo, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvSummary, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDimensionTitle, 10);
        sViewsWithIds.put(R.id.flexBox, 11);
        sViewsWithIds.put(R.id.rlBtmRoot, 12);
        sViewsWithIds.put(R.id.ivQrCode, 13);
        sViewsWithIds.put(R.id.llWx, 14);
        sViewsWithIds.put(R.id.llFriend, 15);
        sViewsWithIds.put(R.id.llSave, 16);
    }

    /**
     * One instance is created per binding, so every pass that attaches it puts the same listener
     * on ivBackground.
     */
    public final android.view.View.OnClickListener clickListener;
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ShareSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ShareSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.flexbox.FlexboxLayout) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                );
        // Clears the tag that located this view in mapBindings, as is done for the root below.
        this.ivBackground.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created after the base constructor has assigned the view fields, with this binding as
        // the callback and source id 1; onItemClick ignores that id.
        this.clickListener = new app.ui.click4.PositionClickListener(this, 1);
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
            // Overwrites the flags with 0x2 only, so the first pass attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the field once, so the null check and the call see the same reference. With no
        // view model set, the click does nothing.
        BaseViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.requestClosePage();
        }
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        // Any other id returns false. An object of another type passed under this id fails the
        // cast.
        if (BR.shareSchemeViewModel == variableId) {
            setViewModel((com.welranex.cognition.common.share.ShareSchemeViewModel) variable);
            return true;
        }
        return false;
    }
    public void setViewModel( com.welranex.cognition.common.share.ShareSchemeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Records the change under the lock, then notifies observers of shareSchemeViewModel
            // and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareSchemeViewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during the pass set fresh
        // bits for the next pass instead of being lost. Example: invalidateAll followed by
        // setViewModel gives 0x2 | 0x1 = 0x3, and 0x3 & 0x2 is nonzero, so the listener is
        // attached. A later setViewModel alone gives 0x1, and 0x1 & 0x2 is 0, so nothing is
        // rebound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBackground.setOnClickListener(clickListener);
        }
    }
}
