/*
 * Loads a group's detail and member list by a stored group id and publishes them as LiveData for
 * the member list screen. On a member response it first picks a default selected user, then
 * converts the raw list into NodeBo items through RelativeDbo. setGroupId must be called before
 * either load method, because both read groupId when they run.
 */
package com.welranex.cognition.business_user.relative.member

import android.text.TextUtils
import app.http.callback.ResponseCallback
import app.group.network.GroupRepository
import app.util.UserUtils
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.RelativeDbo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.MemberListBo

class MemberListViewModel : BaseViewModel<GroupRepository>() {
    var nodeList = MutableLiveData<List<NodeBo<Any>>?>()
    var selectedUser = MutableLiveData<UserBean?>()
    var groupData = MutableLiveData<GroupBo?>()

    private var groupId: String? = null

    // Among members without a relationship, prefers the current child, else the first one
    private fun selectCurrentUser(data: ResponseData<MemberListBo>?) {
        var selected: UserBean? = null
        var firstUser: UserBean? = null
        data?.result?.result?.run {
            // An empty or missing list leaves selectedUser unchanged. A non-empty list in which
            // every member has a relationship sets selectedUser to null.
            if (size > 0) {
                for (item in this) {
                    if (item?.relationship == null) {
                        if (firstUser == null) {
                            firstUser = item
                        }

                        // userId is compared as a string. TextUtils.equals treats two nulls as
                        // equal, so a member with no userId matches when there is no current child
                        // id. Example: A (has a relationship), B (none) and C (none, id equals the
                        // child's) select C; without C's match they select B.
                        if (TextUtils.equals(item?.userId?.toString(), UserUtils.getCurrentChildId())) {
                            selected = item
                            break
                        }
                    }
                }

                val toBeSelected = selected ?: firstUser
                selectedUser.setValue(toBeSelected)
            }
        }
    }

    fun loadGroup() {
        model.getGroupDetail(groupId, object : ResponseCallback<GroupBo> {
            override fun onSuccess(data: ResponseData<GroupBo>?) {
                groupData.setValue(data?.result)
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    fun loadMembers() {
        model.getGroupMembers(groupId, object : ResponseCallback<MemberListBo> {
            override fun onSuccess(data: ResponseData<MemberListBo>?) {
                // The selection is published before nodeList, so observers of nodeList already see
                // the new selectedUser.
                selectCurrentUser(data)
                val instance = RelativeDbo.getInstance()
                nodeList.setValue(instance.convertMemberList2NodeList(data?.result?.result))
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }

    fun setGroupId(id: String?) {
        groupId = id
    }
}
