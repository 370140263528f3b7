/*
 * Holds two LiveData copies of the profile: userInfo, loaded by fetchProfile, and editedUserInfo,
 * the object that saveUserInfo sends. Each update method changes one field on both and republishes
 * them so that observers react. On first use, getEditedUser seeds editedUserInfo from userInfo.
 * EventBus handlers on the main thread feed avatar paths and names into the same update methods.
 * saveUserInfo raises the loading state, stores the returned user locally with the current child
 * attached, and sets success.
 */
package com.welranex.cognition.business_user.user

import androidx.lifecycle.MutableLiveData
import app.http.callback.SimpleResponseCallback
import app.model.event.MessageHolder
import app.model.event.form.KeyValueHolder
import app.user.api.UserRepository
import app.util.UserUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserInfoViewModel : PictureAudioViewModel<UserRepository>() {
    @JvmField
    var userInfo: MutableLiveData<UserBean>? = MutableLiveData()
    @JvmField
    var editedUserInfo: MutableLiveData<UserBean>? = MutableLiveData()
    override fun isUseEventBus(): Boolean = true

    // 指定ViewModel绑定的Model对象
    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    fun fetchProfile() {
        val userId = UserUtils.getUserId2()
        val lastSelectedChildId = UserUtils.getCurrentChildId()

        // onError leaves userInfo unchanged, so the screen keeps whatever it showed before.
        model?.findParentUser(userId, lastSelectedChildId, object : SimpleResponseCallback<ProfilesListBo?>() {
            override fun onSuccess(data: ResponseData<ProfilesListBo?>?) {
                userInfo?.setValue(data?.result?.user)
            }
            override fun onError(e: Throwable?) {
            }
        })

    }

    fun readUserInfo(): UserBean? = userInfo?.value
    fun getEditedUser(): UserBean? {
        // When first seeded, editedUserInfo holds the same object as userInfo, so later field
        // writes change one shared instance. If no profile has loaded yet, both stay null.
        if (editedUserInfo?.value == null) {
            editedUserInfo?.setValue(userInfo?.value)
        }
        return editedUserInfo?.value
    }

    fun setUserInfo(bean: UserBean?) {
        userInfo?.setValue(bean)
    }

    fun setEditedUser(bean: UserBean?) {
        editedUserInfo?.setValue(bean)
    }

    /**
     * Every update method follows this pattern: change and republish the edited copy first, then
     * userInfo. When nothing has loaded, this is null and null is republished to both.
     */
    fun updateUserName(name: String) {
        getEditedUser().run {
            this?.userName = name
            setEditedUser(this)
        }

        readUserInfo().run {
            this?.userName = name
            setUserInfo(this)
        }
    }

    fun updateAvatar(path: String?) {
        getEditedUser().run {
            this?.iconPath = path
            setEditedUser(this)
        }

        readUserInfo().run {
            this?.iconPath = path
            setUserInfo(this)
        }
    }

    fun updateBirth(date: String?) {
        getEditedUser().run {
            this?.birth = date
            setEditedUser(this)
        }

        readUserInfo().run {
            this?.birth = date
            setUserInfo(this)
        }
    }


    fun updateGender(gender: String) {
        getEditedUser().run {
            this?.userSex = gender
            setEditedUser(this)
        }

        readUserInfo().run {
            this?.userSex = gender
            setUserInfo(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageHolder) {
        updateAvatar(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KeyValueHolder) {
        updateUserName(event.callbackContent)
    }

    fun saveUserInfo() {
        loadingDialog?.setValue(true)

        // Sends getEditedUser(), so a save made before any edit still sends the loaded profile.
        model.updateUser(getEditedUser(), object : SimpleResponseCallback<ProfilesListBo?>() {
            override fun onSuccess(data: ResponseData<ProfilesListBo?>?) {
                data?.result?.user?.run {
                    // The current child from UserUtils is attached to the returned user before it
                    // is stored locally.
                    currentChild = UserUtils.getCurrentChild()
                    UserUtils.saveUser(this)
                }

                success?.setValue(true)
            }

            override fun onError(e: Throwable?) {
                success?.setValue(true)
            }
        })
    }

}
