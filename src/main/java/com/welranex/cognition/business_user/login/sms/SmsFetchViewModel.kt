/*
 * Holds the state of the screen that asks for an SMS code: the typed phone number, the chosen
 * country, the privacy checkbox and the result of the code request. sendSmsCode removes dashes
 * from the phone number and sends it through UserRepository together with the selected country's
 * area code. A successful result goes to accountCheckResult, and a failure sets checkFailed and
 * posts a toast. Country picks arrive as CountryHolder events on the EventBus.
 */
package com.welranex.cognition.business_user.login.sms

import android.text.TextUtils
import app.core.util.StringUtils
import app.http.callback.SimpleResponseCallback
import app.model.country.CountryHolder
import app.user.api.UserRepository
import app.util.getDefaultCountry
import app.wish.text.span.SpanStringUtils.getString
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmsFetchViewModel : BaseViewModel<UserRepository>() {

    @JvmField val phone: MutableLiveData<String> = MutableLiveData("")
    @JvmField val enabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val accountCheckResult: MutableLiveData<CheckAccountPwdSetBean> = MutableLiveData()
    /**
     * Starts as getDefaultCountry(). Its area code goes with the SMS request and is compared
     * whenever a new country is picked.
     */
    @JvmField var selectedCountry: MutableLiveData<CountryBo?> = MutableLiveData(getDefaultCountry())
    /**
     * This class only ever sets this to true, both when a request fails and when the area code
     * changes.
     */
    var checkFailed: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false, so checkPrivacy fails until the box is checked through the LiveData that
     * getPrivacyChecked exposes.
     */
    private val privacyChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    fun clearPhone() {
        phone.setValue("")
    }

    fun sendSmsCode() {
        // Dashes are removed before sending, so a formatted entry such as "12-34" goes out as
        // "1234".
        val strPhone: String = StringUtils.removeDashes(phone.getValue())
        // The loading dialog is shown before the request is made, so it shows even when the request
        // later fails.
        loadingDialog.setValue(true)
        // The area code is null if no country is selected, and it is passed on unchanged.
        model.requestSmsCode(
            strPhone,
            selectedCountry.getValue()?.area_code,
            object :
                SimpleResponseCallback<CheckAccountPwdSetBean>() {
                override fun onSuccess(data: ResponseData<CheckAccountPwdSetBean>) {
                    accountCheckResult.setValue(data.getResult())
                }

                override fun onError(ex: Throwable) {
                    checkFailed.setValue(true)
                    // Only the toast uses postValue, so its delivery happens later on the main
                    // thread instead of at once.
                    toast.postValue(ex.message)
                    success.setValue(true)
                }
            })
    }

    fun getPrivacyChecked(): MutableLiveData<Boolean> {
        return privacyChecked
    }

    fun checkPrivacy(): Boolean {
        // Comparing with true makes a null value count as unchecked.
        return if (privacyChecked.getValue() == true) {
            true
        } else {
            toast.setValue("" + getString(R.string.common_privacy_checked))
           false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceCountryEventEvent(choiceCountryEvent: CountryHolder) {
        val country = choiceCountryEvent.country
        country?.let {
            // TextUtils.equals treats two nulls as equal. Picking a country with the same area
            // code changes nothing, while a different code replaces the country and clears the
            // number typed for the old one.
            if (!TextUtils.equals(it.area_code, selectedCountry.getValue()?.area_code)) {
                selectedCountry.setValue(country)
                phone.setValue("")
                checkFailed.setValue(true)
            }
        }
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
