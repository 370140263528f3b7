/*
 * Binds a wish list card to a WishDetailBo. The name, the detail text and a price string built
 * from the required amount go into three text views, and four more views are only looked up by id.
 * setWishDetail marks bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock, and rewrites all three texts when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;

public class WishItemBinding3 extends WishItemBaseBinding2  {

    public final ConstraintLayout mRoot;

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 7; slots 0 to 3 are the root and the three bound text views found by
        // tag.
        sViewsWithIds.put(R.id.cvRoot, 4);
        sViewsWithIds.put(R.id.clMale, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvChecked, 7);
    }
    public final android.widget.TextView mTvPrice;

    // bit 0x1: wishDetail changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    public WishItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    public WishItemBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields: the card reacts only to setWishDetail,
        // not to changes inside the object.
        super(dataBindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (CardView) bindings[4]
                , (ShapeableImageView) bindings[6]
                , (CheckedTextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvPrice = (android.widget.TextView) bindings[3];
        this.mTvPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvEfb.setTag(null);
        setRootTag(root);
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
                // Bit 0x2 forces the texts to be written even if no wishDetail was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desireDetail = null;
        java.lang.String desirePrice = null;
        java.lang.String desireName = null;
        long requiredEfb = 0;
        WishDetailBo wishDetail = this.wishDetail;
        boolean dirty = (dirtyFlags & 0x3L) != 0;
        if (dirty) {
                // With a null wishDetail, the name and detail stay null and clear their views,
                // while requiredEfb stays 0.
                if (wishDetail != null) {
                    desireDetail = wishDetail.getDesireDetail();
                    requiredEfb = wishDetail.getRequiredEfb();
                    desireName = wishDetail.getDesireName();
                }



// Built outside the null check, so it is never null: a requiredEfb of 25 gives "×25", and a
// missing wishDetail gives "×0".
desirePrice = "×" + requiredEfb;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTvPrice, desirePrice);
            // tvEfb receives the desire detail text; the required amount appears only in mTvPrice.
            TextViewBindingAdapter.setText(this.tvName, desireName);
            TextViewBindingAdapter.setText(this.tvEfb, desireDetail);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Other ids return false, telling the caller that this layout has no such variable.
            if (BR.wishDetail == variableId) {
                setWishDetail((WishDetailBo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setWishDetail(WishDetailBo wishDetail) {
        this.wishDetail = wishDetail;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wishDetail);
        super.requestRebind();
    }
}
