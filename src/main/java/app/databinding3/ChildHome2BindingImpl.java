/*
 * Connects a ten-slot layout to ChildHome2BaseBinding. The two-argument constructor has
 * mapBindings walk the root and fill an array in which slot 0 is the root LinearLayout and slots 1
 * to 9 follow the sViewsWithIds table; nine of those views then go to the base constructor.
 * Pending work is tracked in mDirtyFlags under the object lock: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it, because no view here takes a bound value. The view
 * model arrives through setVariable or setModel and is stored without scheduling a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.profiles.home2.ChildHome2ViewModel;

import app.BR;

public class ChildHome2BindingImpl extends ChildHome2BaseBinding {

    public ChildHome2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the array: the root plus the nine ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    public ChildHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by parameter position, not by slot order, so bindings[4] (llCoin) comes
        // first and the text views are out of slot order. Zero observable local fields are
        // declared.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so the library can find this binding from the view.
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
                // 0x2 is the only bit this class ever sets. From here until executeBindings resets
                // it, hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.childHomeModel is accepted. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.childHomeModel == variableId) {
            setModel((ChildHome2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public void setModel(ChildHome2ViewModel ViewModel) {
        // Stores the model only. No dirty bit is set and no rebind is requested, because nothing
        // in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final LinearLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before any binding
     * pass.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFigure, 1);
        sViewsWithIds.put(R.id.llMedal, 2);
        sViewsWithIds.put(R.id.llWish, 3);
        sViewsWithIds.put(R.id.llCoin, 4);
        sViewsWithIds.put(R.id.tvAge, 5);
        sViewsWithIds.put(R.id.tvGender, 6);
        sViewsWithIds.put(R.id.tvRelation, 7);
        sViewsWithIds.put(R.id.tvCheckAll, 8);
        sViewsWithIds.put(R.id.tvUnbind, 9);
    }
}
