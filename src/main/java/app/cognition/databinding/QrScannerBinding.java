/*
 * Binds the QR scanner screen by mapping eight views, passing seven to BaseQrScannerBinding and
 * keeping the FrameLayout root. It also makes the extra image call reloadData on the current view
 * model when clicked. mDirtyFlags, guarded by the instance lock, records pending work.
 * invalidateAll and setViewModel set bits and request a rebind, and executeBindings takes and
 * clears them, attaching the listener only on the invalidate-all bit.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.R;
import com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerViewModel;
import app.ui.click4.PositionClickListener;

public class QrScannerBinding extends BaseQrScannerBinding implements PositionClickListener.ItemClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 7 come from these ids; the extra image at slot 1 is not listed, and the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rim, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.scanResultView, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivScan, 6);
        sViewsWithIds.put(R.id.ivAlbum, 7);
    }
    // views
    public final android.widget.FrameLayout mRoot;
    // listeners
    public final View.OnClickListener mClickListener;
    /**
     * Every bit is set at creation, so a binding pass is reported as pending before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public QrScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QrScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange always returning false;
        // each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.welranex.cognition.common.qrscan.engine.hw.widget.ScanResultView) bindings[4]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clears the tag the extra image carried for mapping, leaving its tag free.
        this.mIvExtra.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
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
        // Taken at click time, so a model set after the first binding pass is used; with none set
        // the click does nothing.
        HWQRScannerViewModel viewModel = QrScannerBinding.this.mViewModel;
        boolean viewModelB = viewModel != null;
        if (viewModelB) {

            viewModel.reloadData();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only hwQrScannerViewModel is accepted; any other id returns false.
        if (app.BR.hwQrScannerViewModel == variableId) {
            setViewModel((com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, as the click handler reads the model
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.hwQrScannerViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set during the view updates are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mIvExtra.setOnClickListener(mClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
