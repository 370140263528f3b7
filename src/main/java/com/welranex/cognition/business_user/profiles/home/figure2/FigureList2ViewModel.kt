/*
 * Holds the state behind the figure list screen: the ids it was opened with, the loaded user, the
 * figure nodes and a scroll flag. The ids are set first. Then loadProfile and loadFigureList each
 * call UserRepository and publish their results to LiveData in the callback, using the current
 * child's id and group when no id was given. findPositionById searches the node list last
 * published, so it finds a figure only after loadFigureList has succeeded.
 */
package com.welranex.cognition.business_user.profiles.home.figure2

import androidx.lifecycle.MutableLiveData
import app.user.api.UserRepository
import app.util.UserUtils
import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.FigureListDbo
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import com.welranex.cognition.common.http.bean.profiles.FigureListResultBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo

class FigureList2ViewModel : BaseViewModel<UserRepository>() {
    /**
     * Starts as true; the screen's page callback then overwrites it with whether a page is offset
     * from rest.
     */
    val pageScrolled = MutableLiveData(true)

    var nodeList = MutableLiveData<MutableList<NodeBo<Any>>>()
    var user = MutableLiveData<UserBean>()

    private var userId: String? = null
    private var groupId: String? = null

    override fun getModelClass(): Class<UserRepository> = UserRepository::class.java

    fun loadProfile() {
        model?.findUserByIdIfPresent(
            userId ?: UserUtils.getCurrentChildId(),
            groupId ?: UserUtils.getCurrentChild()?.groupId,
            object : ResponseCallback<ProfilesListBo> {
                override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                    user?.value = data?.result?.user
                }

                // If the request fails, the header falls back to whatever
                // UserUtils.getCurrentChild returns.
                override fun onError(e: Throwable) {
                    user?.value = UserUtils.getCurrentChild()
                }
            }
        )
    }

    fun loadFigureList() {
        model.getFigures(
            userId ?: UserUtils.getCurrentChildId(),
            object : ResponseCallback<FigureListResultBo> {
                override fun onSuccess(data: ResponseData<FigureListResultBo>?) {
                    // FigureListDbo converts the response list into nodes; setting the value
                    // triggers the screen's adapter binding.
                    nodeList?.value = FigureListDbo.instance
                        .convert2NodeList(
                            data?.result?.result
                        )
                }

                override fun onError(e: Throwable) {

                }
            }
        )
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * Returns the index of the first node whose bean is a FigureBo with the given id; the return
     * inside the lambda exits this function. No list, no match or any exception gives 0. A null
     * extras2 matches a figure whose id is also null.
     */
    fun findPositionById(extras2: String?): Int {
        try {
            nodeList.value?.mapIndexed { index, nodeBo ->
                nodeBo?.bean.let {
                    if (it is FigureBo && it.id == extras2) {
                        return index
                    }
                }
            }
        } catch (e: Exception) {
        }
        return 0
    }
}
