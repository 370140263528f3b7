/*
 * Binds the web view screen by mapping the inflated layout to a fifteen-view array, handing the
 * views to UserProfileBindingBase and wiring the collect count text to a click listener. Pending
 * work sits in mDirtyFlags under the instance lock. invalidateAll and setViewModel set bits and
 * request a rebind, and executeBindings takes and clears the bits. Only the invalidate-all bit
 * leads to work, and clicks call toggleCollect on whatever view model is stored at that moment.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.webview.view.CommonWebViewModel;
import app.ui.click4.PositionClickListener;

/**
 * Binding for the web view screen. Index 0 of the bindings array is the root RelativeLayout, index
 * 1 is the collect count text, and the other indices come from sViewsWithIds.
 */
public class CommonWebViewBinding extends UserProfileBindingBase implements PositionClickListener.ItemClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are binding array slots; mapBindings puts each view found
        // with one of these ids at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vGuildLine, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.llTitle, 5);
        sViewsWithIds.put(R.id.tvBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.flCollect, 8);
        sViewsWithIds.put(R.id.ivCollect, 9);
        sViewsWithIds.put(R.id.ivShare, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.llFuncBar, 12);
        sViewsWithIds.put(R.id.tvBtmShare, 13);
        sViewsWithIds.put(R.id.tvCreate, 14);
    }
    // views
    public final android.widget.RelativeLayout mRootView;
    // listeners
    public final View.OnClickListener mClickListener;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CommonWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CommonWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange always returning false;
        // each cast must match the view type found at that index.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clears the layout tag used to locate this view during mapping, leaving the view's tag
        // free.
        this.collectCountText.setTag(null);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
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
        // Reads the field at click time, so a view model set after binding is used without a
        // rebind; with none set the click is ignored.
        CommonWebViewModel viewModel = CommonWebViewBinding.this.viewModel;
        boolean viewModelB = viewModel != null;
        if (viewModelB) {

            viewModel.toggleCollect();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the commonWebViewModel id is accepted; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (app.BR.commonWebViewModel == variableId) {
            setViewModel((com.welranex.cognition.common.webview.view.CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welranex.cognition.common.webview.view.CommonWebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.commonWebViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits that another thread sets during the
            // view updates for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, and the constructor calls it, so the listener is
        // attached on the first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.collectCountText.setOnClickListener(mClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
