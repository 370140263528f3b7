/*
 * Two-way binds the mobile, password and verification-code fields of a login form, plus an
 * area-code label, to LiveData on a LoginViewModel. setViewModel sets bit 0x10 and requests a
 * rebind. executeBindings then rereads each LiveData whose own bit or the view-model bit is dirty,
 * registers it as local field 0 to 3, and writes its value into the view. When a registered
 * LiveData changes, onFieldChange uses the local field id to pick a handler that sets that field's
 * bit. User edits flow back through the three inverse listeners, each of which pushes view text
 * into a LiveData.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.login.password.LoginViewModel;
import com.welranex.cognition.business_user.widget.VerifyCodeSendView;
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo;

public class LoginPasswordBinding extends LoginBinding {

    // Inverse Binding Event Handlers
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        // Reads etPassword's text and writes it into passwordInput. It does nothing when the view
        // model or that LiveData is null.
        @Override
        public void onChange() {
            String account = TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel viewModel = LoginPasswordBinding.this.viewModel;
            boolean isNnull = viewModel != null ? true : false;
            if (isNnull) {
                MutableLiveData<String> mobileInput = viewModel.passwordInput;
                boolean isNnull0 = mobileInput != null ? true : false;
                if (isNnull0) {
                    mobileInput.setValue(account);
                }
            }
        }

    };
    /**
     * Inverse listener for etMobile. It has the same null guards as the listener above.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(etMobile);
            LoginViewModel viewModel = LoginPasswordBinding.this.viewModel;
            boolean isNnull = viewModel != null ? true : false;
            if (isNnull) {
                MutableLiveData<String> mobileInput = viewModel.mobileInput;
                boolean isNnull0 = mobileInput != null ? true : false;
                if (isNnull0) {
                    mobileInput.setValue(password);
                }
            }
        }

    };
    /**
     * Follows the same pattern, copying etVerifyCode's text into verifyCodeInput.
     */
    public InverseBindingListener verifyCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verifyCode = TextViewBindingAdapter.getTextString(etVerifyCode);
            LoginViewModel viewModel = LoginPasswordBinding.this.viewModel;
            boolean isNnull = viewModel != null ? true : false;
            if (isNnull) {
                MutableLiveData<String> mobileInput = viewModel.verifyCodeInput;
                boolean isNnull0 = mobileInput != null ? true : false;
                if (isNnull0) {
                    mobileInput.setValue(verifyCode);
                }
            }
        }
    };

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 23 are views with ids. Slots 1 to 4 have no entry, so mapBindings finds those
     * views by their tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_pwd_login_title, 6);
        sViewsWithIds.put(R.id.tv_pwd_login_title_second, 7);
        sViewsWithIds.put(R.id.ll_mobile_input, 8);
        sViewsWithIds.put(R.id.ll_pwd_login_area_code, 9);
        sViewsWithIds.put(R.id.fl_password_input, 10);
        sViewsWithIds.put(R.id.iv_clear_pwd, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.cb_pwd_eye, 13);
        sViewsWithIds.put(R.id.ll_verify_code_input, 14);
        sViewsWithIds.put(R.id.iv_clear_verify_code, 15);
        sViewsWithIds.put(R.id.verify_code_send, 16);
        sViewsWithIds.put(R.id.btn_login, 17);
        sViewsWithIds.put(R.id.tv_verify_code_login, 18);
        sViewsWithIds.put(R.id.tv_forget_password, 19);
        sViewsWithIds.put(R.id.iv_weixin_icon, 20);
        sViewsWithIds.put(R.id.llPrivacy, 21);
        sViewsWithIds.put(R.id.ctPrivacy, 22);
        sViewsWithIds.put(R.id.tvPrivacy, 23);
    }

    public final ConstraintLayout rootView;

    /**
     * Bits are 0x1 for mobileInput, 0x2 for passwordInput, 0x4 for verifyCodeInput, 0x8 for
     * country, 0x10 for viewModel and 0x20 for a full rebind. Starting at -1 keeps every bit set
     * until the first pass.
     */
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
            // 32 is bit 0x20, which every mask in executeBindings includes. A full rebind
            // therefore rereads all four LiveData and also attaches the text watchers, which are
            // set only on this bit.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is mobileInput, 1 is
        // passwordInput, 2 is verifyCodeInput and 3 is country. A true result tells data binding
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAccount((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangePassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVerifyCode((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeCountry((MutableLiveData<CountryBo>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeCountry(MutableLiveData<CountryBo> ModelCountry, int fieldId) {
        // Only BR._all, the whole-value change that a LiveData reports, marks the country bit.
        // Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, which executeBindings registers with mobileInput, so it sets bit 0x1.
     */
    public final boolean onChangeAccount(MutableLiveData<String> ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentGet = null;
        String contentGet2 = null;
        String areaCode = null;
        String contentGet3 = null;
        LoginViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, and each inner mask pairs one LiveData bit with 0x10
        // and 0x20. For example, after setViewModel only 0x10 is set; 0x10 & 0x31 is nonzero, so
        // all four LiveData are reread from the new model.
        if ((dirtyFlags & 0x3f) != 0) {


            if ((dirtyFlags & 0x31) != 0) {


                MutableLiveData<String> mobileInput = null;
                if (viewModel != null) {
                    mobileInput = viewModel.mobileInput;
                }
                // Registering it as local field 0 makes its later changes reach onFieldChange with
                // id 0.
                updateLiveDataRegistration(0, mobileInput);


                if (mobileInput != null) {
                    contentGet = mobileInput.getValue();
                }
            }
            if ((dirtyFlags & 0x32) != 0) {


                MutableLiveData<String> passwordInput = null;
                if (viewModel != null) {
                    passwordInput = viewModel.passwordInput;
                }
                updateLiveDataRegistration(1, passwordInput);


                if (passwordInput != null) {
                    contentGet2 = passwordInput.getValue();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {


                MutableLiveData<String> verifyCodeInput = null;
                if (viewModel != null) {
                    verifyCodeInput = viewModel.verifyCodeInput;
                }
                updateLiveDataRegistration(2, verifyCodeInput);


                if (verifyCodeInput != null) {
                    contentGet3 = verifyCodeInput.getValue();
                }
            }
            if ((dirtyFlags & 0x38) != 0) {


                MutableLiveData<CountryBo> country = null;
                if (viewModel != null) {
                    country = viewModel.country;
                }
                updateLiveDataRegistration(3, country);


                CountryBo countryGet = null;
                if (country != null) {
                    countryGet = country.getValue();
                }


                // A null country LiveData or a null value leaves areaCode null, so tvRegister is
                // given null text.
                if (countryGet != null) {
                    areaCode = countryGet.getAreaCodeWithPlus();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x32) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, contentGet2);
        }
        // The watchers are attached only when the full-rebind bit is set, not on every data
        // change.
        if ((dirtyFlags & 0x20) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.etPassword, null,
                    null,
                    null, accountTextListener);


            TextViewBindingAdapter.setTextWatcher(this.etMobile, null,
                    null,
                    null, passwordTextListener);


            TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, null,
                    null,
                    null, verifyCodeTextListener);
        }
        if ((dirtyFlags & 0x31) != 0) {

            TextViewBindingAdapter.setText(this.etMobile, contentGet);
        }
        if ((dirtyFlags & 0x34) != 0) {

            TextViewBindingAdapter.setText(this.etVerifyCode, contentGet3);
        }
        if ((dirtyFlags & 0x38) != 0) {

            TextViewBindingAdapter.setText(this.tvRegister, areaCode);
        }
    }

    public final boolean onChangePassword(MutableLiveData<String> ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVerifyCode(MutableLiveData<String> ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public LoginPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 24 slots: slot 0 is the root ConstraintLayout, slots 1 to 4 are the tagged
        // views and slots 5 to 23 are the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public LoginPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching registration ids 0 to 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[17]
                , (CheckBox) bindings[13]
                , (CheckedTextView) bindings[22]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (View) bindings[12]
                , (VerifyCodeSendView) bindings[16]

        );
        this.etMobile.setTag(null);


        this.etPassword.setTag(null);


        this.etVerifyCode.setTag(null);


        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);


        this.tvRegister.setTag(null);


        setRootTag(root);
        // Runs after the tags are cleared and the root tag is set, so the first pass binds every
        // field, using null text while no view model is set.
        invalidateAll();
    }

}
