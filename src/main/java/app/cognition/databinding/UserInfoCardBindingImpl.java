/*
 * Binds the user info card and fills one image from app state. invalidateAll sets bit 0x1, and
 * executeBindings, when that bit is set, looks up the current child through UserUtils and loads
 * its icon path into ivLogo via ImageLoader. No variables are accepted and nothing else sets the
 * bit, so the logo is reloaded only on a full invalidation. The root is a RelativeLayout kept in
 * the inherited rootLayout field rather than a separate root field.
 */
package app.cognition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.list.base.ImageLoader;
import app.util.UserUtils;

import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.common.R;

public class UserInfoCardBindingImpl extends UserInfoCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 20 come from view ids. Slot 0 is the root, and slot 1 is ivLogo, located by
        // its binding tag; that gives the 21 slots passed to mapBindings.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.ll_notice, 3);
        sViewsWithIds.put(R.id.view_split_line, 4);
        sViewsWithIds.put(R.id.llWx, 5);
        sViewsWithIds.put(R.id.llFriend, 6);
        sViewsWithIds.put(R.id.llSave, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.rlRight, 9);
        sViewsWithIds.put(R.id.llUserInfo, 10);
        sViewsWithIds.put(R.id.card_user_head, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvClass, 13);
        sViewsWithIds.put(R.id.flTags, 14);
        sViewsWithIds.put(R.id.tvTag, 15);
        sViewsWithIds.put(R.id.flRadar, 16);
        sViewsWithIds.put(R.id.ivH5Image, 17);
        sViewsWithIds.put(R.id.ivType, 18);
        sViewsWithIds.put(R.id.llSlogan, 19);
        sViewsWithIds.put(R.id.ivQrCode, 20);
    }

    public long mDirtyFlags = -1L;

    public UserInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public UserInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order. Slot 0, the root, goes in as rlRoot and
        // so ends up in rootLayout; slot 2, the view with id root, goes in as the ConstraintLayout
        // stored in shareContentLayout.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[4]
                );
        // Clears the tags on ivLogo and on the root that were used to find them in mapBindings.
        this.ivLogo.setTag(null);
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
            // Overwrites the flags with 0x1, the only bit executeBindings tests, so the next pass
            // loads the logo.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
            // Stays null when there is no current child, and that null is what gets passed to
            // ImageLoader.load.
            java.lang.String userUtilsGetCurrentChildIconPath = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // Read fresh on each pass, so a change of current child shows only after the next
                // invalidateAll and rebind.
                UserBean currentChild = UserUtils.getCurrentChild();
                if (currentChild != null) {
                    userUtilsGetCurrentChildIconPath = currentChild.getIconPath();
                }
        }
        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the logo is
        // loaded. On a pass with flags 0, both blocks are skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageLoader.load(this.ivLogo, userUtilsGetCurrentChildIconPath);
        }
    }
}
