/*
 * Holds the user and medal data for the medal list screen. loadUser picks whose medals to show:
 * with no userId it takes the current child from UserUtils and that child's ids; otherwise
 * fetchProfile looks the user up by userId and groupId. The preset route and a successful lookup
 * both publish user and then call loadMedals, which converts the medal wall result into nodes for
 * the activity.
 */
package com.welranex.cognition.business_user.profiles.home.medal

import android.text.TextUtils
import app.http.callback.SimpleResponseCallback as ResponseCallback
import app.util.UserUtils
import app.user.api.UserRepository
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.MedalListDbo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo

class MedalListViewModel : BaseViewModel<UserRepository>() {

    var nodes = MutableLiveData<List<NodeBo<Any?>>>()
    var user = MutableLiveData<UserBean>()

    /**
     * Set from the intent before loadUser runs. When it is empty, loadUser fills it with the
     * current child's id converted to a string.
     */
    var userId: String? = null
    var groupId: String? = null

    fun fetchProfile() {
        model?.findUserByIdIfPresent(userId, groupId, object :  ResponseCallback<ProfilesListBo>() {
            override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                // user is set even when the result or its user is null, because data?.result?.user
                // is passed as it is.
                user.setValue(data?.result?.user)
                loadMedals()
            }

            override fun onError(e: Throwable?) {
                // A failed lookup falls back to the current child, while loadMedals is reached
                // only from onSuccess.
                user.setValue(UserUtils.getCurrentChild())
            }
        })
    }

    fun loadUser() {
        val presetUser = UserUtils.getCurrentChild()
        // isEmpty is true for both null and a zero-length userId, so either one takes the
        // preset-child path.
        if (TextUtils.isEmpty(userId)) {
            userId = presetUser?.getUserId()?.toString()
            groupId = presetUser?.getGroupId()
            user.setValue(presetUser)
            loadMedals()
        } else {
            fetchProfile()
        }
    }

    fun loadMedals() {
        // The medal request is sent with userId only; groupId is not passed.
        model?.getMedalWallDetail(userId, object : ResponseCallback<List<MedalListResultBo>>() {
            override fun onSuccess(data: ResponseData<List<MedalListResultBo>>?) {
                // A null result is passed through to the converter.
                val body: List<MedalListResultBo>? = data?.result
                nodes.setValue(MedalListDbo.getInstance().convert2NodeList(body))
            }

            // An error leaves nodes unchanged, so any earlier medal list stays on screen.
            override fun onError(e: Throwable?) {

            }
        })
    }

    /**
     * Uses the same MedalListDbo singleton as loadMedals, but takes a flat MedalItemBo list
     * instead of the grouped result.
     */
    fun toNodeList(medalList: List<MedalItemBo>): List<NodeBo<Any?>>? {
        return MedalListDbo.getInstance().convertMedalListItemList2NodeList(medalList)
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

}
