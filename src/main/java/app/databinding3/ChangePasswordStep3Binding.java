/*
 * Keeps two password edit texts in two-way sync with a view model's LiveData and enables the
 * submit button from their values. Setting the view model, or a LiveData change, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, reads both
 * values, re-registers the LiveData observers and updates only the views whose bits are set.
 * Typing flows back through two InverseBindingListeners, which the first full rebind attaches. The
 * included back header is a nested binding; it is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welranex.cognition.business_user.account.ChangePasswordStep3ViewModel;

import app.BR;
import app.cognition.databinding.CommonBackHeaderBinding;

public class ChangePasswordStep3Binding extends ChangePasswordStep3BaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Layout slot 0 includes the back header, whose binding lands in slot 4. The 6 slots hold
        // the root, three tag-found views, the include and the clear icon.
        sIncludes.setIncludes(0, new String[] { "common_back_header_layout"}, new int[] { 4}, new int[] { com.welranex.cognition.common.R.layout.common_back_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welranex.cognition.business_user.R.id.iv_clear_pwd, 5);
    }
    /**
     * Runs when etNewPassword's text changes and copies that text into the view model's
     * confirm-password LiveData. It does nothing while the view model or that LiveData is null.
     */
    public androidx.databinding.InverseBindingListener newPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswordWatcheretNewPasswordTogetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ChangePasswordStep3Binding.this.etNewPassword);
            // viewModel
            ChangePasswordStep3ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmPassword = viewModel.getConfirmPasswordLiveData();

                boolean viewModelConfirmPasswordJavaLangObjectNull = false;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    viewModelConfirmPassword.setValue(newPasswordWatcheretNewPasswordTogetText);
                }
            }
        }
    };
    /**
     * Mirrors the watcher above: etConfirmPassword's text goes into the view model's password
     * LiveData. It is skipped when either one is null.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPasswordWatcheretConfirmPasswordTogetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ChangePasswordStep3Binding.this.etConfirmPassword);
            // viewModel
            ChangePasswordStep3ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPasswordLiveData();

                boolean viewModelPasswordJavaLangObjectNull = false;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(confirmPasswordWatcheretConfirmPasswordTogetText);
                }
            }
        }
    };

    // 0x1: commonHeader, 0x2: viewModel.confirmPassword, 0x4: viewModel.password,
    // 0x8: viewModel, 0x10: full rebind; higher bits record intermediate branch results
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ChangePasswordStep3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChangePasswordStep3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the ids used in onFieldChange: 0 for the header, 1 for the
        // confirm-password LiveData and 2 for the password LiveData. Slot 2 becomes etNewPassword
        // and slot 1 becomes etConfirmPassword.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (app.cognition.databinding.CommonBackHeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.btnSubmit.setTag(null);
        this.etNewPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        // Registers the header as a child binding, so its pending work is tracked with this one.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x10 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the included header has unexecuted changes,
        // even with no dirty bits of its own.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the header as well makes the executeBindingsOn call at the end of
        // executeBindings rebind it fully.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ChangePasswordStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChangePasswordStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x1a and 0x1c, so a new view model refreshes both edit
            // texts and the submit state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on makes the header's bindings follow the same lifecycle as this one.
        this.commonHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 1 and 2 select the
        // confirm-password and password bits. Unknown ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((app.cognition.databinding.CommonBackHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonHeader(CommonBackHeaderBinding ChangePasswordStep3Binding, int fieldId) {
        // Only an all-properties change on the header sets bit 0x1. A change to one specific
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<String> ChangePasswordStep3Binding, int fieldId) {
        // A value change reported as BR._all sets 0x2. Returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<String> ChangePasswordStep3Binding, int fieldId) {
        // Works like the confirm-password handler, but sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    // The submit button is enabled only when both passwords are at least 6 characters long,
    // not empty and equal.
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while the views
        // update then set fresh bits and cause another pass, so they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welranex.cognition.business_user.account.ChangePasswordStep3ViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelConfirmPassword;
        java.lang.String viewModelConfirmPasswordValue;
        java.lang.String viewModelPasswordValue;
        boolean viewModelPasswordLengthOk;

        // 0x1e covers any change to the view model, to either LiveData, or a full rebind. Only the
        // header bit 0x1 on its own skips the computing below.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Confirm-password is read here only when its own bit, the view model bit or the
            // full-rebind bit is set (0x1a). A password-only change (0x4) leaves it null here, and
            // it is read later only if a branch bit below needs it.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPasswordLiveData();
                } else {
                    viewModelConfirmPassword = null;
                }
                // Registering again on each evaluation moves the observer to the current LiveData
                // when the view model is replaced. It drops the observer when the view model is
                // null.
                updateLiveDataRegistration(1, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
                } else {
                    viewModelConfirmPasswordValue = null;
                }
            } else {
                viewModelConfirmPassword = null;
                viewModelConfirmPasswordValue = null;
            }
            LiveData<java.lang.String> viewModelPassword;
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPasswordLiveData();
            } else {
                viewModelPassword = null;
            }
            updateLiveDataRegistration(2, viewModelPassword);
            if (viewModelPassword != null) {
                // read viewModel.password.getValue()
                viewModelPasswordValue = viewModelPassword.getValue();
            } else {
                viewModelPasswordValue = null;
            }
            // read viewModel.password.getValue().length() >= 6
            viewModelPasswordLengthOk = (viewModelPasswordValue != null ? viewModelPasswordValue.length() : 0) >= 6;
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelPasswordLengthOk) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            viewModelPasswordValue = null;
            viewModelPasswordLengthOk = false;
            viewModelConfirmPassword = null;
            viewModelConfirmPasswordValue = null;
        }

        boolean bothLengthsOk;
        // The confirm-password length is checked only after the password has passed (0x400). This
        // gives the chain its short-circuit behaviour.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.getConfirmPasswordLiveData();
            }
            updateLiveDataRegistration(1, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                // read viewModel.confirmPassword.getValue()
                viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
            }
            // read viewModel.confirmPassword.getValue().length() >= 6
            bothLengthsOk = (viewModelConfirmPasswordValue != null ? viewModelConfirmPasswordValue.length() : 0) >= 6;
        } else {
            bothLengthsOk = false;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Combines the two length checks. The result picks bit 0x40 (passed) or 0x20 (failed)
            // for the next step.
            if (!viewModelPasswordLengthOk) {
                bothLengthsOk = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (bothLengthsOk) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            bothLengthsOk = false;
        }

        boolean passwordNotEmpty;
        if ((dirtyFlags & 0x40L) != 0) {
            passwordNotEmpty = !TextUtils.isEmpty(viewModelPasswordValue);
        } else {
            passwordNotEmpty = false;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!bothLengthsOk) {
                passwordNotEmpty = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (passwordNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            passwordNotEmpty = false;
        }

        boolean bothNotEmpty;
        // Follows the same chain pattern: the confirm value is fetched again and checked for
        // emptiness only when 0x1000 marked the password as non-empty.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.getConfirmPasswordLiveData();
            }
            updateLiveDataRegistration(1, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                // read viewModel.confirmPassword.getValue()
                viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
            }
            bothNotEmpty = !TextUtils.isEmpty(viewModelConfirmPasswordValue);
        } else {
            bothNotEmpty = false;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!passwordNotEmpty) {
                bothNotEmpty = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (bothNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            bothNotEmpty = false;
        }

        boolean passwordsEqual;
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.getConfirmPasswordLiveData();
            }
            updateLiveDataRegistration(1, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                // read viewModel.confirmPassword.getValue()
                viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
            }
            // TextUtils.equals treats two nulls as equal, but this point is reached only when both
            // values are non-empty.
            passwordsEqual = TextUtils.equals(viewModelPasswordValue, viewModelConfirmPasswordValue);
        } else {
            passwordsEqual = false;
        }

        // Example: password "secret1" and confirm "secret1" set 0x400, 0x40, 0x1000 and 0x100 in
        // turn. They are equal, so the button is enabled. A confirm of "secret2" passes every step
        // except equality, so the button stays disabled.
        boolean submitEnabled = (dirtyFlags & 0x1eL) != 0 && bothNotEmpty ? passwordsEqual : false;
        if ((dirtyFlags & 0x1eL) != 0) {
            this.btnSubmit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // etNewPassword shows the view model's confirm-password value. It is refreshed on
            // 0x1a, the same bits that produced that value above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The two-way listeners are attached only on a full rebind (0x10). invalidateAll in
            // the constructor sets that bit for the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // etConfirmPassword shows the password value. It is refreshed when the password
            // LiveData, the view model or a full rebind is dirty (0x1c).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelPasswordValue);
        }
        // Runs the header binding's pending work in the same pass, after this layout's views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.commonHeader);
    }
}
