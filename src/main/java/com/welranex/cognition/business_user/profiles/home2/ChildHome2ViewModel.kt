/*
 * Loads a child's user info and profile list, turns them into home nodes and publishes the nodes
 * through nodeListLiveData. The activity sets data, the child id used by both requests, and
 * extras, the family id sent only with the profiles request, before it calls loadNodes. loadNodes
 * merges the two requests, subscribes on the io scheduler and observes on the main thread. Each
 * request's map step stores its result in LiveData as the response passes. On completion the nodes
 * are built from userLiveData; on failure they are built from the locally stored current child.
 * deleteChild posts a ToggleEvent after a successful delete, and onEvent reloads the nodes when it
 * receives one.
 */
package com.welranex.cognition.business_user.profiles.home2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.net.ResponseObserver
import app.http.callback.ResponseCallback
import app.model.event.Event
import app.model.event.ToggleEvent
import app.user.api.UserRepository
import app.util.UserUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ChildHomeDbo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * 动态版式 App Home2
 */
class ChildHome2ViewModel : BaseViewModel<UserRepository>() {

    val userLiveData = MutableLiveData<UserBean>()
    val profileListLiveData = MutableLiveData<ProfilesListBo>()
    val nodeListLiveData = MutableLiveData<List<NodeBo<Any>>>()

    /**
     * Backing fields for the data and extras properties below.
     */
    private var profileData: String? = null
    private var profileExtras: String? = null
    var data: String?
        get() = profileData
        set(value) {
            profileData = value;
        }

    var extras: String?
        get() = profileExtras
        set(value) {
            profileExtras = value;
        }


    fun requestUserInfo(): Observable<Response<ResponseData<UserBean>>>? {
        val userId = data
        return model?.getUserByChildId(userId)?.map {
            // A null body or null result leaves userLiveData unchanged. The response is still
            // passed on so the merged stream keeps going.
            val result = it?.body()?.result
            if (result != null) {
                userLiveData.value = result
            }
            it
        }
    }

    fun requestProfiles(): Observable<Response<ResponseData<ProfilesListBo>>>? {
        val userId = data
        val familyId = extras
        // With a null or empty id this returns null, and requestAll replaces it with an empty
        // observable, so only the user info is fetched.
        if (TextUtils.isEmpty(userId)) {
            return null
        }
        return model?.findUserById(userId, familyId)?.map {
            val result = it?.body()?.result
            if (result != null) {
                profileListLiveData.value = result
            }
            it
        }
    }

    fun requestAll(): Observable<Response<out ResponseData<out Any>>>? {
        // The merged stream completes only after both sources complete. An error from either
        // source ends it and goes to onFailure.
        return Observable.merge(
            requestUserInfo()!!,
            requestProfiles() ?: Observable.empty<Response<ResponseData<ProfilesListBo>>>()
        )
    }

    fun loadNodes() {
        loadingDialog?.value = true;
        requestAll()
            ?.subscribeOn(Schedulers.io())//在子线程中执行
            ?.observeOn(AndroidSchedulers.mainThread()) //在主线程中进行更新UI操作
            ?.subscribe(object : ResponseObserver<Any?>() {

                // Left empty because the map steps have already stored each result.
                override fun onSuccess(data: ResponseData<Any?>) {
                }

                // Falls back to the locally stored current child. success is set in both paths, so
                // the page treats a failure as finished loading.
                override fun onFailure(t: Response<*>?, throwable: Throwable) {
                    nodeListLiveData.value =
                        ChildHomeDbo.instance.convert2NodeList(UserUtils.getCurrentChild())
                    success?.value = true
                }

                // Converts whatever userLiveData holds at this point. If no request returned a
                // user, that value can still be null.
                override fun onComplete() {
                    nodeListLiveData.value =
                        ChildHomeDbo.instance.convert2Home2NodeList(userLiveData.value)
                    success?.value = true
                }
            })
    }

    fun deleteChild() {
        val user = userLiveData.value
        // The id is compared as a string. For example, userId 42 becomes "42"; if the current
        // child id is "42", a toast is shown and nothing is deleted.
        val familyId = user?.userId?.toString()
        if (TextUtils.equals(UserUtils.getCurrentChildId(), familyId)) {
            toast?.value = SpanStringUtils.getString(R.string.relative_not_delete_choice_child).toString()
            return
        }
        model.deleteUser(user, object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(data: ResponseData<ProfilesListBo>) {
                // This view model also receives the event in onEvent, which reloads the nodes
                // before the page closes.
                EventBus.getDefault().post(ToggleEvent())
                requestClosePage()
            }

            // Errors are ignored, and the page stays open.
            override fun onError(throwable: Throwable) {}
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if (event is ToggleEvent) {
            loadNodes()
        }
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    override fun isUseEventBus(): Boolean {
        return true
    }
}
