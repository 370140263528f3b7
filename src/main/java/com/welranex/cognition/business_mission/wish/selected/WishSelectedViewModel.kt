/*
 * Loads the current child's "Continuing" wishes, 20 per page, and turns each response into a
 * RequestMode for the screen's observer. Refresh and load-more share one page counter. A refresh
 * resets it to 1 and, on success, leaves it at 2. Each load-more that returns records advances it
 * by one.
 */
package com.welranex.cognition.business_mission.wish.selected

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.bean.WishDetailHolder
import app.wish.network.WishRepository
import app.util.UserUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.WishDbo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.http.bean.wish.WishListResultBo
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class WishSelectedViewModel : BaseViewModel<WishRepository>() {
    override fun getModelClass(): Class<WishRepository> =
        WishRepository::class.java

    /**
     * Next page to request. Example: a refresh fetches page 1 and sets 2; a load-more returning
     * records fetches page 2 and sets 3; one returning none fetches page 3 and leaves it at 3.
     */
    var page: Int = 1
    val detailLiveData = MutableLiveData<WishDetailBo?>()
    val modeLiveData = MutableLiveData<RequestMode?>()
    /**
     * Read by the screen as the load-more switch; only a load-more that returns no records sets it
     * false.
     */
    val refreshEnabled = MutableLiveData<Boolean>(true)

    fun fetchWishList(requestType: Int) {
        if (requestType == 1) {
            page = 1
        }
        model.fetchWishList(
            UserUtils.getCurrentChildId(), page, 20,
            "Continuing",
            WishListCallback(requestType,this) )
    }

    private class WishListCallback(
        private val requestType: Int,
        private val viewModel : WishSelectedViewModel
    ) :
        ResponseCallback<WishListResultBo> {
        /**
         * Request types other than 1 and 2 post nothing.
         */
        override fun onSuccess(data: ResponseData<WishListResultBo>?) {
            when (requestType) {
                1 -> viewModel.onRefreshLoaded(data)
                2 -> viewModel.onMoreLoaded(data)
            }
        }

        /**
         * The page is not touched here, so retrying a failed load-more asks for the same page
         * again, while a failed refresh clears the list on screen.
         */
        override fun onError(e: Throwable?) {
            // Errors are reported as an empty list of the same request type, so the screen
            // finishes the matching refresh or load-more.
            viewModel.postRequestMode(ArrayList(), requestType)
        }
    }

    fun onMoreLoaded(data: ResponseData<WishListResultBo>?) {
        // Null data, result or records all count as empty, which also turns load-more off.
        val moreEnabled = data?.result?.records?.isNotEmpty() ?: false
        if (moreEnabled) {
            page++
            postRequestMode(data?.result?.records, requestType = 2)
            refreshEnabled?.value = true
        } else {
            postRequestMode(ArrayList(), requestType = 2)
            refreshEnabled?.value = false
        }
    }

    /**
     * Uses LiveData's value setter, so callers must be on the main thread.
     */
    private fun postRequestMode(list: List<WishDetailBo>?, requestType: Int) {
        modeLiveData?.value =
            RequestMode(requestType, WishDbo.instance.convertWishNodeList(list))
    }

    private fun onRefreshLoaded(data: ResponseData<WishListResultBo>?) {
        page = 2
        postRequestMode(data?.result?.records, requestType = 1)
        refreshEnabled?.value = true
    }

    /**
     * Wraps the current detail, which is null if postDetail has not been called, in a
     * WishDetailHolder on the default EventBus before calling requestClosePage.
     */
    fun notifyDetailChanged() {
        EventBus.getDefault().post(WishDetailHolder(detailLiveData?.value))
        requestClosePage()
    }

    fun postDetail(wishBo: WishDetailBo) {
        detailLiveData?.value = wishBo
    }
}
