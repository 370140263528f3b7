/*
 * Loads the medal list for one user and publishes it, along with that user's profile, through
 * LiveData. Callers set userId and groupId first, then call initData. With no userId it uses the
 * current child and requests medals directly. With one, it first fetches the profile and requests
 * medals only after that call succeeds. Results are converted to tree nodes by RalteBexListDbo
 * before they reach medalList.
 */
package com.welranex.cognition.business_user.profiles.home.raltebex

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.user.api.UserRepository
import app.util.UserUtils
import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.RalteBexListDbo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo

class RalteBexListViewModel : BaseViewModel<UserRepository>() {
    private var userId: String? = null
    private var groupId: String? = null
    val medalList: MutableLiveData<List<NodeBo<Any?>>> = MutableLiveData()
    val userInfo: MutableLiveData<UserBean?> = MutableLiveData()

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    private fun loadUserProfile() {
        // On failure the profile falls back to the current child and no medal request is made, so
        // medalList stays unset.
        model?.findUserByIdIfPresent(userId, groupId, object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                userInfo.setValue(data?.getResult()?.getUser())
                loadMedalList()
            }

            override fun onError(e: Throwable) {
                userInfo.setValue(UserUtils.getCurrentChild())
            }
        })
    }

    fun initData() {
        val userBean = UserUtils.getCurrentChild()
        // An empty or null userId means no user was passed in. The current child's ids then
        // replace both userId and groupId.
        if (TextUtils.isEmpty(userId)) {
            userId = userBean?.getUserId()?.toString()
            groupId = userBean?.getGroupId()
            userInfo.setValue(userBean)
            loadMedalList()
        } else {
            loadUserProfile()
        }
    }

    /**
     * 获取勋章列表
     */
    private fun loadMedalList() {
        model?.getMedalWallDetail(userId, object : ResponseCallback<List<MedalListResultBo>?> {
            override fun onSuccess(responseData: ResponseData<List<MedalListResultBo>?>?) {
                val statisticsListRes = responseData?.getResult()
                medalList.setValue(RalteBexListDbo.getInstance().convert2NodeList(statisticsListRes))
            }

            // Errors leave medalList at its previous value.
            override fun onError(e: Throwable) {
            }
        })
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * Uses a different conversion on RalteBexListDbo than loadMedalList does, and takes a non-null
     * list.
     */
    fun convertMedalList(statisticsListRes: List<MedalListResultBo>): List<NodeBo<Any?>> {
        return RalteBexListDbo.getInstance().convertRalteBexListItemList2NodeList(statisticsListRes)
    }
}
