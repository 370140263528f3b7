/*
 * Binds a layout of cancel, title and create texts over a RecyclerView, and accepts one variable,
 * a FigureChoiceViewModel. Dirty bit 0 belongs to the model and bit 1 to a full refresh.
 * setVariable routes BR.model to setModel, which only stores the model, so neither bit leads to a
 * view update, and executeBindings just clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.figure.FigureChoiceViewModel;

import app.BR;

public class FigureChoiceBinding extends FigureChoiceBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_create_btn, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public final LinearLayout rootLayout;

    public FigureChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FigureChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: recycler from slot 4, cancel from 1, create
        // from 3, title from 2. These match the id table above.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because bit 0 (0x1) is given to the model in the flag map below.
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
        // Any other id makes this return false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.model == variableId) {
            setModel((FigureChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FigureChoiceViewModel Model) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so
        // hasPendingBindings does not change because of this call.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
