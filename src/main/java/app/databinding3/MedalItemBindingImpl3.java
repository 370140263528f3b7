/*
 * Binds a medal list row to a MedalItemBo. setItem or setVariable stores the item and sets bit
 * 0x1, invalidateAll sets 0x2, and whenever either bit is set, executeBindings passes the item's
 * level icon path to ImageLoader for ivMedal. The five-slot mapping puts the root FrameLayout at
 * 0, ivMedal at 1 and the three id-mapped views at 2 to 4.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

import app.list.base.ImageLoader;
import app.BR;

public class MedalItemBindingImpl3 extends MedalItemBaseBinding {

    public MedalItemBindingImpl3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public MedalItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional base arguments: ivMedal, then llRoot, then tvLevel (slot 4) before tvName
        // (slot 3). No observable fields are declared.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.ivMedal.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only BR.item is accepted. Passing a non-MedalItemBo for that id throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((MedalItemBo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLevelIconPath = null;
        // The item is read once into a local. A null item leaves the path null, and that null is
        // still passed to ImageLoader.
        MedalItemBo item = mMedalItem;

        // 0x3 means a new item (0x1) or a full invalidation (0x2). With neither bit set, the pass
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.levelIconPath
                    itemLevelIconPath = item.getLevelIconPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.load(this.ivMedal, itemLevelIconPath);
        }
    }

    public void setItem(MedalItemBo Item) {
        this.mMedalItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidation queued before setItem still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final FrameLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
    }
}
