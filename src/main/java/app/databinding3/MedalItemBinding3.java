/*
 * Binds a medal list item layout by mapping five views by id into slots 0–4. The root FrameLayout
 * is kept here and slots 1–4 go to the superclass. A MedalItemBo arrives through setVariable and
 * is stored by setMedalItem. No field is observed and executeBindings writes no views; it only
 * clears dirtyFlags, which invalidateAll set to a nonzero value so that hasPendingBindings reports
 * true until then.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo;

import app.BR;

public class MedalItemBinding3 extends MedalItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.llRoot, 1);
        viewIdMap.put(R.id.ivItem, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvLevel, 4);
    }

    public MedalItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                includedLayouts, viewIdMap));
    }

    public MedalItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.medalItem returns false.
        if (BR.medalItem == variableId) {
            setMedalItem((MedalItemBo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the item; it sets no flag and requests no rebind.
     */
    public void setMedalItem(MedalItemBo MedalItem) {
        this.medalItem = MedalItem;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
