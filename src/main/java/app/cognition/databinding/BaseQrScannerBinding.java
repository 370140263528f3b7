/*
 * Holds the QR scanner screen's views and its HWQRScannerViewModel. The views are album, scan and
 * extra images, a frame rim, a ScanResultView, a SurfaceView and a title. QrScannerBinding passes
 * the views in this constructor's argument order from its mapped array, so reordering parameters
 * here requires matching the casts there.
 */
package app.cognition.databinding;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerViewModel;
import com.welranex.cognition.common.qrscan.engine.hw.widget.ScanResultView;

public abstract class BaseQrScannerBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView mIvAlbum;
    public final android.widget.ImageView mIvScan;
    public final android.widget.FrameLayout mRim;
    public final ScanResultView mScanResultView;
    public final android.view.SurfaceView mSurfaceView;
    public final android.widget.ImageView mIvExtra;
    public final android.widget.TextView mTvTitle;
    // variables
    public HWQRScannerViewModel mViewModel;

    public BaseQrScannerBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivAlbum
        , android.widget.ImageView ivScan
        , android.widget.FrameLayout rim
        , ScanResultView scanResultView
        , android.view.SurfaceView surfaceView
        , android.widget.ImageView ivExtra
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIvAlbum = ivAlbum;
        this.mIvScan = ivScan;
        this.mRim = rim;
        this.mScanResultView = scanResultView;
        this.mSurfaceView = surfaceView;
        this.mIvExtra = ivExtra;
        this.mTvTitle = tvTitle;
    }

}
