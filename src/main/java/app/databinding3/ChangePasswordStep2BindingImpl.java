/*
 * Keeps three views in step with five LiveData fields of ChangePasswordStep2ViewModel.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers only the LiveData whose bits are set, then writes the values into codeInput,
 * maskedPhoneView and submitButton. Bits 0x20 (new view model) and 0x40 (invalidate all) are in
 * every mask, so either one refreshes everything, while bits 0x1 to 0x10 each refresh one
 * property.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.account.ChangePasswordStep2ViewModel;

import app.core.util.StringUtils;
import app.BR;

public class ChangePasswordStep2BindingImpl extends ChangePasswordStep2Binding {

    /**
     * No included layouts, so mapBindings needs only the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take indexes 4 to 6, after the tagged bound views at 1 to 3; the
        // constructor casts rely on these numbers.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_pwd_login_title, 5);
        sViewsWithIds.put(R.id.tv_pwd_login_title_second, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // Standard Constructor
    public ChangePasswordStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    // Fast Path ViewDataBinding Constructor
    public ChangePasswordStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields; it must match the five cases in O and the
        // ids 0 to 4 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.welranex.cognition.common.widget.VerifyCodeEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.codeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskedPhoneView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x40, which every mask in executeBindings contains, so the first pass
        // writes all five properties even with no view model (null text, false and 0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // BR.passwordViewModel is the only accepted id; any other returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.passwordViewModel == variableId) {
            setViewModel((ChangePasswordStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass re-read and re-register all five LiveData of the new model,
     * which also moves the observers off the previous model's LiveData.
     */
    public void setViewModel(@Nullable ChangePasswordStep2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.passwordViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id given to updateLiveDataRegistration for the same LiveData; the two
        // numberings must stay equal.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onColorChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onSubmitTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit and only for BR._all, the id a LiveData change is
     * reported with; returning true makes the caller schedule a rebind.
     */
    public final boolean onCodeChanged(androidx.lifecycle.MutableLiveData<String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the enabled state of submitButton.
     */
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelResendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes maskedPhoneView through StringUtils.maskPhone.
     */
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the text color of submitButton.
     */
    public final boolean onColorChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelCountdownColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the text of submitButton, not its color or enabled state.
     */
    public final boolean onSubmitTextChanged(androidx.lifecycle.MutableLiveData<String> ViewModelCountdownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change that arrives during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses one model even if setViewModel runs meanwhile.
        ChangePasswordStep2ViewModel viewModel = this.viewModel;
        java.lang.String phone = null;
        int countdownColor = 0;
        boolean resendEnabled = false;
        java.lang.String countdownText = null;
        java.lang.String code = null;
        // 0x7f covers all seven bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a code change sets 0x1; 0x1 & 0x61 is non-zero, while 0x1 masked with 0x62,
            // 0x64, 0x68 or 0x70 is zero, so only code is read and only codeInput is written.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.code
                    LiveData<String> viewModelCode = null;
                    if (viewModel != null) {
                        viewModelCode = viewModel.code;
                    }
                    // Called even with null so that an observer on an old LiveData is dropped; id
                    // 0 must match the onFieldChange case that handles code.
                    updateLiveDataRegistration(0, viewModelCode);
                    if (viewModelCode != null) {
                        code = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.resendEnabled
                    LiveData<Boolean> viewModelResendEnabled = null;
                    if (viewModel != null) {
                        viewModelResendEnabled = viewModel.resendEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelResendEnabled);
                    // safeUnbox turns a null Boolean into false, so a missing value disables
                    // submitButton.
                    resendEnabled = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.phone
                    LiveData<String> viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    // Registration comes before the read, so the phone LiveData is observed even
                    // while its value is null; the value, or null when the model or LiveData is
                    // absent, goes to StringUtils.maskPhone, and its result is shown unchanged.
                    updateLiveDataRegistration(2, viewModelPhone);
                    // read viewModelPhone.maskPhone()
                    phone = StringUtils.maskPhone(viewModelPhone != null ? viewModelPhone.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.countdownColor
                    LiveData<Integer> viewModelCountdownColor = null;
                    if (viewModel != null) {
                        viewModelCountdownColor = viewModel.countdownColor;
                    }
                    updateLiveDataRegistration(3, viewModelCountdownColor);
                    // A null Integer becomes 0 through safeUnbox, and that 0 is passed to
                    // setTextColor.
                    countdownColor = ViewDataBinding.safeUnbox(viewModelCountdownColor != null ? viewModelCountdownColor.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.countdownText
                    LiveData<String> viewModelCountdownText = null;
                    if (viewModel != null) {
                        viewModelCountdownText = viewModel.countdownText;
                    }
                    updateLiveDataRegistration(4, viewModelCountdownText);
                    if (viewModelCountdownText != null) {
                        countdownText = viewModelCountdownText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so the
            // same code value does not rewrite the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedPhoneView, phone);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // submitButton takes three properties from three bits (0x2 enabled, 0x10 text, 0x8
            // color), so a change to only the countdown text leaves its enabled state and color
            // untouched.
            this.submitButton.setEnabled(resendEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, countdownText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.submitButton.setTextColor(countdownColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.resendEnabled
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.countdownColor
        flag 4 (0x10L): viewModel.countdownText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
