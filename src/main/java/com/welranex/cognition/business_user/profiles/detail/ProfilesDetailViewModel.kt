/*
 * Holds one user's profile for a detail screen. It loads the profile from UserRepository into
 * userLiveData and lets each field be edited and saved at once. Edits go to a cached user taken
 * lazily from the live value. Every update method sets the field on that cached user, saves it
 * through setCachedUser, then sets the field on the live user and posts it again so observers
 * redraw. EventBus events for the avatar and the name feed the same update path, and a successful
 * save or delete posts a ToggleEvent.
 */
package com.welranex.cognition.business_user.profiles.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.event.MessageHolder
import app.model.event.ToggleEvent
import app.model.event.form.KeyValueHolder
import app.user.api.UserRepository
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfilesDetailViewModel : PictureAudioViewModel<UserRepository>() {


    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    override fun isUseEventBus(): Boolean {
        return true
    }


    var userLiveData = MutableLiveData<UserBean?>()
    /**
     * Edit copy read and written by getCachedUser, setCachedUser and reset; null means the next
     * read takes whatever userLiveData holds.
     */
    private var cachedUser: UserBean? = null

    fun loadUser(classNo: String?, userId: String?) {
        model?.findUserByIdIfPresent(classNo, userId, object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(responseData: ResponseData<ProfilesListBo>?) {
                // Errors are ignored, so a failed load leaves the previous value in place; a
                // response without a user posts null.
                userLiveData.value = responseData?.result?.user
            }

            override fun onError(throwable: Throwable?) {}
        })
    }

    val liveUser: UserBean?
        get() = userLiveData.value

    /**
     * 准备修改的用户, 所有操作在这上边进行,保存的时候使用这一个
     */
    fun getCachedUser(): UserBean? {
        if (null == cachedUser) {
            // The assignment shares the object rather than copying it, so until userLiveData gets
            // a new object, changes made through the cached user also show on liveUser.
            cachedUser = userLiveData.value
        }
        return cachedUser
    }

    /**
     * 向 LiveData 提交用户数据
     */
    fun postUser(data: UserBean?) {
        userLiveData.value = data
    }

    fun reset() {
        // After this, the next getCachedUser picks up the current live value, for example one that
        // loadUser has just replaced.
        cachedUser = null
    }

    fun setCachedUser(user: UserBean?) {
        this.cachedUser = user
        // Because every setter saves right away, each single field edit sends its own update
        // request.
        saveUser()
    }

    fun deleteUser() {
        val user: UserBean? = userLiveData.value
        // TextUtils.equals is true for two nulls, so with no user loaded and no current child id
        // the delete is also refused with the toast.
        if (TextUtils.equals(UserUtils.getCurrentChildId(), user?.userId?.toString())) {
            toast?.value = SpanStringUtils.getString(R.string.relative_not_delete_choice_child).toString()
            return
        }
        model.deleteUser(user, object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(responseData: ResponseData<ProfilesListBo>?) {
                EventBus.getDefault().post(ToggleEvent())
                // ToggleEvent is posted before the page is asked to close; on error nothing
                // happens and the page stays open.
                requestClosePage()
            }

            override fun onError(throwable: Throwable?) {}
        })
    }


    /**
     * 更新班级号
     */
    fun updateClassNo(no: String?) {
        // For example, updateClassNo("3") sets classNo on the cached user and saves it, then sets
        // classNo on the live user and posts it so observers see the new value; if no user was
        // ever loaded, both apply blocks are skipped.
        setCachedUser(getCachedUser()?.apply { classNo = no })
        postUser(liveUser?.apply { classNo = no })
    }

    /**
     * 更新性别
     */
    fun updateGender(gender: String) {
        setCachedUser(getCachedUser()?.apply { userSex = gender })
        postUser(liveUser?.apply { userSex = gender })
    }

    /**
     * 更新关系
     */
    fun updateRelationship(relation: String?) {
        setCachedUser(getCachedUser()?.apply { relationship = relation })
        postUser(liveUser?.apply { relationship = relation })
    }

    /**
     * 更新头像
     */
    fun updateIconPath(path: String?) {
        setCachedUser(getCachedUser()?.apply { iconPath = path })
        postUser(liveUser?.apply { iconPath = path })
    }

    /**
     * 更新生日
     */
    fun updateBirth(dateTime: String?) {
        setCachedUser(getCachedUser()?.apply { birth = dateTime })
        postUser(liveUser?.apply { birth = dateTime })
    }


    fun saveUser() {
        // The request sends the cached user, not liveUser, so only edits made through
        // getCachedUser are saved.
        loadingDialog?.value = true
        model.updateUser(getCachedUser(), object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(responseData: ResponseData<ProfilesListBo>?) {
                EventBus.getDefault().post(ToggleEvent())
                success?.value = true
            }

            override fun onError(throwable: Throwable?) {
                success?.value = true
            }
        })
    }

    fun updateUserName(name: String) {
        setCachedUser(getCachedUser()?.apply { userName = name })
        postUser(liveUser?.apply { userName = name })
    }

    /**
     * Delivery on the main thread matters because the update path sets LiveData.value, which must
     * be called on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageHolder) {
        updateIconPath(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KeyValueHolder) {
        // Name edits arrive as the holder's callbackContent and go through the same save-and-post
        // path as the other fields.
        updateUserName(event.callbackContent)
    }


}
