/*
 * Holds the state behind the wish list screen: the current child, the child-selection node list,
 * the profile summary and a badge count. loadChildNodes either serves a cached node list or
 * fetches profiles through the repository model. loadUserInfo fetches the summary using the id and
 * group held in userLiveData. An EventBus event replaces the current user and triggers
 * loadUserInfo again.
 */
package com.welranex.cognition.business_mission.wish

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.event.ProfilesListHolder
import app.user.api.UserRepository
import app.wish.network.WishRepository
import app.util.UserUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ProfilesListDbo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WishListViewModel :
    BaseViewModel<UserRepository>() {
    /**
     * Starts as the current child from UserUtils; onBusEvent replaces it, and both loaders read
     * their ids from it.
     */
    val userLiveData = MutableLiveData<UserBean>(UserUtils.getCurrentChild())
    val nodesLiveData = MutableLiveData<MutableList<NodeBo<Any>>>()
    val userDetailLiveData = MutableLiveData<UserBean>()
    val badgeCountLiveData = MutableLiveData<Int>()
    val summaryLiveData = MutableLiveData<ProfilesListBo>()
    private val repository: WishRepository by lazy { WishRepository() }

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * 加载子节点
     */
    fun loadChildNodes() {
        val nodes = nodesLiveData.value
        // A non-empty cached list is posted again unchanged, which still notifies observers and so
        // reopens the selection dialog without a network call; a null or empty list falls through
        // to a fetch.
        if (nodes != null && nodes.size > 0) {
            nodesLiveData.value = nodes
            return
        }

        // loadingDialog and success are set for the base class; onError also sets success to true,
        // so both outcomes signal the same way.
        loadingDialog?.value = true
        model.getProfiles(object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                // Converts the returned children with the current user from userLiveData and the
                // flag true.
                val nodeList = ProfilesListDbo.getInstance().convertProfilesNodeListWithChecked(data?.result?.children, true, userLiveData.value)
                nodesLiveData.value = nodeList
                success?.value = true
            }

            override fun onError(e: Throwable?) {
                // On failure no node list is posted, so no dialog opens.
                success?.value = true
            }
        })
    }


    /**
     * 基础信息
     */
    fun loadUserInfo() {
        val uid = userLiveData.value?.userId?.toString()
        val groupId = userLiveData.value?.groupId
        // When there is no current user, null uid and groupId are passed through unchanged.
        model?.findUserByIdIfPresent(uid, groupId, object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                val user = data?.result?.user
                if (user != null) {
                    userDetailLiveData.value = user
                }
                // Posted even when the result is null, and the activity ignores a null summary;
                // userDetailLiveData changes only for a non-null user.
                summaryLiveData.value = data?.result
            }

            // Errors are dropped, so the previous values stay.
            override fun onError(e: Throwable?) {

            }
        })
    }

    /**
     * Runs on the main thread, as the LiveData setters here require. A null profiles list is
     * ignored. nodesLiveData is not reset here, so loadChildNodes keeps serving the earlier list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ProfilesListHolder) {
        val profilesListDbo = event.getProfilesList()
        profilesListDbo?.let { mismatch ->
            userLiveData.value = mismatch.user
            loadUserInfo()
        }
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
