package com.welranex.cognition.business_user.profiles.home

import app.net.ResponseObserver
import app.group.network.GroupRepository
import app.user.api.UserRepository
import app.wish.network.WishRepository
import app.shared.core.data.util.UserManager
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
    val nodeList = o<List<NodeBo<Any>>>()
    val userData = o<UserBean>()
    val wishData = o<WishListResultBo>()
    val medalData = o<List<MedalItemBo>>()
    val figureData = o<List<FigureBo>>()
    val groupData = o<List<GroupBo>>()
    val wishRepository by lazy { WishRepository() }
    val groupRepository by lazy { GroupRepository() }


    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }


    /**
     * Each onXLoaded hook stores a non-null result in its holder and returns the response
     * unchanged, so it runs as a pass-through step inside the stream; a response with no result
     * leaves the previous value in place.
     */
    private fun onUserLoaded(t: t<ResponseData<UserBean>>): t<ResponseData<UserBean>> {
        val userBean = t?.a()?.result
        if (userBean != null) {
            userData?.m(userBean)
        }
        return t;
    }

    private fun onWishLoaded(t: t<ResponseData<WishListResultBo>>): t<ResponseData<WishListResultBo>> {
        val wishList = t?.a()?.result
        if (wishList != null) {
            wishData?.m(wishList)
        }
        return t;
    }

    private fun onGroupsLoaded(t: t<ResponseData<GroupListBo>>): t<ResponseData<GroupListBo>> {
        // The list sits one level down, under result.result, while medals read result.records
        // instead.
        val groups = t?.a()?.result?.result
        if (groups != null) {
            groupData?.m(groups)
        }
        return t;
    }

    private fun onFiguresLoaded(t: t<ResponseData<FigureListResultBo>>): t<ResponseData<FigureListResultBo>> {
        val figures = t?.a()?.result?.result
        if (figures != null) {
            figureData?.m(figures)
        }
        return t;
    }

    private fun onMedalsLoaded(t: t<ResponseData<MedalListResultBo>>): t<ResponseData<MedalListResultBo>> {
        val medals = t?.a()?.result?.records
        if (medals != null) {
            medalData?.m(medals)
        }
        return t;
    }

    fun toMedalNodes(medalList: List<MedalItemBo>): List<NodeBo<Any>> {
        return ChildHomeDbo.getInstance().convert2MedalItemNodeList(medalList)
    }

    fun toFigureNodes(figureList: LinkedList<FigureBo>): List<NodeBo<Any>> {
        return ChildHomeDbo.getInstance().convert2FigureItemNodeList(figureList)
    }

    fun fetchUser(): f_2<t<ResponseData<UserBean>>>? {
        val childId = UserManager.getCurrentChildId()
        return model?.getUserByChildId(childId)?.C(::onUserLoaded)
    }

    fun fetchWishes(): f_2<t<ResponseData<WishListResultBo>>>? {
        return wishRepository?.getWishList(UserManager.getCurrentChildId(), 1, 3, "Converted")?.C(::onWishLoaded)
    }

    /**
     * The wish and group requests are combined into one stream here, which fetchAll then treats as
     * a single source.
     */
    fun fetchWishAndGroups(): f_2<t<out ResponseData<out Any?>>> {
        return f_2.D(fetchWishes(), fetchGroups());
    }

    /**
     * The four sources are combined into one stream; loadData builds the page only in onComplete,
     * after every source has had its turn to fill its holder.
     */
    fun fetchAll(): f_2<t<out ResponseData<out Any?>>> {
        return f_2.E(fetchUser(), fetchFigures(), fetchMedals(), fetchWishAndGroups())
    }


    fun loadData() {
        finish?.m(true)
        fetchAll()
                ?.N(a.a())
                ?.F(b_2.b())
                ?.b(object : ResponseObserver<Any>() {
                    override fun onSuccess(data: ResponseData<Any>?) {
                    }

                    // On failure the page falls back to nodes built only from the current child
                    // held by UserManager, so it is not left empty.
                    override fun onFailure(e: t<*>?, t: Throwable?) {
                        // The holders filled so far are not read here, even when some requests
                        // have already succeeded.
                        nodeList?.m(ChildHomeDbo.getInstance().convert2NodeList(UserManager.getCurrentChild()))
                        // Both onFailure and onComplete set the loading flag, so the loading state
                        // ends on either path.
                        loadingLiveData?.m(true)
                    }

                    override fun onComplete() {
                        // Values are read from the holders rather than from the stream items, so
                        // any holder whose request returned no result passes its earlier value, or
                        // null, to convert2NodeList.
                        nodeList?.m(ChildHomeDbo.getInstance().convert2NodeList(userData.e(), wishData.e(), medalData.e(), figureData.e(), groupData.e()))
                        loadingLiveData?.m(true)
                    }


                })

    }

    fun fetchGroups(): f_2<t<ResponseData<GroupListBo>>>? {
        return groupRepository?.fetchGroupList()?.C(::onGroupsLoaded)
    }

    fun fetchFigures(): f_2<t<ResponseData<FigureListResultBo>>>? {
        return model?.getChildFigures()?.C(::onFiguresLoaded)
    }

    fun fetchMedals(): f_2<t<ResponseData<MedalListResultBo>>>? {
        return model?.getMedalWall()?.C(::onMedalsLoaded)
    }

    /**
     * The two lazily built repositories are cleared here as well, alongside the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        wishRepository?.clearDisposables()
        groupRepository?.clearDisposables()
    }
}
