/*
 * Builds the evaluation-entry binding. mapBindings collects ten slots: the root LinearLayout in
 * slot 0 and the nine id-mapped views in slots 1 to 9. The constructor passes them to
 * EvaluateItemBinding, reordered to match its parameters. No variables are bound, so the dirty
 * flags only mark the first pass, which executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.R;

public class EvaluateItemBindingImpl extends EvaluateItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, rating_bar is slot 6; it is cast to AndRatingBar and passed third, as
        // ratingBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_evaluate, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_rating_title, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.tv_award_title, 7);
        sViewsWithIds.put(R.id.iv_ef_coin, 8);
        sViewsWithIds.put(R.id.tv_award, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public EvaluateItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one root slot plus the nine id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (iv_ef_coin) becomes ivEfCoin, slot 3 (iv_image) becomes image and slot 9
        // (tv_award) becomes awardText. A mismatched cast throws ClassCastException when the item
        // is created.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.welranex.cognition.common.widget.RoundRectImageView) bindings[3]
            , (per.wsj.library.AndRatingBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is this class's only flag and means a full rebind.
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
