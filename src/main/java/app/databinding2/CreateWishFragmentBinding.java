/*
 * Two-way binds three text fields of a wish-creation screen to LiveData strings in
 * CreateWishViewModel, and wires one icon's click to clearing the wish name. executeBindings reads
 * the view model's LiveData into the edit texts, while the three InverseBindingListener fields
 * copy typed text back into the same LiveData. Shared state is the mDirtyFlags bitmask: setters
 * and LiveData callbacks OR bits into it under the object lock, and executeBindings takes and
 * clears it, then updates only the views whose bits are set. Bit 0x20 means full rebind and is set
 * by invalidateAll, which the constructor calls so the first pass binds everything.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.create.CreateWishViewModel;
import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

import app.BR;
import app.ui.click3.ItemClickListener;

public class CreateWishFragmentBinding extends CreateWishBinding implements app.ui.click3.ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed slots 13 to 43 of the bindings array that mapBindings fills; the
     * slots below 13 are the views the constructor clears tags on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_create_btn, 15);
        sViewsWithIds.put(R.id.nsv_root, 16);
        sViewsWithIds.put(R.id.tv_child_available_ef, 17);
        sViewsWithIds.put(R.id.fl_exchange_condition, 18);
        sViewsWithIds.put(R.id.flex_box, 19);
        sViewsWithIds.put(R.id.ll_ef_cost, 20);
        sViewsWithIds.put(R.id.tv_about_ef, 21);
        sViewsWithIds.put(R.id.iv_about_ef, 22);
        sViewsWithIds.put(R.id.fl_limit_condition, 23);
        sViewsWithIds.put(R.id.appoint_mission_switcher, 24);
        sViewsWithIds.put(R.id.tv_select_mission, 25);
        sViewsWithIds.put(R.id.llMedalRoot, 26);
        sViewsWithIds.put(R.id.flChoiceMedal, 27);
        sViewsWithIds.put(R.id.tv_select_medal, 28);
        sViewsWithIds.put(R.id.tv_select_medal_level, 29);
        sViewsWithIds.put(R.id.llFigureRoot, 30);
        sViewsWithIds.put(R.id.tv_select_figure, 31);
        sViewsWithIds.put(R.id.tv_figure_note, 32);
        sViewsWithIds.put(R.id.iv_figure_note, 33);
        sViewsWithIds.put(R.id.llFigureAdjustRoot, 34);
        sViewsWithIds.put(R.id.fl_level_reduce, 35);
        sViewsWithIds.put(R.id.iv_reduce, 36);
        sViewsWithIds.put(R.id.tv_figure_level_str, 37);
        sViewsWithIds.put(R.id.et_level_input, 38);
        sViewsWithIds.put(R.id.fl_level_add, 39);
        sViewsWithIds.put(R.id.iv_add, 40);
        sViewsWithIds.put(R.id.tv_figure_summary, 41);
        sViewsWithIds.put(R.id.wish_pic_video_grid, 42);
        sViewsWithIds.put(R.id.add_pic_item, 43);
    }

    public final android.widget.LinearLayout llTopRoot;
    public final android.widget.LinearLayout llMiddleRoot;
    public final android.widget.LinearLayout llBottomRoot;
    public final android.widget.LinearLayout llFooterRoot;
    public final android.view.View.OnClickListener clickListener;
    /**
     * Inverse side of the etTitle binding: on each text change it reads the field and writes it
     * into requiredEfbLiveData, and does nothing while viewModel or that LiveData is null.
     */
    public InverseBindingListener firstEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etTitle);
            CreateWishViewModel viewModel = CreateWishFragmentBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelObject = viewModel.getRequiredEfbLiveData();
                if (viewModelObject != null) {
                    viewModelObject.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for etPrice, writing into desireDetailLiveData.
     */
    public InverseBindingListener secondEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPrice);
            CreateWishViewModel viewModel = CreateWishFragmentBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelObject = viewModel.getDesireDetailLiveData();
                if (viewModelObject != null) {
                    viewModelObject.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for etTags, writing into desireNameLiveData.
     */
    public InverseBindingListener thirdEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etTags);
            CreateWishViewModel viewModel = CreateWishFragmentBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelObject = viewModel.getDesireNameLiveData();
                if (viewModelObject != null) {
                    viewModelObject.setValue(textString);
                }
            }
        }
    };
    /**
     * Starts at -1 (every bit set) so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x20; bits are 0x1 desireName changed, 0x2 requiredEfb changed,
     * 0x4 desireDetail changed, 0x8 viewModel replaced, 0x20 full rebind.
     */
    public long mDirtyFlags = -1;

    public CreateWishFragmentBinding(DataBindingComponent bindingComponent,
                                     View root) {
        // 44 is the size of the bindings array, one slot per tagged view and per id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    public CreateWishFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, giving registration slots 0, 1 and 2 that
        // executeBindings uses for the three LiveData sources; each cast must match the view type
        // at that slot in the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[43]
                , (WelranexSwitcher) bindings[24]
                , (EditText) bindings[6]
                , (EditText) bindings[38]
                , (EditText) bindings[12]
                , (EditText) bindings[2]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[18]
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[39]
                , (FrameLayout) bindings[35]
                , (FrameLayout) bindings[23]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[7]
                , (FlexboxLayout) bindings[19]
                , (ImageView) bindings[22]
                , (ImageView) bindings[40]
                , (ImageView) bindings[33]
                , (ImageView) bindings[3]
                , (ImageView) bindings[36]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[26]
                , (NestedScrollView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[37]
                , (TextView) bindings[32]
                , (TextView) bindings[41]
                , (TextView) bindings[31]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[25]
                , (TextView) bindings[14]
                , (RecyclerView) bindings[42]);
        // Removes the layout binding tags from the views that were found through them.
        this.etTitle.setTag(null);
        this.etPrice.setTag(null);
        this.etTags.setTag(null);
        this.flCover.setTag(null);
        this.llRepeat.setTag(null);
        this.flCategory.setTag(null);
        this.flDifficulty.setTag(null);
        this.ivTypeColor.setTag(null);
        this.llSection1.setTag(null);
        this.llTopRoot = (LinearLayout) bindings[0];
        this.llTopRoot.setTag(null);
        this.llMiddleRoot = (LinearLayout) bindings[1];
        this.llMiddleRoot.setTag(null);
        this.llBottomRoot = (LinearLayout) bindings[11];
        this.llBottomRoot.setTag(null);
        this.llFooterRoot = (LinearLayout) bindings[4];
        this.llFooterRoot.setTag(null);
        setRootTag(root);
        // 创建和OnClick目标对应的实例。
        this.clickListener = new ItemClickListener(this, 1);
        // Sets bit 0x20 and requests the first pass, so every view is bound once even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use, so a bit set from another thread is
        // not missed.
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
            // Replaces rather than ORs the mask: 0x20 is inside every mask executeBindings tests,
            // so it alone forces every branch.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreateWishViewModel) variable);
        } else if (BR.targetView == variableId) {
            setTargetView((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which each per-field mask (0x29, 0x2a, 0x2c) contains, so all three LiveData
     * sources are re-read and re-registered against the new model; the watcher setup is not redone
     * because it waits for 0x20.
     */
    public void setViewModel(CreateWishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only stores the view; it sets no dirty bit and requests no rebind.
     */
    public void setTargetView(android.view.View TargetView) {
        this.root = TargetView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSecondText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelThirdText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers to desireNameLiveData, and sets 0x1; only a
     * whole-object change (BR._all) counts, and returning true tells the base class a rebind is
     * needed.
     */
    public final boolean onChangeViewModelFirstText(androidx.lifecycle.MutableLiveData<String> ViewModelFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1 (requiredEfbLiveData) and sets 0x2 under the same BR._all rule.
     */
    public final boolean onChangeViewModelSecondText(androidx.lifecycle.MutableLiveData<String> ViewModelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2 (desireDetailLiveData) and sets 0x4 under the same BR._all rule.
     */
    public final boolean onChangeViewModelThirdText(androidx.lifecycle.MutableLiveData<String> ViewModelThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask inside the lock, so changes that arrive during this pass set
        // fresh bits and cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelThirdTextGet = null;
        String viewModelFirstTextGet = null;
        String viewModelSecondTextGet = null;
        int viewModelDesireNameVisibility = 0;
        CreateWishViewModel viewModel = this.viewModel;
        // 0x2f is the union of every bit that needs a LiveData read; when none is set the values
        // stay null and only the 0x20 branch below can run.
        if ((0x2fL & dirtyFlags) != 0) {
            // 0x29 is desireName (0x1), viewModel (0x8) or full rebind (0x20); for example a new
            // desireName value sets 0x1, so 0x1 & 0x29 is nonzero and only etTags and ivTypeColor
            // are refreshed while etTitle and etPrice are left alone.
            if ((dirtyFlags & 0x29L) != 0) {
                // 读取 viewModel.desireNameLiveData.getValue()
                LiveData viewModelThirdGet = (viewModel != null) ? viewModel.getDesireNameLiveData() : null;
                // Moves the slot 0 observer to the current LiveData, or drops it when there is no
                // view model, so a replaced model's old LiveData no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelThirdGet);
                viewModelThirdTextGet = (viewModelThirdGet != null) ? (String) viewModelThirdGet.getValue() : null;
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing view
                // model also hides ivTypeColor.
                boolean viewModelDesireNameId = TextUtils.isEmpty(viewModelThirdTextGet);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelDesireNameId) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if (viewModelDesireNameId) {
                    // Otherwise the visibility stays 0, which is View.VISIBLE.
                    viewModelDesireNameVisibility = View.GONE;
                }
            }

            // 0x2a is requiredEfb (0x2), viewModel or full rebind.
            if ((dirtyFlags & 0x2aL) != 0) {
                // 读取 viewModel.requiredEfbLiveData.getValue()
                LiveData viewModelFirstGet = (viewModel != null) ? viewModel.getRequiredEfbLiveData() : null;
                updateLiveDataRegistration(1, viewModelFirstGet);
                viewModelFirstTextGet = (viewModelFirstGet != null) ? (String) viewModelFirstGet.getValue() : null;
            }

            // 0x2c is desireDetail (0x4), viewModel or full rebind.
            if ((dirtyFlags & 0x2cL) != 0) {
                // 读取 viewModel.desireDetailLiveData.getValue()
                LiveData viewModelSecondGet = (viewModel != null) ? viewModel.getDesireDetailLiveData() : null;
                updateLiveDataRegistration(2, viewModelSecondGet);
                viewModelSecondTextGet = (viewModelSecondGet != null) ? (String) viewModelSecondGet.getValue() : null;
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // stops the value pushed by firstEditListener from being written straight back and
            // looping.
            TextViewBindingAdapter.setText(this.etTitle, viewModelFirstTextGet);
        }

        // Watchers and the click listener are attached only on a full rebind, so once after
        // construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, this.firstEditListener);
            TextViewBindingAdapter.setTextWatcher(this.etPrice, null, null, null, this.secondEditListener);
            TextViewBindingAdapter.setTextWatcher(this.etTags, null, null, null, this.thirdEditListener);
            this.ivTypeColor.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.etPrice, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.etTags, viewModelThirdTextGet);
            // Ties the clear icon to the name: hidden when desireName is empty, shown otherwise.
            this.ivTypeColor.setVisibility(viewModelDesireNameVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CreateWishViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearDesireName();
        }
    }

}
