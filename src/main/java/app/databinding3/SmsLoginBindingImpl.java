/*
 * Binds a code-request login layout to a view model that exposes three LiveData values: a phone
 * string, a selected country and a boolean that enables the send view. Each LiveData is registered
 * under its own local field id, so a change reaches onFieldChange, which sets that value's dirty
 * bit. setViewModel and invalidateAll set bits that fall in every group. executeBindings takes a
 * snapshot of the flags, clears them and recomputes only the groups whose mask matches: text and
 * clear-button visibility from the phone, max length and hint from the country, and the send
 * view's enabled state.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo;

public class SmsLoginBindingImpl extends SmsFetchBinding    {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these nine views are found by id, in slots 5 to 13. Slots 0 to 4 hold the root and
        // the four views driven by expressions, mapped without an entry here.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_pwd_login_title, 6);
        sViewsWithIds.put(R.id.tv_pwd_login_title_second, 7);
        sViewsWithIds.put(R.id.ll_mobile_input, 8);
        sViewsWithIds.put(R.id.ll_pwd_login_area_code, 9);
        sViewsWithIds.put(R.id.tvPwdLogin, 10);
        sViewsWithIds.put(R.id.llPrivacy, 11);
        sViewsWithIds.put(R.id.ctPrivacy, 12);
        sViewsWithIds.put(R.id.tvPrivacy, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmsLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SmsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 3 gives one observer slot each for the phone (0), the country (1) and
        // the enabled flag (2).
        super(bindingComponent, root, 3
            , (com.welranex.cognition.business_user.widget.VerifyCodeSendView) bindings[4]
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.vCodeSend.setTag(null);
        this.etCode.setTag(null);
        this.ibClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first pass.
        invalidateAll();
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
                // Bit map: 0x1 phone, 0x2 country, 0x4 enabled flag, 0x8 view model, 0x10 full
                // invalidation. The 0x10 bit alone falls inside all three group masks used by
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed LiveData by the slot it was registered under in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
        case 0 :
            return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onCountryChanged((androidx.lifecycle.MutableLiveData<CountryBo>) object, fieldId);
        case 2 :
            return onSendingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // LiveData changes arrive with BR._all, so this marks bit 0x1 and returns true, which
        // makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountryChanged(androidx.lifecycle.MutableLiveData<CountryBo> ViewModelSelectedCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSendingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneAccess = null;
        java.lang.Boolean ViewModelSendingAccessGetValue = null;
        com.welranex.cognition.business_user.login.sms.SmsFetchViewModel viewModel = this.viewModel;
        java.lang.String ViewModelSelectedCountryAccessAreaCodeWithPlus = null;
        com.welranex.cognition.common.http.bean.mobile_code.CountryBo countryAccess = null;
        int phoneAccessIbClearAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.String ViewModelSelectedCountryAccessAreaCode = null;
        LiveData<CountryBo> ViewModelSelectedCountry = null;
        LiveData<java.lang.Boolean> ViewModelSending = null;
        int ViewModelSelectedCountryMaxLength = 0;
        LiveData<java.lang.String> ViewModelPhone = null;
        boolean ViewModelPhoneAccessGetValueIsEmptyAccess = false;
        boolean viewModelSelectedCountryAccessAreaCodeJavaLang86 = false;
        boolean viewModelSendingAccessGetValueJavaLangBooleanFalse = false;

        // 0x1f is the union of all five bits. With none of them set, the pass computes nothing and
        // updates no view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means phone, view model or full invalidation. For example, a phone change
            // alone gives flags 0x1, which passes this test but not 0x1a or 0x1c, so only the
            // phone group is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        ViewModelPhone = viewModel.phone;
                    }
                    // Registers the phone LiveData under slot 0, or drops any earlier registration
                    // when it is null, so observation follows the current view model.
                    updateLiveDataRegistration(0, ViewModelPhone);


                    if (ViewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        phoneAccess = ViewModelPhone.getValue();
                    }


                    // A null phone leaves the empty flag false, so the clear button stays visible.
                    // An empty string gives GONE and "123" gives VISIBLE.
                    if (phoneAccess != null) {
                        // read viewModel.phone.getValue().isEmpty()
                        ViewModelPhoneAccessGetValueIsEmptyAccess = phoneAccess.isEmpty();
                    }
                // These branch bits go only into the local copy; they are not written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelPhoneAccessGetValueIsEmptyAccess) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.phone.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    phoneAccessIbClearAndroidViewVISIBLEAndroidViewGONE = ((ViewModelPhoneAccessGetValueIsEmptyAccess) ? android.view.View.GONE : android.view.View.VISIBLE);
            }

            // Mask 0x1a means country, view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCountry
                        ViewModelSelectedCountry = viewModel.selectedCountry;
                    }
                    updateLiveDataRegistration(1, ViewModelSelectedCountry);


                    if (ViewModelSelectedCountry != null) {
                        // read viewModel.selectedCountry.getValue()
                        countryAccess = ViewModelSelectedCountry.getValue();
                    }


                    // With no selected country, both the hint text and the area code stay null.
                    if (countryAccess != null) {
                        // read viewModel.selectedCountry.getValue().getAreaCodeWithPlus()
                        ViewModelSelectedCountryAccessAreaCodeWithPlus = countryAccess.getAreaCodeWithPlus();
                        // read viewModel.selectedCountry.getValue().getArea_code()
                        ViewModelSelectedCountryAccessAreaCode = countryAccess.getArea_code();
                    }


                    // read TextUtils.equals(viewModel.selectedCountry.getValue().getArea_code(), "86")
                    viewModelSelectedCountryAccessAreaCodeJavaLang86 = TextUtils.equals(ViewModelSelectedCountryAccessAreaCode, "86");
                // TextUtils.equals treats a null area code as unequal to "86", so a missing
                // country sets local bit 0x80 and gives a max length of 20. A matching code sets
                // bit 0x100 instead.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelectedCountryAccessAreaCodeJavaLang86) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // area code 86 limits the input to 13 characters, any other to 20
                    ViewModelSelectedCountryMaxLength = ((viewModelSelectedCountryAccessAreaCodeJavaLang86) ? (13) : (20));
            }

            // Mask 0x1c means the enabled flag, view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sending
                        ViewModelSending = viewModel.enabled;
                    }
                    updateLiveDataRegistration(2, ViewModelSending);


                    // safeUnbox below turns a null value into false, so the send view stays
                    // disabled until the LiveData holds true.
                    if (ViewModelSending != null) {
                        // read viewModel.sending.getValue()
                        ViewModelSendingAccessGetValue = ViewModelSending.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sending.getValue())
                    viewModelSendingAccessGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(ViewModelSendingAccessGetValue);
            }
        }

        // Views are written only for groups whose mask matched, so an unchanged group keeps its
        // current view state.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.vCodeSend.setEnabled(viewModelSendingAccessGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setMaxLength(this.etCode, ViewModelSelectedCountryMaxLength);
            TextViewBindingAdapter.setText(this.tvHint, ViewModelSelectedCountryAccessAreaCodeWithPlus);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both the input text and the clear button's visibility come from the phone group, so
            // they are always updated together.
            TextViewBindingAdapter.setText(this.etCode, phoneAccess);
            this.ibClear.setVisibility(phoneAccessIbClearAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    public void setViewModel(com.welranex.cognition.business_user.login.sms.SmsFetchViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new view model makes the next pass re-read,
            // re-register and rebind every group.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told about the change before the pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // value was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.welranex.cognition.business_user.login.sms.SmsFetchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
