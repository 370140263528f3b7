/*
 * Backs a paged list of "Continuing" wishes, 20 per page, for the user last received through a
 * ProfilesListHolder event. It uses the same page rules as a refresh/load-more screen. Every list
 * response also records the server's total. Request type 3 and every failed list request then
 * query the "ToConfirm" total to compute a badge flag. Deleting a wish reports through success and
 * toast and then reloads the first page.
 */
package com.welranex.cognition.business_mission.wish.underway

import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.model.event.ProfilesListHolder
import app.wish.network.WishRepository
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.WishDbo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.http.bean.wish.WishListResultBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class WishUnderwayFragmentViewModel : BaseViewModel<WishRepository>() {
    var page: Int = 1
    val detailLiveData = MutableLiveData<WishDetailBo?>()
    val modeLiveData = MutableLiveData<RequestMode?>()
    /**
     * Set false only when a load-more returns no records, and true again after any refresh or
     * non-empty page.
     */
    val refreshEnabled = MutableLiveData<Boolean?>(true)
    val totalCount = MutableLiveData<Int?>()

    val toConfirmCount = MutableLiveData<Int?>()
    val toConfirmBadge = MutableLiveData<Int?>()

    /**
     * Null until a ProfilesListHolder event arrives, so requests made before then send a null user
     * id.
     */
    val userLiveData = MutableLiveData<UserBean?>()
    override fun getModelClass(): Class<WishRepository> =
        WishRepository::class.java
    override fun isUseEventBus(): Boolean =
        true

    fun fetchToConfirmCount() {
        model.fetchWishList(
            userLiveData?.value?.userId?.toString(), page, 20,
            "ToConfirm",
            object :
                ResponseCallback<WishListResultBo> {
                override fun onSuccess(data: ResponseData<WishListResultBo>?) {
                    toConfirmCount?.value = data?.result?.total ?: 0
                    // Elvis binds tighter than the comparisons, so this reads (total ?: 0) > 0 &&
                    // (toConfirm ?: 0) <= 0. The badge is 1 only when there are continuing wishes
                    // but none waiting for confirmation. Example: total 5 and to-confirm 0 gives
                    // 1, total 5 and to-confirm 2 gives 0, and total 0 gives 0.
                    if (totalCount?.value ?: 0 > 0 && toConfirmCount?.value ?: 0 <= 0) {
                        toConfirmBadge?.value = 1
                    } else {
                        toConfirmBadge?.value = 0
                    }
                }

                // A failed count clears both the count and the badge.
                override fun onError(e: Throwable?) {
                    toConfirmCount?.value = 0
                    toConfirmBadge?.value = 0
                }
            })
    }

    fun fetchWishList(requestType: Int) {
        if (requestType == 1) {
            page = 1
        }
        model.fetchWishList(
            userLiveData?.value?.userId?.toString(), page, 20,
            "Continuing",
            object :
                ResponseCallback<WishListResultBo> {
                override fun onSuccess(data: ResponseData<WishListResultBo>?) {
                    // Every successful list response, load-more included, overwrites totalCount
                    // with the server total, or 0 when it is absent.
                    totalCount?.value = data?.result?.total ?: 0
                    when (requestType) {
                        1 -> onRefreshLoaded(data)
                        2 -> onMoreLoaded(data)
                        // Type 3 refreshes like type 1 and then recounts, so the badge is computed
                        // after totalCount has been set; type 1 alone leaves the badge as it was.
                        3 -> {
                            onRefreshLoaded(data)
                            this@WishUnderwayFragmentViewModel.fetchToConfirmCount()
                        }
                    }
                }

                // On error an empty list is posted for the same request type, so a failed
                // load-more keeps the list, and the badge is still recomputed, against a total of
                // 0, so it ends as 0.
                override fun onError(e: Throwable?) {
                    totalCount?.value = 0
                    postRequestMode(ArrayList(), requestType)
                    this@WishUnderwayFragmentViewModel.fetchToConfirmCount()
                }
            })
    }

    fun onMoreLoaded(data: ResponseData<WishListResultBo>?) {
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

    private fun postRequestMode(list: List<WishDetailBo>?, requestType: Int) {
        modeLiveData?.value =
            RequestMode(requestType, WishDbo.instance.convertWishNodeList(list))
    }

    private fun onRefreshLoaded(data: ResponseData<WishListResultBo>?) {
        page = 2
        postRequestMode(data?.result?.records, requestType = 1)
        refreshEnabled?.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ProfilesListHolder) {
        // Only a non-null profilesList updates the user; no reload is started, so the new id is
        // used by the next fetch.
        event.profilesList?.also {
            userLiveData?.value = it.user
        }
    }

    /**
     * A null wish does nothing. On success the list reloads with type 1, so the badge is not
     * recomputed. On failure, success is still posted and the exception message, possibly null,
     * becomes the toast.
     */
    fun deleteWish(wishBo: WishDetailBo?) {
        wishBo?.also {
            loadingDialog.postValue(false)
            model?.deleteWish(it, object : ResponseCallback<Any> {
                override fun onSuccess(data: ResponseData<Any>?) {
                    success.postValue(Any())
                    toast.postValue(SpanStringUtils.getString(R.string.common_str_delete_success).toString())
                    this@WishUnderwayFragmentViewModel.fetchWishList(1)
                }

                override fun onError(e: Throwable?) {
                    success.postValue(Any())
                    toast.postValue(e?.message)
                }
            })
        }
    }
}
