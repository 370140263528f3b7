/*
 * Holds the profile list state as LiveData and refills it from the repository. loadProfiles asks
 * the UserRepository model for profiles. It converts the result's children into nodes through the
 * shared ProfilesListDbo instance and publishes them to nodes. loadFinished is set true after both
 * success and failure. A ToggleEvent arriving on the main thread triggers the same reload, so
 * another screen can make this list refresh by posting one.
 */
package com.welranex.cognition.business_user.profiles

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.event.Event
import app.model.event.ToggleEvent
import app.user.api.UserRepository
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ProfilesListDbo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfilesListViewModel : BaseViewModel<UserRepository>() {
    val keyword: MutableLiveData<CharSequence> = MutableLiveData<CharSequence>("")
    val nodes: MutableLiveData<List<NodeBo<Any>>> = MutableLiveData<List<NodeBo<Any>>>(ArrayList<NodeBo<Any>>())
    val loadMoreEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val refreshEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val loadFinished: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)


    override fun isUseEventBus(): Boolean = true

    /**
     * A null argument is stored as an empty sequence, so keyword never holds null.
     */
    fun setKeyword(keyword: CharSequence?) {
        this.keyword.value = keyword ?: ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if (event is ToggleEvent) {
            loadProfiles()
        }
    }

    fun loadProfiles() {
        getModel()!!.getProfiles(object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                val profilesListBo = ProfilesListDbo.getInstance()
                val convertedNodes = profilesListBo.convertProfilesNodeList(data?.result?.children)
                this@ProfilesListViewModel.nodes.setValue(convertedNodes)
                // This is set true on every completion, even when it already is true, and LiveData
                // setValue notifies observers again regardless.
                loadFinished.setValue(true)
            }

            override fun onError(e: Throwable?) {
                loadFinished.setValue(true)
            }
        })
    }

    override fun getModelClass(): Class<UserRepository> =
        UserRepository::class.java
}
