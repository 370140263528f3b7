/*
 * Tracks which step of profile building is open and routes to the form screen, passing the step
 * number under the "data" bundle key.
 */
package com.welranex.cognition.business_user.profiles

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.user.api.UserRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

class BuildProfilesViewModel : BaseViewModel<UserRepository>() {

    val titleText = MutableLiveData<CharSequence>()
    /**
     * Stays 0 until a step is opened; openFirstStep sets it to 1 and openSecondStep sets it to 2.
     */
    val currentStep = MutableLiveData(0)

    fun openFirstStep() {
        navigateToForm(1)
    }

    fun openSecondStep() {
        navigateToForm(2)
    }

    private fun navigateToForm(i: Int) {
        currentStep.value = i
        val bundle = Bundle().apply {
            this.putInt("data", i)
        }
        postResult("/user/profiles/form", bundle)
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    fun setTitle(title: CharSequence?) {
        titleText.value = title ?: ""
    }
}
