/*
 * Binds a wish row: setWishDetail stores a WishDetailBo, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings writes two texts from it. notEfText gets the required Efb count prefixed
 * with "×" and efCoinText gets the desire name. mapBindings fills twelve slots: the
 * ConstraintLayout root at 0, two tagged texts at 1 and 2, and nine views found by id at 3 to 11.
 * Dirty flags are swapped out under the instance lock before any view is touched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import app.BR;

public class WishItemBindingImpl extends WishDetailBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvRoot, 3);
        sViewsWithIds.put(R.id.clMale, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.flNotEf, 6);
        sViewsWithIds.put(R.id.tvNotEf, 7);
        sViewsWithIds.put(R.id.rlEfCoin, 8);
        sViewsWithIds.put(R.id.ivEfCoin, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        // The ids fill slots 3 to 11; slots 1 and 2 have no entry here.
        sViewsWithIds.put(R.id.btnExchange, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WishItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: slot 11 comes first, then
        // 4, 3, 6, 5, 9, 8, 2, 1, 7 and 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two are the views executeBindings writes to; their binding tags are cleared like
        // the root's.
        this.notEfText.setTag(null);
        this.efCoinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null bit; together with 0x1 it forms the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wishDetail == variableId) {
            setWishDetail((WishDetailBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setWishDetail(@Nullable WishDetailBo wishDetail) {
        this.mWishDetail = wishDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of wishDetail before the rebind is requested.
        notifyPropertyChanged(BR.wishDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wishDetailRequiredEfGetRequiredEfb = null;
        java.lang.String wishDetailDesireName = null;
        long wishDetailRequiredEfb3 = 0;
        com.welranex.cognition.common.http.bean.wish.WishDetailBo wishDetail = this.mWishDetail;

        // Mask 0x3 covers a new wishDetail (0x1) and a full invalidation (0x2); either one
        // recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // When wishDetail is null the count stays 0 and the name null, so notEfText reads
                // "×0"; otherwise a requiredEfb of 5 becomes "×5".
                if (wishDetail != null) {
                    // read wishDetail.requiredEfb
                    wishDetailRequiredEfb3 = wishDetail.getRequiredEfb();
                    // read wishDetail.desireName
                    wishDetailDesireName = wishDetail.getDesireName();
                }


                // read ("×") + (wishDetail.requiredEfb)
                wishDetailRequiredEfGetRequiredEfb = "×" + wishDetailRequiredEfb3;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notEfText, wishDetailRequiredEfGetRequiredEfb);
            // desireName may be null, for example with no wishDetail, and is then passed to
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.efCoinText, wishDetailDesireName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wishDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
