/*
 * Loads group data for the group list screen. loadGroups subscribes to the repository's group-list
 * request, and onGroupListLoaded, a map step in that stream, converts the nested result into nodes
 * before the response reaches GroupListObserver. The activity observes nodes to fill its list.
 */
package com.welranex.cognition.business_user.profiles.home.group

import app.net.ResponseObserver
import app.group.network.GroupRepository
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ChildHomeGroupListDbo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

class ChildHomeGroupListViewModel : BaseViewModel<GroupRepository>() {

    /**
     * Written only when the response carries a non-null group list; a missing body or result
     * leaves the earlier value in place.
     */
    var nodes = MutableLiveData<List<NodeBo<Any>>>()

    /**
     * Publishes the converted nodes as a side effect and returns the response unchanged, so the
     * stream's element type and the observer's input stay the same.
     */
    fun onGroupListLoaded(response: Response<ResponseData<GroupListBo>>): Response<ResponseData<GroupListBo>> {
        val body: MutableList<GroupBo>? = response.body()?.result?.result
        if (body != null) {
            nodes.setValue(ChildHomeGroupListDbo.instance.convert2NodeList(body))
        }
        return response
    }

    fun requestGroups(): Observable<Response<ResponseData<GroupListBo>>>? {
        // Null when model is not set, in which case loadGroups does nothing.
        return model?.fetchGroupList()?.map(::onGroupListLoaded)
    }

    fun loadGroups() {
        // The request is subscribed on the io scheduler and results are delivered on the main
        // thread; the returned subscription is not stored.
        requestGroups()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(GroupListObserver())
    }

    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }

    /**
     * Its callbacks are empty; the list is filled by onGroupListLoaded rather than here.
     */
    class GroupListObserver : ResponseObserver<Any>() {
        override fun onSuccess(data: ResponseData<Any>?) {

        }

        override fun onFailure(response: Response<*>?, error: Throwable?) {
        }

        override fun onComplete() {
        }

    }

}
