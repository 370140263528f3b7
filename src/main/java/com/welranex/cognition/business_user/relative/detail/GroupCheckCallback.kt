/*
 * Second step of leaving a group: given the group's details, it shows a toast refusing the leave
 * when the current user created the group. Otherwise it fetches the member list and hands the
 * group list from the first step on to MemberListCallback.
 */
package com.welranex.cognition.business_user.relative.detail

import android.text.TextUtils
import app.http.callback.ResponseCallback
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo

class GroupCheckCallback(
    private val model: RelativeDetailViewModel,
    private val groupId: String?,
    private val groupListData: ResponseData<GroupListBo>?
) : ResponseCallback<GroupBo> {
    /**
     * Errors are dropped, so a failed detail request ends the leave flow with no message.
     */
    override fun onError(throwable: Throwable?) {}
    override fun onSuccess(data: ResponseData<GroupBo>?) {
        val createdBy = data?.result?.createdBy
        // 要退出的群聊创建人是否是自己
        val isCreateFromMe = TextUtils.equals(createdBy, UserUtils.getUserId2())
        if (isCreateFromMe) {
            model.toastData()?.value =
                SpanStringUtils.getString3(R.string.relative_cannot_leave_group_you_created).toString()
        } else {
            model.fetchMemberList(
                groupId, MemberListCallback(
                    groupListData, model
                )
            )
        }
    }


}
