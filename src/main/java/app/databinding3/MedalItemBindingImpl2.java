/*
 * Binds one layout to a MedalListResultBo. setMedal stores the object and sets bit 0x1,
 * invalidateAll sets bit 0x2, and when either bit is set executeBindings writes the medal name
 * into medalNameView. The nine id-only views are only looked up and handed to
 * MedalListBindingBase. No field is observed, so onFieldChange returns false every time, and a
 * medal object changed in place shows its new name only after another setMedal call.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo;

import app.BR;

public class MedalItemBindingImpl2 extends MedalListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 2 to 10 belong to id-only views and must match the casts passed to the
        // superclass; index 1 is the tagged medal name view and 0 is the root.
        sViewsWithIds.put(R.id.rlRoot, 2);
        sViewsWithIds.put(R.id.ivItem, 3);
        sViewsWithIds.put(R.id.llInfo, 4);
        sViewsWithIds.put(R.id.ivAvatarBg, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.llMedalStat, 8);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.tvMedalCount, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView medalNameView;

    // Standard Constructor
    public MedalItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    // Fast Path ViewDataBinding Constructor
    public MedalItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // medalNameView comes from index 1 and is the only view executeBindings writes.
        this.medalNameView = (android.widget.TextView) bindings[1];
        this.medalNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; with 0x1 it forms the 0x3 mask used in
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
        // BR.medal is the only accepted id; a value that is not a MedalListResultBo makes the cast
        // throw ClassCastException.
        if (BR.medal == variableId) {
            setMedal((MedalListResultBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedal(@Nullable MedalListResultBo Medal) {
        // mMedalResult is inherited and read back in executeBindings.
        this.mMedalResult = Medal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medal);
        super.requestRebind();
    }

    /**
     * Returns false every time, since no local field is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setMedal call during the pass leaves its bit set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedalListResultBo Medal = this.mMedalResult;
        java.lang.String medalResultMedalName = null;
        // Example: setMedal(null) sets 0x1, so 0x1 & 0x3 passes, medalResultMedalName stays null
        // and the view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Medal != null) {
                // read Medal.medalName
                medalResultMedalName = Medal.getMedalName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalNameView, medalResultMedalName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
