/*
 * Binds an inflated layout to its views and accepts a UserBean under the user variable id. The
 * constructor maps the views and then calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings later only clears the dirty flags, because no view here takes
 * a value from the user. setUser only stores the bean.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.R;

public class AddUserItemBinding extends NameModuleBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tvAdd view id to slot 1 of the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAdd, 1);
    }

    public final LinearLayout rootLayout;


    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (BR.user == variableId) {
            setUser((UserBean) variable);
        } else {
            return false;
        }
        return true;
    }


    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public AddUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 2 covers slot 0 for the root and slot 1 for tvAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AddUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

}
