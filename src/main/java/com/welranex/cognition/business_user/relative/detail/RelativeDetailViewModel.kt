/*
 * Holds the state of a relative's detail screen in LiveData: the fetched profile, an editable
 * copy, and the outcomes of the leave-group flow. Edits from the update methods and from EventBus
 * events are written to both the edit user and the profile user, and saveProfile sends the edit
 * user to UserRepository. Leaving a group is a chain of three requests, each started from the
 * previous one's onSuccess: tryLeaveGroup fetches the group list, GroupCheckCallback fetches the
 * group's details, and MemberListCallback inspects the members. Group requests go through a lazily
 * created GroupRepository, and user requests go through the UserRepository model.
 */
package com.welranex.cognition.business_user.relative.detail

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.http.callback.SimpleResponseCallback
import app.group.network.GroupRepository
import app.user.api.UserRepository
import app.model.event.MessageHolder
import app.model.event.ToggleEvent
import app.model.event.blank.Placeholder
import app.model.event.form.KeyValueHolder
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo
import com.welranex.cognition.common.http.bean.relative.MemberListBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelativeDetailViewModel : PictureAudioViewModel<UserRepository>() {


    @JvmField
    var profileUser: MutableLiveData<UserBean>? = MutableLiveData()
    @JvmField
    var editUser: MutableLiveData<UserBean>? = MutableLiveData()
    @JvmField
    var selectedIndex: MutableLiveData<Int>? = MutableLiveData()
    /**
     * Created on first use by getRepository, and kept separate from the UserRepository model that
     * getModelClass names.
     */
    private val groupRepository by lazy { GroupRepository() }
    @JvmField
    var toastMessage: MutableLiveData<String>? = MutableLiveData()
    @JvmField
    var notInHomeGroup: MutableLiveData<Boolean>? = MutableLiveData()


    fun getRepository(): GroupRepository {
        return groupRepository
    }

    // 供同包的回调类访问父类的提示 LiveData
    internal fun toastData() = toast

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }


    fun fetchProfile(groupId: String?, userId: String?) {
        getModel()?.findUserByIdIfPresent(
            groupId,
            userId,
            object : ResponseCallback<ProfilesListBo> {
                override fun onError(e: Throwable?) {

                }

                override fun onSuccess(datay: ResponseData<ProfilesListBo>?) {
                    // Only a success updates profileUser; an error leaves the previous value in
                    // place.
                    profileUser?.value = datay?.result?.user
                }

            })

    }

    fun fetchGroup(groupId: String?, lis: ResponseCallback<GroupBo>) {
        val callback: ResponseCallback<GroupBo> = GroupCallbackDelegate(lis)
        getRepository().getGroupDetail(groupId, callback)
    }

    fun fetchMemberList(groupId: String?, lis: ResponseCallback<MemberListBo>) {
        val callback: ResponseCallback<MemberListBo> = MemberListCallbackDelegate(lis)
        getRepository().getGroupMembers(groupId, callback)
    }

    /**
     * 退出群聊功能
     */
    fun tryLeaveGroup(userId: String?, groupId: String?) {
        fetchGroupList(object : ResponseCallback<GroupListBo> {
            override fun onError(e: Throwable?) {

            }

            override fun onSuccess(data: ResponseData<GroupListBo>?) {

                val count = data?.result?.result?.size
                // Having exactly one group blocks leaving. A null list gives a null count, which
                // is not 1, so it goes on to the group check, as does an empty list.
                if (count == 1) {
                    toast?.value = SpanStringUtils.getString3(R.string.relative_only_one_group_cannot_exit).toString()
                }else{
                    // The whole group list response is passed along so MemberListCallback can
                    // later look for a group the user created.
                    fetchGroup(groupId, GroupCheckCallback(this@RelativeDetailViewModel, groupId, data))
                }
            }
        })
    }

    fun fetchGroupList(lis: ResponseCallback<GroupListBo>) {
        val callback: ResponseCallback<GroupListBo> = GroupListCallbackDelegate(lis)
        getRepository().getGroupList(callback)
    }

    fun getProfileUser(): UserBean? {
        val globalValue = profileUser?.value
        return globalValue
    }

    fun setProfileUser(user: UserBean?) {
        profileUser?.value = user
    }

    /**
     * Seeds editUser from profileUser the first time it is read. After that, both LiveData hold
     * the same UserBean until either is set to another object, so the update methods below change
     * one instance and re-post it to both.
     */
    fun getEditUser(): UserBean? {
        if (editUser?.value == null) {
            val globalValue = getProfileUser()
            setEditUser(globalValue)
        }
        return editUser?.value
    }

    fun setEditUser(user: UserBean?) {
        editUser?.value = user
    }


    fun unbindChild(userId: String?, childId: String?) {
        getModel()?.exitUserGroup(
            userId,
            childId,
            object : SimpleResponseCallback<Any?>() {
                override fun onError(e: Throwable?) {

                }

                // Posts ToggleEvent and Placeholder for other subscribers, then asks the base
                // class to close the page.
                override fun onSuccess(data: ResponseData<Any?>?) {
                    EventBus.getDefault().post(ToggleEvent())
                    EventBus.getDefault().post(Placeholder())
                    requestClosePage()
                }

                override fun onComplete(throwable: Throwable?, result: ResponseData<Any?>?) {
                    // Shows the response message as a toast; a null result posts a null value.
                    toast?.value = result?.message
                }
            })
    }

    /**
     * 更新性别
     */
    fun updateGender(gender: String) {
        // Sets the gender on the edit user and then on the profile user; when both are the same
        // object the second write repeats the first. Each setter re-posts its LiveData so
        // observers see the change.
        val user = getEditUser()
        user?.let {
            it.userSex = gender
        }
        setEditUser(user)
        val profile = getProfileUser()
        profile?.let {
            it.userSex = gender
        }
        setProfileUser(profile)
    }

    /**
     * 更新关系
     */
    fun updateRelationship(relationship: String?) {
        val user = getEditUser()
        user?.let {
            it.relationship = relationship
        }
        setEditUser(user)
        val profile = getProfileUser()
        profile?.let {
            it.relationship = relationship
        }
        setProfileUser(profile)
    }

    /**
     * 更新头像
     */
    fun updateIconPath(url: String?) {
        val user = getEditUser()
        user?.let {
            it.iconPath = url
        }
        setEditUser(user)
        val profile = getProfileUser()
        profile?.let {
            it.iconPath = url
        }
        setProfileUser(profile)
    }

    /**
     * 保存用户信息
     */
    fun saveProfile() {
        // The loading dialog is shown before the request is sent; either outcome closes the screen.
        loadingDialog?.value = true
        // Sends the edit user, which is seeded from profileUser if nothing was edited; only a
        // success posts ToggleEvent.
        getModel().updateUser(getEditUser(),
            object : ResponseCallback<ProfilesListBo> {
                override fun onError(e: Throwable?) {
                    closePage?.value = true
                }

                override fun onSuccess(datay: ResponseData<ProfilesListBo>?) {
                    EventBus.getDefault().post(ToggleEvent())
                    closePage?.value = true
                }

            })
    }

    override fun isUseEventBus(): Boolean {
        // Opts this view model into EventBus for the @Subscribe handlers below.
        return true
    }

    /**
     * Both handlers run on the main thread, which the LiveData value setters used by the update
     * methods require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: MessageHolder) {
        // A MessageHolder's message is taken as the new icon path.
        updateIconPath(message.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: KeyValueHolder) {
        // The KeyValueHolder's callbackContent becomes the new user name on both users.
        val name = message.callbackContent
        updateUserName(name)
    }

    /**
     * 更新用户名
     */
    fun updateUserName(name: String) {
        val user = getEditUser()
        user?.let {

            it.userName = name
        }
        setEditUser(user)
        val profile = getProfileUser()
        profile?.let {

            it.userName = name
        }
        setProfileUser(profile)
    }

    /**
     * 显示解绑提示
     */
    fun showUnbindConfirm(groupId: String?, userId: String?) {
        // The message comes from the string resource alone and is posted to toastMessage, the same
        // LiveData that the home-group branch of MemberListCallback sets.
        toastMessage?.value = SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.relative_confirm_unbind_child),
            null
        ).create()
            .toString()
    }


}
