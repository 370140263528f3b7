/*
 * Shows a medal list result's medal name above a recycler view. Setting the result sets bit 0x1
 * and requests a rebind. executeBindings then reads the name and writes it into tvMedalName. The
 * recycler is only handed to the superclass and is not bound here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.BR;

public class MedalListBinding2 extends MedalListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler needs an id, because tvMedalName is found by its binding tag. So 3
        // slots cover the root, the text view and the recycler.
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.recycler, 2);
    }
    public final RelativeLayout rootLayout;
    public final TextView tvMedalName;

    // 0x1: medalResult, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public MedalListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MedalListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMedalName = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other use.
        this.tvMedalName.setTag(null);
        setRootTag(root);
        // Sets the flags to the full-rebind bit 0x2, so the first pass fills the name even before
        // a result is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.medalResult is handled. The value must be a MedalListResultBo, or the cast
        // throws.
        if (BR.medalResult == variableId) {
            setMedalList((com.welranex.cognition.common.http.bean.profiles.MedalListResultBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value in the inherited medalResult field. A null result is allowed and later
     * gives a null name.
     */
    public void setMedalList(com.welranex.cognition.common.http.bean.profiles.MedalListResultBo MedalList) {
        this.medalResult = MedalList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medalResult);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from a single result.
        com.welranex.cognition.common.http.bean.profiles.MedalListResultBo medalResult = this.medalResult;
        java.lang.String medalResultMedalName = null;

        // Either bit (0x3) triggers the read. With a null result the name stays null, and null is
        // passed to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (medalResult != null) {
                    // read medalResult.medalName
                    medalResultMedalName = medalResult.getMedalName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedalName, medalResultMedalName);
        }
    }
}
