/*
 * Binds an item layout made of a root FrameLayout, an icon and a name label. mapBindings fills
 * three slots (root, ivIcon, tvName), and the long constructor hands slots 1 and 2 to the base
 * class. The binding accepts one NavFuncBo variable, which setNavFunc stores without marking
 * anything dirty. executeBindings reads no variable and only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.BR;
import com.welranex.cognition.business_main.R;
import com.welranex.cognition.common.http.bean.main.NavFuncBo;

public class NavFuncItemBinding extends BaseNavFuncItemBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NavFuncItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NavFuncItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the icon before the name, which matches slots 1 and 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.navFunc is accepted. Its value is cast to NavFuncBo, so a value of another type
        // throws ClassCastException, and any other id returns false.
        if (BR.navFunc == variableId) {
            setNavFunc((NavFuncBo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavFunc(NavFuncBo navFunc) {
        this.navFunc = navFunc;

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
