/*
 * Pages through the current user's "Converted" wish list, 20 records at a time, and publishes each
 * page as a RequestMode of wish nodes. loadWishList sends the request through the repository with
 * a WishListCallback, which sends the reply to the first-page or load-more handler by fetch mode.
 * The page counter is state shared by these steps: the first-page reply sets it to 2 and each
 * non-empty load-more reply adds one. The user id comes from userLiveData, which is filled by a
 * ProfilesListHolder event on the main thread, so a request made before that event sends a null
 * id.
 */
package com.welranex.cognition.business_mission.wish.exchanged

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.wish.network.WishRepository
import app.model.event.ProfilesListHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.WishDbo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.http.bean.wish.WishListResultBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WishExchangedFragmentViewModel : BaseViewModel<WishRepository>() {
    var requestLiveData = MutableLiveData<RequestMode>()
    var detailLiveData = MutableLiveData<WishDetailBo>()
    /**
     * Next page to request, for example 2 after the first page arrives and 3 after one non-empty
     * load-more.
     */
    var page = 1
    /**
     * Starts true and only an empty load-more reply sets it to false.
     */
    var hasMoreLiveData = MutableLiveData(true)

    var userLiveData = MutableLiveData<UserBean>()

    override fun getModelClass(): Class<WishRepository> {
        return WishRepository::class.java
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    fun loadWishList(fetchMode: Int) {
        // Mode 1 restarts at page 1, while any other mode reuses whatever page the last reply
        // left.
        if (fetchMode == 1) {
            page = 1
        }
        model.fetchWishList(
            userLiveData.value?.userId?.toString(), page, 20, "Converted",
            WishListCallback(fetchMode, this)
        )
    }

    private fun onFirstPageResult(data: ResponseData<WishListResultBo>?) {
        // 下一页就是2
        page = 2
        postWishNodes(data?.result?.records, 1)
        hasMoreLiveData.value = true
    }

    fun onLoadMoreResult(data: ResponseData<WishListResultBo>?) {
        // A null result, null records or an empty list all count as the end of the list.
        if (!data?.result?.records.isNullOrEmpty()) {
            page++
            postWishNodes(data?.result?.records, 2)
            hasMoreLiveData.value = true
        } else {
            // Mode 2 is still posted with an empty list, so observers get a reply even when
            // nothing more is left.
            postWishNodes(ArrayList(), 2)
            hasMoreLiveData.value = false
        }
    }

    fun postWishNodes(list: List<WishDetailBo>?, fetchMode: Int) {
        val nodeList = WishDbo.instance.convertWishNodeList(list)
        // fetchMode is passed through so the observer can tell a first-page reply (1) from a
        // load-more (2).
        requestLiveData?.value = RequestMode(fetchMode, nodeList)
    }

    // type: 1 刷新首页，2 加载更多
    class WishListCallback(
        private val type: Int,
        private val viewModel: WishExchangedFragmentViewModel
    ) : ResponseCallback<WishListResultBo> {
        override fun onSuccess(data: ResponseData<WishListResultBo>?) {
            // Types other than 1 and 2 are ignored; onError posts an empty list for the same type,
            // and hasMore keeps its last value.
            when (type) {
                1 -> {
                    viewModel.onFirstPageResult(data)
                }
                2 -> {
                    viewModel.onLoadMoreResult(data)
                }
            }
        }

        override fun onError(error: Throwable) {
            // page is not changed, so the next load-more asks for the same page again.
            viewModel.postWishNodes(ArrayList(), type)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ProfilesListHolder) {
        val profilesList = event.profilesList
        // An event without a profiles list keeps the user already held.
        if (profilesList != null) {
            userLiveData.value = profilesList.user
        }
    }
}
