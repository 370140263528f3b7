/*
 * Binds the SMS login layout to an SmsLoginViewModel. Five LiveData fields (verifyCode,
 * sendEnabled, phone, buttonColor, tipMessage) are registered under local ids 0 to 4, and a change
 * in each sets bit 0x1, 0x2, 0x4, 0x8 or 0x10 in that order. 0x20 marks a new view model and 0x40
 * a full rebind. executeBindings() takes and clears the bits and recomputes each value only when
 * its own bit or one of those two is set. The results set the code field's text, the masked phone
 * on agreementView, and loginButton's enabled state, text and text color.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.core.util.StringUtils;

import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.login.sms.SmsLoginViewModel;
import com.welranex.cognition.common.widget.VerifyCodeEditText;

public class SmsLoginBinding2 extends SmsLoginBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // The back icon and both title texts have no expressions and are found by resource id into
        // slots 4, 5 and 6.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_back, 4);
        VIEW_ID_MAP.put(R.id.tv_pwd_login_title, 5);
        VIEW_ID_MAP.put(R.id.tv_pwd_login_title_second, 6);
    }

    public SmsLoginBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    public SmsLoginBinding2(androidx.databinding.DataBindingComponent component,
                            View root,
                            Object[] mViewBindingVariables) {
        // 5 local observable field ids, out of 7 binding slots with the root in slot 0.
        super(component,
                root,
                5,
                (VerifyCodeEditText) mViewBindingVariables[2],
                (ImageView) mViewBindingVariables[4],
                (TextView) mViewBindingVariables[5],
                (TextView) mViewBindingVariables[6],
                (TextView) mViewBindingVariables[1],
                (AppCompatTextView) mViewBindingVariables[3]);
        // All bits set until invalidateAll() narrows this to the full-rebind bit 0x40.
        dirtyFlags = -1;
        codeEditText.setTag(null);
        rootLayout = (ConstraintLayout) mViewBindingVariables[0];
        rootLayout.setTag(null);
        agreementView.setTag(null);
        loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int pFieldId, Object pObject, int pField) {
        // onTitleChanged handles verifyCode (id 0), onEnabledChanged sendEnabled, onPhoneChanged
        // phone, onTextColorChanged buttonColor, and onSecondaryTextChanged tipMessage (id 4).
        switch (pFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 1:
                return onEnabledChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 3:
                return onTextColorChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 2:
                return onPhoneChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            case 4:
                return onSecondaryTextChanged((androidx.lifecycle.MutableLiveData) pObject, pField);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i_3, Object object) {
        boolean ret = true;
        // Only the smsLoginViewModel variable id is accepted, and others return false.
        if (BR.smsLoginViewModel == i_3) {
            setViewModel((SmsLoginViewModel) object);
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * Marks 0x10 for a whole-value change of tipMessage.
     */
    public final boolean onSecondaryTextChanged(androidx.lifecycle.MutableLiveData<String> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2 for a whole-value change of sendEnabled.
     */
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        SmsLoginViewModel vm;
        LiveData verifyData;
        String tipData;
        String verifyCode;
        LiveData tipLiveData;
        boolean enabled;
        LiveData enabledData;
        String phone;
        LiveData phoneData;
        LiveData textColorData;
        long _dirty;
        int color;
        // Copies and zeroes the bits under the lock, so changes during this pass are kept for the
        // next one.
        synchronized (this) {
            _dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        verifyCode = null;
        vm = viewModel;
        tipData = null;
        enabled = false;
        phone = null;
        color = 0;
        // 0x7F is every bit, and each block below tests its field bit together with 0x60 (view
        // model or full rebind); for example, 0x61 covers verifyCode.
        if (((0x7FL & _dirty) != 0)) {
            if (((0x61L & _dirty) != 0)) {
                if (vm != null) {
                    verifyData = vm.verifyCode;
                } else {
                    verifyData = null;
                }
                // Moves observation to the current view model's LiveData, and a null unregisters
                // that slot.
                updateLiveDataRegistration(0, verifyData);
                if (verifyData != null) {
                    verifyCode = (String) verifyData.getValue();
                }
            }
            if (((0x62L & _dirty) != 0)) {
                if (vm != null) {
                    enabledData = vm.sendEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(1, enabledData);
                // A null value unboxes to false, so the button stays disabled until sendEnabled
                // holds true.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            }
            if (((0x64L & _dirty) != 0)) {
                if (vm != null) {
                    phoneData = vm.phone;
                } else {
                    phoneData = null;
                }
                updateLiveDataRegistration(2, phoneData);
                if (phoneData != null) {
                    phone = (String) phoneData.getValue();
                }
                // maskPhone receives the raw value, null included, whenever this block runs.
                phone = StringUtils.maskPhone(phone);
            }
            if (((0x68L & _dirty) != 0)) {
                if (vm != null) {
                    textColorData = vm.buttonColor;
                } else {
                    textColorData = null;
                }
                updateLiveDataRegistration(3, textColorData);
                // A null or missing color unboxes to 0.
                color = ViewDataBinding.safeUnbox(textColorData != null ? (Integer) textColorData.getValue() : null);
            }
            if (((0x70L & _dirty) != 0)) {
                if (vm != null) {
                    tipLiveData = vm.tipMessage;
                } else {
                    tipLiveData = null;
                }
                updateLiveDataRegistration(4, tipLiveData);
                if (tipLiveData != null) {
                    tipData = (String) tipLiveData.getValue();
                } else {
                    tipData = null;
                }
            }
        }
        // Each setter uses the same mask as the block that computed its value, so defaults such as
        // the 0 color are never written when that block was skipped.
        if (((0x61L & _dirty) != 0)) {
            // Goes through the binding adapter, which leaves the text untouched when it has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(codeEditText, verifyCode);
        }
        if (((0x64L & _dirty) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(agreementView, phone);
        }
        if (((0x62L & _dirty) != 0)) {
            loginButton.setEnabled(enabled);
        }
        if (((0x70L & _dirty) != 0)) {
            // loginButton takes its text, enabled state and color from three separate fields, so
            // each can update on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(loginButton, tipData);
        }
        if (((0x68L & _dirty) != 0)) {
            loginButton.setTextColor(color);
        }
    }

    /**
     * Marks 0x4 for a whole-value change of phone.
     */
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<String> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8 for a whole-value change of buttonColor.
     */
    public final boolean onTextColorChanged(androidx.lifecycle.MutableLiveData<Integer> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1 for a whole-value change of verifyCode.
     */
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> liveData, int field) {
        if (field == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SmsLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every field mask, so a new view model re-registers all five LiveData and
            // rewrites every bound property.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.smsLoginViewModel);
        super.requestRebind();
    }
}
