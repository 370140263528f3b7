/*
 * Manages a screen's groups: loadGroups fetches them and publishes both a node list and the user's
 * own group, while EventBus text-entry events drive creating a group or renaming the selected one.
 * Creating reads the pending name from groupName, and renaming works on currentGroup, which must
 * first be set through selectGroup. Both operations reload the list on success, so nodeList
 * observers see the change without a separate refresh.
 */
package com.welranex.cognition.business_user.relative.group

import app.http.callback.ResponseCallback
import app.model.event.form.KeyValueHolder
import app.model.event.form.TitleHolder
import app.group.network.GroupRepository
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.RelativeDbo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关联列表：
 */
class GroupListViewModel : BaseViewModel<GroupRepository>() {

    /**
     * This is the group used by the next rename event. updateGroup clears it on both success and
     * error, so each rename needs a fresh selectGroup call.
     */
    var currentGroup: GroupBo?=null
    val nodeList = MutableLiveData<MutableList<NodeBo<Any>>>()

    val groupDetail = MutableLiveData<GroupBo>()
    val defaultGroup = MutableLiveData<GroupBo>()

    /**
     * Holds the pending name for a new group. Add events or TitleHolder events fill it, and a
     * successful create clears it.
     */
    val groupName = MutableLiveData<String>()

    //添加群组
    fun addGroup() {

        // A null name is sent as an empty string. On error nothing is reset, so the typed name
        // stays for another attempt.
        model.createGroup(groupName.value ?: "", object : ResponseCallback<Any> {
            override fun onSuccess(data: ResponseData<Any>?) {
                groupName.setValue("")
                loadGroups()
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    fun updateGroup(groupBo: GroupBo) {
        model.renameGroup(groupBo, object : ResponseCallback<Any> {
            override fun onSuccess(data: ResponseData<Any>?) {
                currentGroup=null
                toast?.setValue(SpanStringUtils.getString3(R.string.common_str_op_success).toString())
                loadGroups()
            }

            override fun onError(e: Throwable?) {
                currentGroup=null
            }

        })
    }

    fun loadGroups() {

        model.getGroupList(object : ResponseCallback<GroupListBo> {
            override fun onSuccess(data: ResponseData<GroupListBo>?) {
                // Both values come from the same inner result list. A null list is passed as null
                // to both the converter and findOwnGroup.
                nodeList.setValue(RelativeDbo.getInstance().convertGroupList2NodeList(data?.result?.result))
                defaultGroup.setValue(UserUtils.findOwnGroup(data?.result?.result))

            }

            override fun onError(e: Throwable?) {
                // Only defaultGroup is cleared on failure, and nodeList keeps whatever it last
                // held.
                defaultGroup.setValue(null)
            }

        })
    }

    fun selectGroup(bean: GroupBo?) {
        currentGroup=bean
    }

    fun showGroupDetail(bean: GroupBo) {
        groupDetail.setValue(bean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KeyValueHolder) {
        // The event's value picks the action and its key carries the entered text. Any other value
        // is ignored.
        when (event.value) {
            "edit_type_key_add" -> {
                groupName.setValue(event.key)
                addGroup()
            }
            "edit_type_key_editor" -> {
                //群组编辑
               currentGroup?.apply {
                    // Inside apply this assigns the selected GroupBo's own name field, not the
                    // LiveData, which is a val. The rename request therefore carries the new name.
                    groupName= event.key
                    updateGroup(this)
                }
            }

            else -> {
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TitleHolder) {
        event.title?.apply {
            groupName.setValue(this)
        }
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }
}
