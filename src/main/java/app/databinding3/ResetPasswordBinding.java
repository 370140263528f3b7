/*
 * Binds the reset-password layout to an AccountConfigViewModel through six LiveData fields. Each
 * field owns one dirty bit and one observer slot, 0 to 5. setViewModel sets 0x40 and invalidateAll
 * sets 0x80, while an emission sets its field's own bit; each of these requests a rebind.
 * executeBindings copies the bits and, for each field whose mask matches, re-reads and
 * re-registers it and unboxes its value with a default for null. It then writes the values to
 * views inherited from AccountConfigBinding. Views, tags and slots all rely on the slot order
 * fixed in the static block.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.account.AccountConfigViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;

import app.BR;

public class ResetPasswordBinding extends AccountConfigBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvSubTitle, 8);
        sViewsWithIds.put(R.id.llField, 9);
        sViewsWithIds.put(R.id.llVCode, 10);
        sViewsWithIds.put(R.id.vCodeFetch, 11);
        sViewsWithIds.put(R.id.flPassword, 12);
        sViewsWithIds.put(R.id.etPwd, 13);
        sViewsWithIds.put(R.id.ibShowHidePwd, 14);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 entries in slot order, and the second constructor casts them by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed LiveData slots. The view arguments must follow the
        // parameter order of the AccountConfigBinding constructor, since several share a type and
        // a swap would still compile.
        super(bindingComponent, root, 6
            , (TextView) bindings[5]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[1]
            , (LinearLayout) bindings[12]
            , (ImageButton) bindings[2]
            , (CheckedTextView) bindings[14]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (VerifyCodeSendView) bindings[11]
            );
        // The root and the tagged views have their binding tags cleared. The views found by id
        // were never tagged.
        this.tvTitle.setTag(null);
        this.etNewPassword.setTag(null);
        this.btnBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        this.tvHint.setTag(null);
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
        // There is no contained binding, so pending work depends only on the flag word.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask includes 0x80, so the first pass reads all six fields.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the registrations in executeBindings: 0 submitEnabled, 1
        // verifyCodeMaxLength, 2 verifyCodeColor, 3 verifyCode, 4 passwordColor, 5
        // verifyCodeLength.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubmitEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTitleColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelSubtitleColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                // Slot 3 is registered with viewModel.verifyCode, so this handler receives that
                // LiveData.
                return onChangeModelHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelErrorColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeModelVerifyCodeLength((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelSubmitEnabled(androidx.lifecycle.MutableLiveData<Boolean> ModelSubmitEnabled, int fieldId) {
        // Each handler sets the bit 1 shifted by its slot number, and only for whole-object
        // notifications, which is what LiveData emissions report.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }
    public final boolean onChangeModelTitleColor(androidx.lifecycle.MutableLiveData<Integer> ModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }
    public final boolean onChangeModelSubtitleColor(androidx.lifecycle.MutableLiveData<Integer> ModelSubtitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;

    }
    public final boolean onChangeModelHint(androidx.lifecycle.MutableLiveData<String> ModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;

    }
    public final boolean onChangeModelErrorColor(androidx.lifecycle.MutableLiveData<Integer> ModelErrorColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;

    }

    public final boolean onChangeModelVerifyCodeLength(androidx.lifecycle.MutableLiveData<Integer> ModelVerifyCodeLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // accountConfigViewModel is the only variable id this layout accepts; any other id returns
        // false.
        if (BR.accountConfigViewModel == variableId) {
            setViewModel((AccountConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountConfigViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in all six masks, 0xc1 through 0xe0. A new view model therefore
            // re-reads every field and moves each observer to the new model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.accountConfigViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. Changes made during the pass set
            // fresh bits and lead to another pass.
            mDirtyFlags = 0;
        }
        // These defaults stay for fields that are not re-read. Their views are not written either,
        // because each write mask equals its read mask.
        boolean viewModelSubmitEnabledGetValue = false;
        int viewModelVerifyCodeMaxLengthGetValue = 0;
        int viewModelVerifyCodeColorGetValue = 0;
        int viewModelPasswordColorGetValue = 0;
        int viewModelVerifyCodeLengthGetValue = 0;
        AccountConfigViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        LiveData<java.lang.Integer> viewModelVerifyCodeMaxLength = null;
        LiveData<java.lang.Integer> viewModelVerifyCodeColor = null;
        LiveData<java.lang.String> viewModelHint = null;
        LiveData<java.lang.Integer> viewModelPasswordColor = null;
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        java.lang.Integer viewModelVerifyCodeMaxLengthGet = null;
        LiveData<java.lang.Integer> viewModelVerifyCodeLength = null;
        java.lang.Integer viewModelVerifyCodeColorGet = null;
        java.lang.String viewModelHintGet = null;
        java.lang.Integer viewModelPasswordColorGet = null;
        java.lang.Integer viewModelVerifyCodeLengthGet = null;

        // 0xff covers all eight bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 combined, so submitEnabled is re-read on a full
            // invalidate, a new view model or its own emission. For example, dirty 0x20 gives 0x20
            // & 0xc1 = 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    // With no view model, the null argument unregisters slot 0.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.getValue();
                    }


                    // A missing value unboxes to false, so tvTitle stays disabled until
                    // submitEnabled holds true.
                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCodeMaxLength
                        viewModelVerifyCodeMaxLength = viewModel.verifyCodeMaxLength;
                    }
                    updateLiveDataRegistration(1, viewModelVerifyCodeMaxLength);


                    if (viewModelVerifyCodeMaxLength != null) {
                        // read viewModel.verifyCodeMaxLength.getValue()
                        viewModelVerifyCodeMaxLengthGet = viewModelVerifyCodeMaxLength.getValue();
                    }


                    // A missing value unboxes to 0, which is View.VISIBLE when used for tvSave
                    // below.
                    viewModelVerifyCodeMaxLengthGetValue = ViewDataBinding.safeUnbox(viewModelVerifyCodeMaxLengthGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCodeColor
                        viewModelVerifyCodeColor = viewModel.verifyCodeColor;
                    }
                    updateLiveDataRegistration(2, viewModelVerifyCodeColor);


                    if (viewModelVerifyCodeColor != null) {
                        // read viewModel.verifyCodeColor.getValue()
                        viewModelVerifyCodeColorGet = viewModelVerifyCodeColor.getValue();
                    }


                    viewModelVerifyCodeColorGetValue = ViewDataBinding.safeUnbox(viewModelVerifyCodeColorGet);
            }
            // The value is a String, so it is not unboxed, and a null goes straight to setText.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelHint = viewModel.verifyCode;
                    }
                    updateLiveDataRegistration(3, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.verifyCode.getValue()
                        viewModelHintGet = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordColor
                        viewModelPasswordColor = viewModel.passwordColor;
                    }
                    updateLiveDataRegistration(4, viewModelPasswordColor);


                    if (viewModelPasswordColor != null) {
                        // read viewModel.passwordColor.getValue()
                        viewModelPasswordColorGet = viewModelPasswordColor.getValue();
                    }


                    viewModelPasswordColorGetValue = ViewDataBinding.safeUnbox(viewModelPasswordColorGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCodeLength
                        viewModelVerifyCodeLength = viewModel.verifyCodeLength;
                    }
                    updateLiveDataRegistration(5, viewModelVerifyCodeLength);


                    if (viewModelVerifyCodeLength != null) {
                        // read viewModel.verifyCodeLength.getValue()
                        viewModelVerifyCodeLengthGet = viewModelVerifyCodeLength.getValue();
                    }


                    // This value later sets the visibility of both btnBack and tvHint, and a
                    // missing value gives 0.
                    viewModelVerifyCodeLengthGetValue = ViewDataBinding.safeUnbox(viewModelVerifyCodeLengthGet);
            }
        }
        // Each write depends only on its own mask, so the order of these blocks does not affect
        // the result.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvTitle.setEnabled(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The verifyCode string is written into etNewPassword. The adapter skips the update
            // when the text content is unchanged.
            TextViewBindingAdapter.setText(this.etNewPassword, viewModelHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The integer is passed directly as a visibility constant. For example, 0 shows both
            // views, and one value always drives both of them.
            this.btnBack.setVisibility(viewModelVerifyCodeLengthGetValue);
            this.tvHint.setVisibility(viewModelVerifyCodeLengthGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The colour is an ARGB int, so the default 0 is fully transparent text.
            this.tvSave.setTextColor(viewModelPasswordColorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvSave.setVisibility(viewModelVerifyCodeMaxLengthGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvHint takes its text colour from verifyCodeColor and its visibility from
            // verifyCodeLength, in separate blocks.
            this.tvHint.setTextColor(viewModelVerifyCodeColorGetValue);
        }
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll replaces that with
     * 0x80.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.verifyCodeMaxLength
        flag 2 (0x4L): viewModel.verifyCodeColor
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel.passwordColor
        flag 5 (0x20L): viewModel.verifyCodeLength
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
