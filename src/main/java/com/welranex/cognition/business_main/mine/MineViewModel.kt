/*
 * Loads the current user's profile, unread message count, report read status and group membership,
 * and publishes each result through its own LiveData for observers. The profile lookup goes
 * through the UserRepository-typed model. The message and group calls use repositories that are
 * created lazily on first use. Every request answers through a ResponseCallback, and most error
 * paths leave their LiveData unchanged. lastReportState is set from outside and decides whether
 * report status updates are published.
 */
package com.welranex.cognition.business_main.mine

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import app.user.api.UserRepository
import app.message.network.MessageRepository
import app.group.network.GroupRepository
import app.http.callback.ResponseCallback
import app.util.UserUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ProfilesListDbo
import com.welranex.cognition.common.http.bean.main.DrawerChildBo
import com.welranex.cognition.common.http.bean.message.EFReportStatusBo
import com.welranex.cognition.common.http.bean.message.MessageCountBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import com.welranex.cognition.common.http.bean.relative.MemberListBo

class MineViewModel : BaseViewModel<UserRepository>() {

    val profilesLiveData = MutableLiveData<ProfilesListBo?>()

    val messageCountLiveData = MutableLiveData<Int>()

    // 是否可以邀请成员  true可以
    val inviteResultLiveData = MutableLiveData<Boolean>()

    var countLiveData = MutableLiveData<Int>()

    var drawerChildLiveData = MutableLiveData<DrawerChildBo>()

    /** 菜单编排数据 */
    var funcNodesLiveData = MutableLiveData<MutableList<NodeBo<Any>>?>()

    /**
     * Not built until loadMessageCount or loadReportStatus first reads primaryRepo, so callers
     * that never use them create no MessageRepository.
     */
    private val primaryRepoLazy = lazy { MessageRepository() }

    private val primaryRepo by primaryRepoLazy

    private val memberRepoLazy = lazy { GroupRepository() }

    private val memberRepo by memberRepoLazy

    /** 会议纪要是否有已读的 */
    val reportReadLiveData = MutableLiveData(false)

    /** 上一次会议纪要的状态 */
    var lastReportState: Int = 0

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    fun loadFuncNodes() {
        // Reads synchronously from the ProfilesListDbo singleton; setting value directly means
        // this must run on the main thread.
        funcNodesLiveData.value = ProfilesListDbo.getInstance().convert2FuncNodeList()
    }

    fun loadProfiles() {
        val userId = UserUtils.getUserId2()
        val childId = UserUtils.getCurrentChildId()
        model?.findParentUser(userId, childId, object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                // Uses setValue, so it relies on the callback arriving on the main thread; on
                // error nothing is published and observers keep the previous profile.
                profilesLiveData?.value = data?.result
            }

            override fun onError(e: Throwable?) {}

        })
    }

    /** 未读消息  */
    fun loadMessageCount() {
        primaryRepo.getUnreadCount(object : ResponseCallback<MessageCountBo> {
            override fun onSuccess(data: ResponseData<MessageCountBo>?) {
                // A missing result or total becomes 0, and errors also post 0, so observers always
                // get a count back.
                messageCountLiveData.postValue(data?.result?.total ?: 0)
            }

            override fun onError(e: Throwable?) {
                messageCountLiveData.postValue(0)
            }
        })
    }

    /**
     * 获取会议纪要是否未读
     */
    fun loadReportStatus() {
        primaryRepo?.getReportStatus(object : ResponseCallback<EFReportStatusBo> {
            override fun onSuccess(data: ResponseData<EFReportStatusBo>?) {
                // When lastReportState is 1, responses are dropped and reportReadLiveData keeps
                // its last value; this method never changes lastReportState itself.
                if (1 != lastReportState) {
                    reportReadLiveData.postValue(data?.result?.reportIsRead)
                }
            }

            override fun onError(e: Throwable?) {}

        })
    }


    fun checkInviteMember(groupId: String?) {
        memberRepo.getGroupMembers(groupId, object : ResponseCallback<MemberListBo?> {
            override fun onSuccess(data: ResponseData<MemberListBo?>?) {
                // Starts true, so a null or empty member list means the user may invite. Example:
                // members with userIds 5 and 9 and a current user id of "9" give false.
                var canInvite = true
                data?.result?.result?.map {
                    if (it != null && TextUtils.equals(it.userId.toString(), UserUtils.getUserId2())) {
                        canInvite = false
                        // Once the user is found among the members, the invite_join_group entry is
                        // overwritten with an empty string in both the memory and disk caches.
                        CacheMemoryUtils.getInstance().put("invite_join_group", "")
                        CacheDiskUtils.getInstance().put("invite_join_group", "")
                    }
                }
                inviteResultLiveData?.value = canInvite
            }

            override fun onError(e: Throwable?) {}

        })
    }
}
