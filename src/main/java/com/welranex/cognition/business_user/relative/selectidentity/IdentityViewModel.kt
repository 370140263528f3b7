/*
 * Collects the data for joining a relative group under a chosen identity and sends it through
 * GroupRepository. userName and avatarPath start from the stored user, relationship is filled in
 * from the screen, and media uploaded through the PictureAudioViewModel base supply the icon.
 * submitJoin copies these into the JoinGroupBo and calls inviteUserToGroup. Its callbacks report
 * through the base class's success and toast LiveData and request that the page close. The success
 * and complete paths also clear the cached "invite_join_group" entry and post ToggleEvent and
 * JoinGroupHolder on the default EventBus.
 */
package com.welranex.cognition.business_user.relative.selectidentity

import app.http.callback.SimpleResponseCallback
import app.log.AppLog
import app.base.AppInit
import app.core.util.CollectionUtils
import app.model.event.JoinGroupHolder
import app.model.event.ToggleEvent
import app.group.network.GroupRepository
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.relative.JoinGroupBo
import com.welranex.cognition.common.http.bean.relative.JoinGroupResultBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel
import org.greenrobot.eventbus.EventBus

class IdentityViewModel : PictureAudioViewModel<GroupRepository>() {
    /**
     * Read once from the stored user when the view model is built; a missing user gives a null
     * starting value.
     */
    val userName = MutableLiveData<String>(UserUtils.getUser()?.userName)
    val avatarPath = MutableLiveData(UserUtils.getUser()?.iconPath)
    val relationship = MutableLiveData<ConstantItemBean>()

    fun submitJoin(bo: JoinGroupBo?) {
        // A null bo sends nothing and posts no signals.
        bo?.run {
            userNickName = userName.getValue()
            val bean = this@IdentityViewModel.relationship.getValue()
            // Stores the chosen item's confKey, not its display text; with no relationship picked,
            // this writes null.
            bo.relationship = bean?.confKey
            // Only the first uploaded medium becomes the icon. With none, the icon path given to
            // the JoinGroupBo constructor is kept.
            if (!CollectionUtils.isEmpty(mediaList)) {
                val medium = mediaList[0]
                bo.iconPath = medium.fileUrl
            }
            AppLog.log("identity:" + AppInit.getGson().toJson(bo))
            this@IdentityViewModel.loadingDialog.postValue(false)
            model.inviteUserToGroup(bo, object : SimpleResponseCallback<JoinGroupResultBo>() {
                override fun onSuccess(data: ResponseData<JoinGroupResultBo>?) {
                    onJoinSucceeded(data)
                }

                // Called only for a failed response, right after onError; a successful join never
                // reaches it. It still clears the pending invitation and posts the join events.
                override fun onComplete(e: Throwable?, data: ResponseData<JoinGroupResultBo>?) {
                    onJoinFailed(e, data)
                }

                override fun onError(e: Throwable?) {
                    // Reports the failure through the same success signal a completed join uses,
                    // with the error message as the toast text.
                    this@IdentityViewModel.success.postValue(Any())
                    this@IdentityViewModel.toast.postValue(e?.message)
                    this@IdentityViewModel.requestClosePage()
                }
            })
        }
    }

    /**
     * Writes an empty string under the same key in both the memory and the disk cache, so the two
     * stores agree that no invitation is pending.
     */
    private fun onJoinFailed(e: Throwable?, data: ResponseData<JoinGroupResultBo>?) {
        success.postValue(Any())
        toast.postValue(e?.message)
        CacheMemoryUtils.getInstance().put("invite_join_group", "")
        CacheDiskUtils.getInstance().put("invite_join_group", "")
        EventBus.getDefault().post(ToggleEvent())
        EventBus.getDefault().post(JoinGroupHolder(data?.result))
        requestClosePage()
    }

    /**
     * Mirrors onJoinFailed except for the toast, which uses the common_str_op_success string
     * instead of an error message.
     */
    private fun onJoinSucceeded(data: ResponseData<JoinGroupResultBo>?) {
        success.postValue(Any())
        toast.postValue(SpanStringUtils.getString3(R.string.common_str_op_success).toString())
        CacheMemoryUtils.getInstance().put("invite_join_group", "")
        CacheDiskUtils.getInstance().put("invite_join_group", "")
        EventBus.getDefault().post(ToggleEvent())
        EventBus.getDefault().post(JoinGroupHolder(data?.result))
        requestClosePage()
    }

    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }

}
