/*
 * Binds a WishDetailBo into a list item by formatting its desire name and its own and required
 * amounts into three TextViews. The other views taken from the layout are only stored.
 * setWishDetail records the object, sets dirty bit 0 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and, when either bit is set, recomputes all three
 * strings together. No fields are observed, so later changes inside the same WishDetailBo appear
 * only after setWishDetail or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import com.welranex.cognition.common.widget.slide.SlideLayout;

public class WishItemBinding2
extends AbstractWishItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 19 are found by id. Slots 0 to 3 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mContentRoot;
    public final TextView tvRequiredEfb;
    // bit 0: wishDetail changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    public WishItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Twenty slots cover indices 0 to 19, the last being vLine.
        this(dataBindingComponent, view, WishItemBinding2.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone gives a full refresh, because executeBindings masks with 3, which covers
            // both bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (BR.wishDetail == variableId) {
            this.setWishDetail((WishDetailBo)object);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setWishDetail(WishDetailBo wishDetailBo) {
        // The field is written before the dirty bit so the pass that follows reads this object.
        this.mWishDetail = wishDetailBo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.wishDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long requiredEfb;
        long ownEfb;
        String desireName;
        String ownEfbText;
        String requiredEfbText;
        synchronized (this) {
            // Read and cleared together under the lock, so a setWishDetail during binding leaves a
            // bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WishDetailBo wishDetailBo = this.mWishDetail;
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            // A null detail still produces values: zero amounts and a null name. The views are
            // therefore overwritten and do not keep text from an earlier detail.
            if (wishDetailBo != null) {
                desireName = wishDetailBo.getDesireName();
                ownEfb = wishDetailBo.getOwnEfb();
                requiredEfb = wishDetailBo.getRequiredEfb();
            } else {
                desireName = null;
                requiredEfb = 0L;
                ownEfb = 0L;
            }
            // For example, ownEfb 5 and requiredEfb 20 give "×5" and " / 20". A null detail gives
            // "×0" and " / 0".
            ownEfbText = "×" + ownEfb;
            requiredEfbText = " / " + requiredEfb;
        } else {
            // These stay null only when no bit is set. In that case the writes below are skipped,
            // so they are never shown.
            requiredEfbText = null;
            desireName = null;
            ownEfbText = null;
        }
        if (changedFlags != 0L) {
            // The three writes share one condition, so all texts come from the same read of the
            // detail.
            TextViewBindingAdapter.setText(this.tvRequiredEfb, requiredEfbText);
            TextViewBindingAdapter.setText(this.timeText, ownEfbText);
            TextViewBindingAdapter.setText(this.btnText, desireName);
        }
    }

    public WishItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, so onFieldChange always returns false. Slot
        // order and argument order differ: the first argument is slot 7 and the second is slot 6.
        super(dataBindingComponent, view, 0, (FrameLayout)bindings[7], (ShapeableImageView)bindings[6], (ImageView)bindings[14], (ImageView)bindings[10], (LinearLayout)bindings[11], (ProgressBar)bindings[12], (LinearLayout)bindings[15], (RelativeLayout)bindings[9], (RelativeLayout)bindings[5], (SlideLayout)bindings[4], (LinearLayout)bindings[18], (LinearLayout)bindings[16], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[8], (TextView)bindings[13], (LinearLayout)bindings[17], (View)bindings[19]);
        this.mContentRoot = (LinearLayout)bindings[0];
        this.mContentRoot.setTag(null);
        this.tvRequiredEfb = (TextView)bindings[3];
        this.tvRequiredEfb.setTag(null);
        this.timeText.setTag(null);
        this.btnText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        WishItemBinding2.sViewsWithIds.put(R.id.slideLayout, 4);
        WishItemBinding2.sViewsWithIds.put(R.id.rlRoot, 5);
        WishItemBinding2.sViewsWithIds.put(R.id.ivAvatar, 6);
        WishItemBinding2.sViewsWithIds.put(R.id.flNotEf, 7);
        WishItemBinding2.sViewsWithIds.put(R.id.tvNotEf, 8);
        WishItemBinding2.sViewsWithIds.put(R.id.rlEfCoin, 9);
        WishItemBinding2.sViewsWithIds.put(R.id.ivEfCoin, 10);
        WishItemBinding2.sViewsWithIds.put(R.id.llProgress, 11);
        WishItemBinding2.sViewsWithIds.put(R.id.progress, 12);
        WishItemBinding2.sViewsWithIds.put(R.id.tvPercent, 13);
        WishItemBinding2.sViewsWithIds.put(R.id.ivEdit, 14);
        WishItemBinding2.sViewsWithIds.put(R.id.rlDelete, 15);
        WishItemBinding2.sViewsWithIds.put(R.id.tvEdit, 16);
        WishItemBinding2.sViewsWithIds.put(R.id.tvRemove, 17);
        WishItemBinding2.sViewsWithIds.put(R.id.tvConfirmRemove, 18);
        WishItemBinding2.sViewsWithIds.put(R.id.vLine, 19);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
