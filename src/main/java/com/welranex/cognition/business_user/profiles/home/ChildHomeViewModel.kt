/*
 * Loads a child's home page (user, figures, medals, wishes and groups) from three repositories and
 * turns the results into one node list for display. Each fetch method maps its response through an
 * on…Loaded callback. That callback stores any non-null result in its own LiveData and passes the
 * response on unchanged. loadData merges all requests into one stream. On completion it builds
 * nodeList from whatever those LiveData hold, and on failure it builds it from the current child
 * alone.
 */
package com.welranex.cognition.business_user.profiles.home

import app.net.ResponseObserver
import app.group.network.GroupRepository
import app.user.api.UserRepository
import app.wish.network.WishRepository
import app.util.UserUtils
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ChildHomeDbo
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import com.welranex.cognition.common.http.bean.profiles.FigureListResultBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo
import com.welranex.cognition.common.http.bean.wish.WishListResultBo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import java.util.LinkedList

class ChildHomeViewModel : BaseViewModel<UserRepository>() {
    /**
     * Set only by loadData's observer, once per load, from either the completion or the failure
     * path.
     */
    val nodeList = MutableLiveData<List<NodeBo<Any>>>()
    val userData = MutableLiveData<UserBean>()
    val wishData = MutableLiveData<WishListResultBo>()
    val medalData = MutableLiveData<List<MedalItemBo>>()
    val figureData = MutableLiveData<List<FigureBo>>()
    val groupData = MutableLiveData<List<GroupBo>>()
    /**
     * Lazy, so each repository is built on first access, whether that is a fetch or onCleared.
     */
    val wishRepository by lazy { WishRepository() }
    val groupRepository by lazy { GroupRepository() }


    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }


    /**
     * Stores the result as a side effect and returns the same response so the merged stream still
     * emits it. A missing body or null result leaves userData at its previous value.
     */
    private fun onUserLoaded(t: Response<ResponseData<UserBean>>): Response<ResponseData<UserBean>> {
        val userBean = t?.body()?.result
        if (userBean != null) {
            userData?.setValue(userBean)
        }
        return t;
    }

    private fun onWishLoaded(t: Response<ResponseData<WishListResultBo>>): Response<ResponseData<WishListResultBo>> {
        val wishList = t?.body()?.result
        if (wishList != null) {
            wishData?.setValue(wishList)
        }
        return t;
    }

    private fun onGroupsLoaded(t: Response<ResponseData<GroupListBo>>): Response<ResponseData<GroupListBo>> {
        // Groups sit one level deeper, in result.result.
        val groups = t?.body()?.result?.result
        if (groups != null) {
            groupData?.setValue(groups)
        }
        return t;
    }

    private fun onFiguresLoaded(t: Response<ResponseData<FigureListResultBo>>): Response<ResponseData<FigureListResultBo>> {
        val figures = t?.body()?.result?.result
        if (figures != null) {
            figureData?.setValue(figures)
        }
        return t;
    }

    private fun onMedalsLoaded(t: Response<ResponseData<MedalListResultBo>>): Response<ResponseData<MedalListResultBo>> {
        // Medals are read from records, not from a nested result as with groups and figures.
        val medals = t?.body()?.result?.records
        if (medals != null) {
            medalData?.setValue(medals)
        }
        return t;
    }

    /**
     * Delegates to the ChildHomeDbo singleton; loadData does not use this.
     */
    fun toMedalNodes(medalList: List<MedalItemBo>): List<NodeBo<Any>> {
        return ChildHomeDbo.instance.convert2MedalItemNodeList(medalList)
    }

    fun toFigureNodes(figureList: LinkedList<FigureBo>): List<NodeBo<Any>> {
        return ChildHomeDbo.instance.convert2FigureItemNodeList(figureList)
    }

    fun fetchUser(): Observable<Response<ResponseData<UserBean>>>? {
        // The child id is read when the stream is built, so it reflects whichever child is current
        // at that moment.
        val childId = UserUtils.getCurrentChildId()
        return model?.getUserByChildId(childId)?.map(::onUserLoaded)
    }

    fun fetchWishes(): Observable<Response<ResponseData<WishListResultBo>>>? {
        // Passes the fixed arguments 1, 3 and "Converted" along with the current child id.
        return wishRepository?.getWishList(UserUtils.getCurrentChildId(), 1, 3, "Converted")?.map(::onWishLoaded)
    }

    fun fetchWishAndGroups(): Observable<Response<out ResponseData<out Any?>>> {
        // The !! makes a null stream from either fetch throw here instead of silently dropping
        // that request.
        return Observable.merge(fetchWishes()!!, fetchGroups()!!);
    }

    fun fetchAll(): Observable<Response<out ResponseData<out Any?>>> {
        // Merge emits each response as it arrives, in no fixed order, and completes only after all
        // four sources complete. An error from any one source ends the whole stream.
        return Observable.merge(fetchUser()!!, fetchFigures()!!, fetchMedals()!!, fetchWishAndGroups())
    }


    fun loadData() {
        loadingDialog?.setValue(true)
        fetchAll()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ResponseObserver<Any>() {
                    // Nothing to do per response: the map callbacks have already stored each
                    // result.
                    override fun onSuccess(data: ResponseData<Any>?) {
                    }

                    override fun onFailure(e: Response<*>?, t: Throwable?) {
                        // Builds nodes from the current child only, ignoring results already
                        // stored by earlier responses. It still signals success so the screen
                        // moves on.
                        nodeList?.setValue(ChildHomeDbo.instance.convert2NodeList(UserUtils.getCurrentChild()))
                        success?.setValue(true)
                    }

                    override fun onComplete() {
                        // Any source whose response had no result passes null here, for example a
                        // medal call with no records.
                        nodeList?.setValue(ChildHomeDbo.instance.convert2NodeList(userData.getValue(), wishData.getValue(), medalData.getValue(), figureData.getValue(), groupData.getValue()))
                        success?.setValue(true)
                    }


                })

    }

    fun fetchGroups(): Observable<Response<ResponseData<GroupListBo>>>? {
        return groupRepository?.fetchGroupList()?.map(::onGroupsLoaded)
    }

    fun fetchFigures(): Observable<Response<ResponseData<FigureListResultBo>>>? {
        return model?.getChildFigures()?.map(::onFiguresLoaded)
    }

    fun fetchMedals(): Observable<Response<ResponseData<MedalListResultBo>>>? {
        return model?.getMedalWall()?.map(::onMedalsLoaded)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the disposables held by the wish and group repositories when the view model is
        // destroyed.
        wishRepository?.clearDisposables()
        groupRepository?.clearDisposables()
    }
}
