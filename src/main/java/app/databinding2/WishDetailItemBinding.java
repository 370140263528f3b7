/*
 * Binds a wish detail item. From an eleven-slot bindings array it passes ten views to its base
 * class and keeps the ConstraintLayout root. setWishDetail stores a WishDetailBo, raises flag 0x1
 * and requests a rebind. executeBindings then reads the desire name and required amount and writes
 * them to two labels, with the amount prefixed by ×. Construction raises flag 0x2, so the first
 * pass runs even before a detail is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import app.BR;

public class WishDetailItemBinding extends WishDetailBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 3 to 10 are found by id. Slot 0 is the root, and slots 1 and 2 are not in this
        // map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.cvRoot, 3);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.clMale, 4);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.ivAvatar, 5);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.flNotEf, 6);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvNotEf, 7);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.rlEfCoin, 8);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.ivEfCoin, 9);
        viewsWithIds.put(com.welranex.cognition.business_mission.R.id.tvTime, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    public WishDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots are mapped: the root at 0 plus ten views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public WishDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // The two labels that executeBindings writes have their tags cleared along with the root.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Flag 0x2 ensures a first pass even if setWishDetail is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the wishDetail id is accepted. Other ids return false.
        if (BR.wishDetail == variableId) {
            setWishDetail((WishDetailBo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWishDetail(WishDetailBo WishDetail) {
        this.mDetailBo = WishDetail;
        synchronized(this) {
            // OR-ing keeps a still-pending 0x2, giving 0x3 before the first pass.
            dirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new detail before the rebind is scheduled.
        notifyPropertyChanged(BR.wishDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock. A setWishDetail call during the
        // pass therefore raises a fresh flag rather than having it cleared.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailBoDesireName = null;
        WishDetailBo detailBo = this.mDetailBo;
        // Starts at 0, so a null detail still produces a numeric amount string.
        long detailBoRequiredEfb = 0;
        java.lang.String detailBoRequiredEfbJavaLangString = null;

        // Either flag in mask 0x3 triggers a full read. With a null detail, the name stays null
        // and the amount stays 0, though the amount string is still built.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detailBo != null) {
                // read detailBo.desireName
                detailBoDesireName = detailBo.getDesireName();
                // read detailBo.requiredEfb
                detailBoRequiredEfb = detailBo.getRequiredEfb();
            }


                // read ("×") + (detailBo.requiredEfb)
                detailBoRequiredEfbJavaLangString = "\u00d7" + detailBoRequiredEfb;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both labels are written only when a flag was set, and a null name is passed through
            // unchanged.
            TextViewBindingAdapter.setText(this.titleText, detailBoDesireName);
            // For a detail whose requiredEfb is 5, this label gets "×5". With no detail set, it
            // gets "×0".
            TextViewBindingAdapter.setText(this.subtitleText, detailBoRequiredEfbJavaLangString);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): wishDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
