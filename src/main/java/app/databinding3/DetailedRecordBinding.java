/*
 * Binds a layout holding a RecyclerView and takes a DetailedRecordFragmentViewModel under the
 * recordViewModel variable id. setViewModel only stores the model without marking anything dirty.
 * executeBindings only resets the dirty flags, so no expression in this class reads the model. The
 * constructor hands the RecyclerView to the parent before invalidateAll requests the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.record.detailed.DetailedRecordFragmentViewModel;

public class DetailedRecordBinding extends DetailedRecordFragmentBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public final LinearLayout rootLayout;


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

        // Only the recordViewModel id is accepted. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (BR.recordViewModel == variableId) {
            setViewModel((DetailedRecordFragmentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }


    public void setViewModel(DetailedRecordFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public DetailedRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: slot 0 is the root LinearLayout and slot 1 is the recycler listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DetailedRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

}
