/*
 * Binds the download guide screen by mapping eight views into an array, handing seven of them to
 * BaseDownloadPadGuideBinding, keeping the root and making the logo image clickable. A click runs
 * requestClosePage on the view model stored at click time. mDirtyFlags, guarded by the instance
 * lock, records pending work. invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings takes and clears them, acting only on the invalidate-all bit.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.common.R;
import app.ui.click4.PositionClickListener;

public class DownloadPadGuideBinding extends BaseDownloadPadGuideBinding implements PositionClickListener.ItemClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root at slot 0 and the logo at
        // slot 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.llRight, 3);
        sViewsWithIds.put(R.id.ivQrCode, 4);
        sViewsWithIds.put(R.id.llWx, 5);
        sViewsWithIds.put(R.id.llFriend, 6);
        sViewsWithIds.put(R.id.llSave, 7);
    }
    // views
    public final android.widget.RelativeLayout mRoot;
    // listeners
    public final View.OnClickListener mClickListener;
    /**
     * All bits are set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DownloadPadGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 sizes the array for slots 0 through 7, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DownloadPadGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tag the logo carried for mapping, leaving its tag free for other use.
        this.mIvLogo.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mClickListener = new app.ui.click4.PositionClickListener(this, 1);
        // rebind after callbacks bound
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final void onItemClick(int position,View view){
        // Read through the BaseViewModel type, so only requestClosePage from that type is used; a
        // null model makes the click a no-op.
        BaseViewModel viewModel = DownloadPadGuideBinding.this.mViewModel;
        boolean viewModelB = viewModel != null;
        if (viewModelB) {

            viewModel.requestClosePage();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than downloadPadGuideViewModel returns false and leaves the variable unset.
        if (app.BR.downloadPadGuideViewModel == variableId) {
            setViewModel((com.welranex.cognition.common.download_pad_guide.DownloadPadGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welranex.cognition.common.download_pad_guide.DownloadPadGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the click handler reads the model
            // when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.downloadPadGuideViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, including the call in the constructor, so the listener is
        // attached on the first binding pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mIvLogo.setOnClickListener(mClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
