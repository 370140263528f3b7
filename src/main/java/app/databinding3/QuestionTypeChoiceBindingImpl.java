/*
 * Binds the question type choice screen to a QuestionTypeChoiceViewModel; its only bound behaviour
 * is a click listener on flContainer. That listener is an ItemClickListener with id 1; it calls
 * onItemClick, which closes the page through the view model held at tap time. mDirtyFlags uses 0x1
 * for a new view model and 0x2 for a full invalidation, and executeBindings acts only on 0x2,
 * where it attaches the listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceViewModel;

import app.BR;
import app.ui.click3.ItemClickListener;

public class QuestionTypeChoiceBindingImpl extends QuestionTypeChoiceBaseBinding implements ItemClickListener.OnItemClickCallback {

    public QuestionTypeChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, flContainer at 1, and rlTitle, tvIndex and recycler at 2 to 4
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public QuestionTypeChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: flContainer, recycler (slot 4), rlTitle (slot 2), then tvIndex
        // (slot 3).
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.flContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first binding pass has a listener to attach.
        itemClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // viewId is not checked because this is the only listener that calls back here. A null
        // view model makes the tap do nothing.
        QuestionTypeChoiceViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel) != null;
        if (viewModelNotNull) {
            ((BaseViewModel)viewModel).requestClosePage();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.typeChoiceModel is accepted; other ids return false.
        if (BR.typeChoiceModel == variableId) {
            setModel((QuestionTypeChoiceViewModel) variable);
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

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached. No update is needed, because the listener reads mViewModel on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.flContainer.setOnClickListener(itemClickListener);
        }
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

    public void setModel(QuestionTypeChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which no branch of executeBindings reads. The rebind request still runs a
            // pass that clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeChoiceModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final View.OnClickListener itemClickListener;
    public final RelativeLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvIndex, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
}
