/*
 * Backs the profile switch screen: it loads the user's profiles, converts them with the
 * checked-variant conversion, and exposes nodes, loadFinished and hasMore for the activity to
 * observe. Success and failure both mark loadFinished true, but only success updates nodes and
 * hasMore. When this view model is destroyed it posts a ToggleEvent, which makes subscribers such
 * as the profile list reload. While subscribed, it reloads itself on a ToggleEvent.
 */
package com.welranex.cognition.business_user.profiles

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.event.Event
import app.model.event.ToggleEvent
import app.user.api.UserRepository
import app.util.UserUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ProfilesListDbo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfilesSwitchViewModel : BaseViewModel<UserRepository>() {
    val keyword: MutableLiveData<CharSequence> = MutableLiveData<CharSequence>("")
    val nodes: MutableLiveData<MutableList<NodeBo<Any>>> = MutableLiveData<MutableList<NodeBo<Any>>>(ArrayList<NodeBo<Any>>())
    val loadMoreEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val refreshEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val loadFinished: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    /**
     * This stays false until the first successful load, so no footer is shown before data arrives.
     */
    val hasMore: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)


    public override fun isUseEventBus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // The event is posted after the base teardown, and any ProfilesListViewModel still
        // subscribed reloads its list in response.
        EventBus.getDefault().post(ToggleEvent())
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
                val convertedNodes = profilesListBo.convertProfilesNodeListWithChecked(data?.result?.children, true)
                this@ProfilesSwitchViewModel.nodes.setValue(convertedNodes)
                loadFinished.setValue(true)
                // The footer is offered only while the profile count is below the limit
                hasMore.setValue(convertedNodes!!.size < UserUtils.getMaxCount())
            }

            override fun onError(e: Throwable?) {
                loadFinished.setValue(true)
            }
        })
    }

    override fun getModelClass(): Class<UserRepository> =
        UserRepository::class.java
}
