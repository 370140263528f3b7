/*
 * Loads the "ToConfirm" wish list in pages of 20 for the user last received over EventBus, and
 * publishes each batch through requestMode. loadWishes requests the current page, and on success
 * hands the response to the first-page or more-page handler. Those handlers advance page and set
 * hasMore. onBusEvent must deliver a user before loading, or the userId sent is null. Errors are
 * ignored, so page and the LiveData stay as they were.
 */
package com.welranex.cognition.business_mission.wish.confirmed

import app.http.callback.ResponseCallback
import app.wish.network.WishRepository
import app.model.event.ProfilesListHolder
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.WishDbo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.http.bean.wish.WishListResultBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WishConfirmedFragmentViewModel : BaseViewModel<WishRepository>() {

    val requestMode = MutableLiveData<RequestMode>()

    var wishDetail: MutableLiveData<WishDetailBo> = MutableLiveData()

    /**
     * Holds the next page to request: 1 after a first-page call, 2 once that call succeeds, then
     * one higher for each non-empty later page.
     */
    var page = 1
        private set

    var hasMore = MutableLiveData<Boolean>(true)

    val user = MutableLiveData<UserBean?>()

    // loadType 1 loads the first page, 2 loads the next page
    fun loadWishes(loadType: Int) {
        // For loadType 2, page keeps the value advanced by earlier successes. Any other loadType
        // still fetches, but its result is dropped.
        if (loadType == 1) {
            page = 1
        }

        model.fetchWishList(user.getValue()?.userId?.toString(), page, 20, "ToConfirm", object : ResponseCallback<WishListResultBo?> {
            override fun onSuccess(response: ResponseData<WishListResultBo?>) {
                when (loadType) {
                    1 -> this@WishConfirmedFragmentViewModel.onFirstPageLoaded(response)

                    2 -> this@WishConfirmedFragmentViewModel.onMorePageLoaded(response)
                }
            }

            override fun onError(e: Throwable) {}
        })
    }

    private fun onFirstPageLoaded(data: ResponseData<WishListResultBo?>?) {
        page = 2

        postWishNodes(data?.result?.records, 1)

        // Set to true after the first page however many records came back.
        hasMore.setValue(true)
    }

    fun onMorePageLoaded(data: ResponseData<WishListResultBo?>?) {
        // Null or empty records mark the end of the list.
        val isHasMore = data?.result?.records != null && !data?.result?.records!!.isEmpty()

        if (isHasMore) {
            // For example, a non-empty page 2 sets page to 3.
            page++

            postWishNodes(data?.result?.records, 2)

            hasMore.setValue(true)
        } else {
            //到底了
            postWishNodes(ArrayList(), 2)

            // page is not advanced here, so a later loadWishes(2) asks for the same page again.
            hasMore.setValue(false)
        }
    }

    override fun getModelClass(): Class<WishRepository> {
        return WishRepository::class.java
    }

    fun postWishNodes(list: MutableList<WishDetailBo>?, mode: Int) {
        // mode passes the loadType value (1 or 2) along with the converted list.
        requestMode.setValue(RequestMode(mode, WishDbo.Companion.instance.convertWishNodeList(list)))
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ProfilesListHolder) {
        // user is updated only when profilesList is non-null.
        event.profilesList?.let { user.setValue(it.getUser()) }
    }
}
