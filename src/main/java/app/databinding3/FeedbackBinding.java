/*
 * Binds a feedback form to a FeedbackViewModel, keeping two EditTexts and two string LiveData in
 * sync in both directions. The constructors gather views into a 12-slot array with mapBindings,
 * pass most of them to the superclass and end with invalidateAll. setViewModel and the LiveData
 * callbacks OR a bit into dirtyFlags and request a rebind, while invalidateAll replaces the flags.
 * executeBindings snapshots and clears the flags, then updates only the views whose bits are set.
 * Typed text flows back through titleAttrChanged and contentAttrChanged, and the included back
 * header is invalidated, given the lifecycle owner and rebound along with this binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.feedback.FeedbackViewModel;

import app.BR;

public class FeedbackBinding extends FeedbackActivityBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Views without binding expressions are found by id and placed in slots 4–11. Slot 0 is the
     * root, slots 1 and 2 come from binding tags, and slot 3 holds the include.
     */
    public static final SparseIntArray viewIdMap;

    public final LinearLayout headerContainer;

    static {
        includedLayouts.setIncludes(0,
                new String[]{"common_back_header_layout"},
                new int[]{3},
                new int[]{com.welranex.cognition.common.R.layout.common_back_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraint_ques, 4);
        viewIdMap.put(R.id.tv_ques_title, 5);
        viewIdMap.put(R.id.tv_ques_type, 6);
        viewIdMap.put(R.id.flex_type_option, 7);
        viewIdMap.put(R.id.ll_feedback, 8);
        viewIdMap.put(R.id.tv_input_count, 9);
        viewIdMap.put(R.id.rv_pic_list, 10);
        viewIdMap.put(R.id.tv_commit_btn, 11);
    }

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12,
                includedLayouts, viewIdMap));
    }

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The 3 is the number of observable local fields, matching onFieldChange: 0 is the header,
        // 1 the title LiveData and 2 the content LiveData. Each cast assumes the layout puts that
        // view type at that slot.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[7]
                , (app.cognition.databinding.CommonBackHeaderBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.etFeedback.setTag(null);
        this.etContact.setTag(null);
        setContainedBinding(titleBar);
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        setRootTag(root);
        // Called last, after the header and the listener fields exist, so the first
        // executeBindings sees bit 0x10 and both fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask tested in executeBindings (0x1a, 0x1c, 0x1e, 0x10), so
            // this one assignment forces a complete pass and no other bit needs to be kept.
            dirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and the base class then schedules a rebind; ids
        // other than 0, 1 and 2 return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader(
                        (app.cognition.databinding.CommonBackHeaderBinding) object, fieldId);
            case 1:
                return onChangeTitle(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeContent(
                        (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner _Owner) {
        super.setLifecycleOwner(_Owner);
        this.titleBar.setLifecycleOwner(_Owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.feedbackViewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeHeader(app.cognition.databinding.CommonBackHeaderBinding HeaderObj, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a notification for one particular
        // property id is ignored, here and in the two LiveData handlers.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TitleObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentGet = null;
        java.lang.String titleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> title = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> content = null;
        FeedbackViewModel feedbackViewModel = this.feedbackViewModel;

        // The bits are 0x2 title, 0x4 content, 0x8 view model and 0x10 full rebind. setViewModel
        // alone leaves 0x8, which passes both 0x1a and 0x1c, so both LiveData are fetched again. A
        // title change alone leaves 0x2, which passes 0x1a but not 0x1c, so etContact is not
        // touched.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                if (feedbackViewModel != null) {
                    title = feedbackViewModel.getFeedDescLiveData();
                }
                // Moves observer id 1 onto the current title LiveData so later values reach
                // onChangeTitle; when the view model is null, passing null drops the old observer.
                updateLiveDataRegistration(1, title);


                if (title != null) {
                    titleGet = title.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (feedbackViewModel != null) {
                    content = feedbackViewModel.getConcatNumberLiveData();
                }
                updateLiveDataRegistration(2, content);


                if (content != null) {
                    contentGet = content.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // When the LiveData holds the text just typed, the adapter sees unchanged content and
            // returns early, which keeps the two-way round trip from rewriting the field and
            // moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedback, titleGet);
        }
        // Only the full-rebind bit attaches the watchers, so they are installed once per
        // invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            // two-way binding: write edits back into the view model
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedback, null, null, null, titleAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, null, null, null, contentAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, contentGet);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    public final boolean onChangeContent(androidx.lifecycle.MutableLiveData<java.lang.String> ContentObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(FeedbackViewModel ViewModel) {
        // Assigned before the bit is set, so the pass it triggers reads the new instance; with
        // null, both fields are bound to null text.
        this.feedbackViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.feedbackViewModel);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener titleAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of etFeedback. If the view model or its LiveData is null,
            // the edit is dropped. Otherwise setValue, which needs the main thread that text
            // watchers run on, fires onChangeTitle, and the rebind that follows finds the text
            // already matching.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedback);
            FeedbackViewModel viewModel = feedbackViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = viewModel.getFeedDescLiveData();

                if (viewModelTitle != null) {
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above for the contact field, writing into getConcatNumberLiveData.
     */
    public androidx.databinding.InverseBindingListener contentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            FeedbackViewModel viewModel = feedbackViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent1 = viewModel.getConcatNumberLiveData();

                if (viewModelContent1 != null) {
                    viewModelContent1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1;
}
