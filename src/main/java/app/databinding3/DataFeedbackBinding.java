/*
 * Binds the feedback layout and turns a click on the save text into a submit call on the view
 * model. The constructor maps the inflated view tree into a slot array, keeps the included back
 * header as a child binding, and creates one click callback. setViewModel and invalidateAll set
 * bits in a dirty-flag word and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and applies them. Only the full-invalidate bit attaches the listener;
 * the header is rebound on every pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;
import app.ui.click3.ItemClickListener;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.feedback.datafeedback.DataFeedbackViewModel;

public class DataFeedbackBinding extends DataFeedbackBaseBinding implements ItemClickListener.OnItemClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 is the root, 1 is the tagged save text and 2 is the
        // included header. Slots 3 and 4 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_back_header_layout"},
                new int[]{2}, new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    public final RelativeLayout rootLayout3;
    @NonNull
    public final TextView tvSave;
    public final View.OnClickListener mCallback;

    public DataFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns five objects in the slot order fixed in
        // the static block. The second constructor then casts each entry by index, so the indexes
        // must stay in step with that block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DataFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the header binding, which is why
        // onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (CommonBackHeaderBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        // Making this the header's containing binding means a rebind requested by the header goes
        // through this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.rootLayout3.setTag(null);
        this.tvSave = (TextView) bindings[1];
        this.tvSave.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the first argument of onItemClick, which does not look at it.
        mCallback = new ItemClickListener(this, 1);
        // This replaces the all-ones field initializer with the invalidate bit 0x4, marks the
        // header dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending while any own bit is set or the header still has work.
            // The flags are read under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other slot id returns false, which means no rebind.
                return onChangeCommonHeader((CommonBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHeader(CommonBackHeaderBinding CommonHeader, int fieldId) {
        // Only whole-object notifications set the header bit. Property-specific ids are left for
        // the header's own binding to handle.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataFeedbackViewModel == variableId) {
            setViewModel((DataFeedbackViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataFeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The 0x2 bit is recorded, but executeBindings acts on nothing for it beyond the header
        // pass.
        notifyPropertyChanged(BR.dataFeedbackViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback never changes, so setting it only on a full invalidate is enough to keep
            // it attached.
            this.tvSave.setOnClickListener(mCallback);
        }
        ViewDataBinding.executeBindingsOn(commonHeader);
    }

    // Click on tvSave submits the feedback through the view model
    @Override
    public final void onItemClick(int click, View p1) {
        DataFeedbackViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll then replaces that with
     * 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
