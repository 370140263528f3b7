/*
 * Keeps an edit screen's input field, confirm text and clear icon in step with a
 * CommonEditViewModel's content and maxLength LiveData. setViewModel stores the model and marks it
 * dirty; executeBindings then registers observers on the two LiveData fields and pushes their
 * current values into the views. When either LiveData changes, onFieldChange turns the local field
 * id into a dirty bit, so the next pass redoes only the affected half. All bits live in
 * mDirtyFlags, guarded by the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BR;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.edit.CommonEditViewModel;

public class CommonEditBindingImpl extends CommonEditBinding {

    /**
     * No included layouts; only the three views with ids use this map, while slots 1 to 3 are
     * located through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.iv_header_back, 5);
        sViewsWithIds.put(R.id.tv_header_title, 6);
    }

    public long mDirtyFlags = -1L;
        public final LinearLayout rootLayout;

    public CommonEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CommonEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: index 0 for maxLength and index 1 for content, the same ids
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                    , (ConstraintLayout) bindings[4]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                    , (TextView) bindings[5]
                    , (TextView) bindings[6]
        );
        // These three carried mapping tags from the layout; the tags are cleared once the views
        // are captured.
        this.tvConfirm.setTag(null);
        this.etInput.setTag(null);
        this.ivClear.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit 0x8, which both masks 0xd and 0xe contain, so the first
        // pass fills every bound view.
        invalidateAll();
    }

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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaxLength((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeInputText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Called for LiveData field 0; a change arrives as BR._all, sets bit 0x1 and returns true so
     * the framework schedules a rebind.
     */
    public final boolean onChangeMaxLength(MutableLiveData<Integer> ViewModelMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for LiveData field 1, viewModel.content; its bit 0x2 is picked up only by the 0xe
     * mask.
     */
    public final boolean onChangeInputText(MutableLiveData<String> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((CommonEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommonEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model re-reads maxLength and content and
            // re-registers observers on its LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a LiveData change during the pass sets a bit for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonEditViewModel viewModel = this.viewModel;
        String viewModelContentGetValue = null;
        boolean viewModelContentLengthInt0 = false;
        int viewModelMaxLengthGetValueInt0 = 0;
        int ivClearVisibility = 0;


        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is maxLength, viewModel or invalidateAll; a content-only change (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> viewModelMaxLength = null;
                if (viewModel != null) {
                    viewModelMaxLength = viewModel.maxLength;
                }
                // Ties local field 0 to the current maxLength LiveData, replacing any earlier one;
                // with no view model it is given null.
                updateLiveDataRegistration(0, viewModelMaxLength);

                Integer viewModelMaxLengthGetValue = null;
                if (viewModelMaxLength != null) {
                    viewModelMaxLengthGetValue = viewModelMaxLength.getValue();
                }
                // A null view model, LiveData or value unboxes to 0, and that 0 is what
                // setMaxLength receives.
                viewModelMaxLengthGetValueInt0 = ViewDataBinding.safeUnbox(viewModelMaxLengthGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.content;
                }
                updateLiveDataRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                }
                // Null content counts as length 0; for example "ab" gives 2, so confirm is enabled
                // and the clear icon shown, while "" or null gives 0 and disables confirm.
                int viewModelContentLength = 0;
                if (viewModelContentGetValue != null) {
                    viewModelContentLength = viewModelContentGetValue.length();
                }
                viewModelContentLengthInt0 = viewModelContentLength > 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelContentLengthInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // the clear button is hidden while the input is empty
                ivClearVisibility = viewModelContentLengthInt0 ? View.VISIBLE : View.GONE;
            }
        }
        // Same mask as the content block, so these three views change only when their values were
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvConfirm.setEnabled(viewModelContentLengthInt0);
            TextViewBindingAdapter.setText(this.etInput, viewModelContentGetValue);
            this.ivClear.setVisibility(ivClearVisibility);
        }
        // maxLength is applied after the text, and only when its own inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etInput, viewModelMaxLengthGetValueInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.maxLength
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.content.getValue().length() < 1
        flag 5 (0x20L): viewModel.content.getValue().length() > 0
        flag 6 (0x40L): viewModel.content.getValue().length() < 1
        flag 7 (0x80L): viewModel.content.getValue().length() > 0
    flag mapping end*/
}
