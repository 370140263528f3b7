/*
 * Binds a medal list item and shows the medal's level icon. setMedalItem, or setVariable with
 * BR.medalItem, stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * takes a snapshot of the flags, reads levelIconPath from the stored item and passes it to
 * ImageBinding.loadImage for the icon view. The other views come from the id table and have no
 * bound data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.mission.calendar.ui.ImageBinding;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

public class MedalItemBindingImpl extends MedalItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is missing from this table because the icon view is not found by id. mapBindings
     * fills that slot from the view's binding tag, so 7 slots cover the root, the icon and these
     * five.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
        sViewsWithIds.put(R.id.llBgStroke, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public MedalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MedalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The icon's binding tag has been read by mapBindings, so it is cleared here, just as the
        // root's tag is.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, and bit 0x1 for a changed medal item. Either
                // bit passes the 0x3 mask in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.medalItem is accepted. Any other id leaves the binding unchanged and returns
        // false so the caller knows it was ignored.
        if (BR.medalItem == variableId) {
            setMedalItem((MedalItemBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedalItem(MedalItemBo MedalItem) {
        // The item goes into the superclass field medal, and executeBindings reads that field
        // later, not the argument.
        this.medal = MedalItem;
        synchronized(this) {
            // Marks only the medal bit dirty. Later dirty marks are OR-ed in, so a refresh that is
            // still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medalItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change made while binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welranex.cognition.common.http.bean.profiles.MedalItemBo medalItem = medal;
        java.lang.String medalItemLevelIconPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the path null, and loadImage is still called with null.
                if (medalItem != null) {
                    // read medalItem.levelIconPath
                    medalItemLevelIconPath = medalItem.getLevelIconPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setMedalItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the icon is
            // reloaded from the new item's levelIconPath.
            ImageBinding.loadImage(this.ivIcon, medalItemLevelIconPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medalItem
        flag 1 (0x2L): null
    flag mapping end*/
}
