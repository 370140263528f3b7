/*
 * Binds an avatar item so the user name text shows user.getUserName(). Views map into four slots:
 * the name text, found by its binding tag, at slot 1, and two id-mapped views at 2 and 3. setUser
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits, and when either 0x1 or the initial 0x2 is set it writes the name, or null when user is
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_main.R;

import app.BR;

public class UserAvatarBinding extends BaseUserAvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChecked, 2);
        // Slot 1 has no entry in this map because the name text is located through its binding
        // tag, which the constructor clears afterward.
        sViewsWithIds.put(R.id.ivItem, 3);
    }
    public final android.widget.FrameLayout rootFrame;

    public long dirtyFlags = -1;

    public UserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and falls within mask 0x3, so the first pass writes the
                // name even before setUser is called.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                if (BR.user == variableId) {
            // A value of another type under BR.user fails the cast with ClassCastException; other
            // ids return false without touching user.
            setUser((com.welranex.cognition.base.http.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(com.welranex.cognition.base.http.bean.UserBean user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // Copying and clearing the flags together under the lock keeps a setUser that arrives
            // during binding for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welranex.cognition.base.http.bean.UserBean user = this.user;
        java.lang.String userUserName = null;
        if ((dirtyFlags & 0x3L) != 0) {
        
            if (user != null) {
                // read user.userName
                userUserName = user.getUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
