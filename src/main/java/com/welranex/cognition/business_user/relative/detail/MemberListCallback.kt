/*
 * Third step of leaving a group: it scans the member list for a child of the current user, then
 * scans the group list passed along from tryLeaveGroup for a group the user created. It then sets
 * one of three outcomes on the view model: a toast blocking the leave, a message naming the home
 * group, or the notInHomeGroup flag.
 */
package com.welranex.cognition.business_user.relative.detail

import android.text.TextUtils
import app.http.callback.ResponseCallback
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo
import com.welranex.cognition.common.http.bean.relative.MemberListBo

class MemberListCallback(
    private val groupListData: ResponseData<GroupListBo>?,
    private val model: RelativeDetailViewModel
) : ResponseCallback<MemberListBo> {
    override fun onError(throwable: Throwable?) {}
    override fun onSuccess(data: ResponseData<MemberListBo>?) {
        val members = data?.result?.result
        var found = false
        var creator: UserBean? = null
        // Keeps only the first member whose parentUserId matches the current user id; the found
        // flag stops later matches from replacing it, though the loop still visits every member. A
        // null list counts as empty and leads to the notInHomeGroup branch.
        for (u in members ?: emptyList<UserBean>()) {
            if (TextUtils.equals(u?.parentUserId, UserUtils.getUserId2()) && !found) {
                creator = u
                found = true
            }
        }

        if (found) {
            // 群成员中有自己的孩子
            // 判断自己是否创建了大群
            val name = UserUtils.getUser()?.userName
            var found2 = false
            var homeGroup : GroupBo? = null
            // Same first-match scan over the groups from the first step, keeping the first one
            // created by the current user; a null group list means none is found.
            for (group in groupListData?.result?.result ?: emptyList<GroupBo>()) {
                if (TextUtils.equals(UserUtils.getUserId2(), group?.createdBy) && !found2) {
                    homeGroup = group
                    found2 = true
                }
            }
            if (!found2) {
                // 没有自己的大群聊
                model.toastData()?.value =
                    SpanStringUtils.buildSpannable(
                        SpanStringUtils.getString3(
                            R.string.relative_create_of_children_n_has_no_homegroup_cannot_leave
                        ),
                        null, creator?.userNickName.toString(), name.toString()
                    ).create()
                        .toString()
            } else {
                // 有自己的大群聊
                model.toastMessage?.value =
                    SpanStringUtils.buildSpannable(SpanStringUtils.getString3(R.string.relative_after_unbinding_child_n_will_enter_homegroup), null, model.profileUser?.value?.userName?:"" , homeGroup?.groupName?:"").create().toString()
            }
        } else {
            // 群成员中没有自己的孩子
            model.notInHomeGroup?.value = true
        }
    }


}
