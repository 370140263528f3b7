/*
 * Drives the child-profile form. It builds a one-item profile list, writes the sex and group
 * choices into each ProfilesFormRequestBo bean, and submits on click. When no group id is known,
 * submission first fetches the group list. Then, for each form bean, it uploads the picture if a
 * path is set and saves the profile through addUser. Beans are changed in place and the same list
 * is posted again so observers redraw, and a successful save posts an EventBus event, marks the
 * form submitted and closes the page.
 */
package com.welranex.cognition.business_user.profiles

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.group.network.GroupRepository
import app.http.callback.ResponseCallback
import app.model.event.ToggleEvent
import app.session.UserSession
import app.upload.listener.AbstractUploadListener
import app.upload.listener.FileUploader
import app.user.api.UserRepository
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils as ResUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.base.BaseFile
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo
import org.greenrobot.eventbus.EventBus

class BuildProfilesFormViewModel : BaseViewModel<UserRepository>() {

    /**
     * Holds the most recently built uploader: each picture upload in submitProfiles replaces it,
     * and onDestroy cancels it.
     */
    var uploadTask: FileUploader? = null
    /**
     * Created by loadGroups on first use and reused after that; onDestroy clears its disposables.
     */
    var groupRequest: GroupRepository? = null

    /**
     * Holds 1 for boy and 2 for girl, as set by selectBoy and selectGirl.
     */
    val userSex = MutableLiveData<Int>()
    val groupId = MutableLiveData<String>()
    val profileItems = MutableLiveData<List<NodeBo<Any>>>() // ProfilesFormRequestBo
    val isLoading = MutableLiveData<Boolean>()
    val submitted = MutableLiveData<Boolean>()
    val groupList = MutableLiveData<List<GroupBo>?>()

    fun selectGirl() {
        setUserSex(2)
    }

    fun selectBoy() {
        setUserSex(1)
    }

    /**
     * Submits at once when a group id is already known; otherwise it fetches the groups first so
     * that a single group can be filled in.
     */
    fun onSubmitClick() {
        loadingDialog?.value = true
        if (groupId.value == null) {
            loadGroupsThenSubmit()
        } else {
            submitProfiles()
        }
    }

    /**
     * Submission goes ahead whether the group fetch succeeds or fails, so a network error does not
     * stop saving.
     */
    fun loadGroupsThenSubmit() {
        loadGroups(object : ResponseCallback<GroupListBo?> {

            override fun onSuccess(data: ResponseData<GroupListBo?>?) {
                submitProfiles()
            }

            override fun onError(e: Throwable?) {
                submitProfiles()
            }
        })
    }

    /**
     * Decides by group count. No groups sets groupCount 0; exactly one sets groupCount 1 and
     * copies that group's id into every bean. For example, a reply with one group of id "g7"
     * leaves groupId.value as "g7", so the next submit click skips this fetch.
     */
    fun loadGroups(callback: ResponseCallback<GroupListBo?>?) {
        if (groupRequest == null) {
            groupRequest = GroupRepository()
        }
        groupRequest?.getGroupList(object : ResponseCallback<GroupListBo?> {
            override fun onSuccess(data: ResponseData<GroupListBo?>?) {
                val groupList = data?.result?.result
                this@BuildProfilesFormViewModel.groupList.value = groupList
                if ((groupList?.size ?: 0) <= 0) {
                    setGroupCount(0)
                    callback?.onSuccess(data)
                }
                if ((groupList?.size ?: 0) == 1) {
                    val groups = groupList!!
                    setGroupCount(groups.size)
                    setGroupId(groups.first().id)
                    callback?.onSuccess(data)
                }
                // With more than one group the callback is never called; the screen is closed
                // instead.
                if ((groupList?.size ?: 0) > 1) {
                    requestClosePage()
                }
            }

            override fun onError(e: Throwable?) {
                callback?.onError(e)
            }
        })
    }

    /**
     * Setting the same list again still notifies observers, which is how in-place bean edits reach
     * the UI.
     */
    fun postProfiles(list: List<NodeBo<Any>>?) {
        profileItems.value = list
    }

    /**
     * Stores the number as text in each form bean; a null argument stores null both there and in
     * userSex.
     */
    fun setUserSex(integer: Int?) {
        profileItems.value?.forEach {
            val bean = it?.bean
            if (bean is ProfilesFormRequestBo) {
                bean.userSex = integer?.toString()
            }
        }
        userSex.value = integer
        postProfiles(profileItems.value)
    }

    fun setGroupCount(groupCount: Int) {
        profileItems.value?.forEach {
            val bean = it?.bean
            if (bean is ProfilesFormRequestBo) {
                bean.groupCount = groupCount
            }
        }
        postProfiles(profileItems.value)
    }

    /**
     * Unlike the other setters, this does not post profileItems again; only the groupId LiveData
     * notifies observers.
     */
    fun setGroupId(groupId: String) {
        profileItems.value?.forEach {
            val bean = it?.bean
            if (bean is ProfilesFormRequestBo) {
                bean.groupId = groupId
            }
        }
        this.groupId.value = groupId
    }

    /**
     * Matches nodes by equals on the bean, writes the same object back into the node and posts the
     * list once per matching node. A null item matches only nodes whose bean is null.
     */
    fun updateProfile(item: ProfilesFormRequestBo?) {
        profileItems.value?.forEachIndexed { index, it ->
            if (it.bean == item) {
                val nodeBo = profileItems.value?.get(index)
                nodeBo?.bean = item
                postProfiles(profileItems.value)
            }
        }
    }

    /**
     * Each form bean is handled on its own, so two beans lead to two uploads and two addUser
     * calls. A bean with an empty or null path is saved at once; otherwise its picture is
     * compressed and uploaded as a JPEG before saving.
     */
    fun submitProfiles() {
        profileItems.value?.forEach {
            val item: Any? = it?.bean
            if (item is ProfilesFormRequestBo) {
                // Replaces the numeric text that setUserSex stored: 1 becomes "boy", while 2 or no
                // choice becomes "girl".
                item.userSex = if (userSex.value == 1) "boy" else "girl"
                val path = item.path
                if (TextUtils.isEmpty(path)) {
                    saveProfile(item)
                } else {
                    val baseFile: BaseFile = BaseFile(path, "image/jpeg")
                    uploadTask = FileUploader.Builder()
                        .setContext(Utils.getApp())
                        .setSingleFile(baseFile)
                        .setCompressEnabled(true)
                        .setListener(object : AbstractUploadListener() {
                            override fun onStart() {
                            }

                            override fun onItemUploaded(
                                index: Int, imageBo: ArrayList<ServerMediaBo>
                            ) {
                            }

                            override fun onAllUploaded(imageBo: ArrayList<ServerMediaBo>) {
                                // With several uploaded files the last file's URL wins, because
                                // each pass overwrites iconPath.
                                imageBo.forEach {
                                    item.iconPath = it?.fileUrl
                                }
                                saveProfile(item)
                            }

                            override fun onError(index: Int, e: Throwable?) {
                            }

                            override fun onFailure(e: Throwable?) {
                                // Save the profile even when the icon upload fails
                                saveProfile(item)
                            }
                        })
                        .build()
                    uploadTask?.startUpload()
                }
            }
        }
    }

    /**
     * Links the profile to the signed-in user through parentId, using 0 when there is no session
     * user.
     */
    private fun saveProfile(item: ProfilesFormRequestBo?) {
        val bean = UserSession.getUser()
        val id = bean?.userId ?: 0L
        item?.parentId = id.toString()
        getModel().addUser(item, object : ResponseCallback<UserBean?> {
            override fun onSuccess(data: ResponseData<UserBean?>?) {
                EventBus.getDefault().post(ToggleEvent())
                success.value = true
                submitted.value = true
                data?.result?.let {
                    UserUtils.setCurrentChild(it)
                }
                requestClosePage()
            }

            // The error path sets only success, so submitted stays unset and the page stays open.
            override fun onError(e: Throwable?) {
                success.value = true
            }
        })
    }

    /**
     * Seeds the form with a single node whose bean carries a two-line spanned title, built from
     * the child-profile heading and summary strings.
     */
    fun buildChildProfileItem() {
        val bo = ProfilesFormRequestBo()
        val ssb = SpanUtils().setFontSize(24, true)
            .append(ResUtils.getString(R.string.user_build_child_profile).toString())
            .setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.black_1a1a1a)).setBold().append("\n")
            .append(ResUtils.getString(R.string.user_build_child_profile_summary).toString())
            .setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.gray_b7b7b7)).setFontSize(12, true).create()
        bo.title = ssb
        val item = NodeBo<Any>(1002, bo)
        postProfiles(arrayListOf(item))
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadTask?.cancel()
        groupRequest?.clearDisposables()
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }
}
