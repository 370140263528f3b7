/*
 * Pages through a user's wishes with status "Converted" from WishRepository, 20 per request, and
 * publishes each page as a RequestMode for the activity. pageNum holds the next page to request.
 * Refresh resets it to 1, a successful refresh sets it to 2, and each non-empty load-more advances
 * it by one. hasMoreLiveData starts as true and is recomputed from the server's paging fields
 * after every successful response.
 */
package com.welranex.cognition.business_user.profiles.home.wish

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.user.api.UserRepository
import app.wish.network.WishRepository
import app.util.UserUtils
import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.dbo.WishExchangedListDbo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.http.bean.wish.WishListResultBo

class WishExchangedListViewModel : BaseViewModel<UserRepository>() {

    val requestModeLiveData : MutableLiveData<RequestMode> = MutableLiveData<RequestMode>()
    val wishDetailLiveData: MutableLiveData<WishDetailBo> = MutableLiveData<WishDetailBo>()
    private var targetId: String? = null
    private var pageNum: Int = 1
    val hasMoreLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(true)
    val nodeListLiveData: MutableLiveData<List<NodeBo<Any>>> = MutableLiveData<List<NodeBo<Any>>>()

    /**
     * Created on first use and cleared in onCleared.
     */
    private val repository: WishRepository by lazy {
        WishRepository()
    }

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    private fun postRequestMode(list: List<WishDetailBo>?, operator: Int) {
        val requestMode = RequestMode(
            operator,
            WishExchangedListDbo.instance.convert2NodeList(list)
        )
        requestModeLiveData.value = requestMode
    }

    /**
     * 处理刷新
     */
    private fun refreshData(data: ResponseData<WishListResultBo?>?) {
        // Page 1 has just been loaded, so the next load-more asks for page 2, even if this page
        // was empty.
        pageNum = 2
        val list = data?.getResult()?.getRecords()
        postRequestMode(list, 1)
        val pageSize = data?.getResult()?.getSize() ?: 0
        val current = data?.getResult()?.getCurrent() ?: 0
        val total = data?.getResult()?.getTotal() ?: 0
        // Example: size 20, current 1 and total 45 give 20 < 45, so load-more stays on. If the
        // paging fields are missing they all become 0, and 0 < 0 turns it off.
        hasMoreLiveData.setValue(pageSize * current < total)
    }

    /**
     * 处理加载更多
     */
    private fun appendPage(data: ResponseData<WishListResultBo?>?) {
        val list = data?.getResult()?.getRecords()
        // An empty or null page leaves pageNum unchanged, so the next load-more asks for the same
        // page. Operator 2 is still posted so the activity stops its load-more animation.
        if (list != null && list.isNotEmpty()) {
            ++pageNum
            postRequestMode(list, 2)
        } else {
            postRequestMode(ArrayList<WishDetailBo>(), 2)
        }
        val pageSize: Int = data?.getResult()?.getSize() ?: 0
        val current = data?.getResult()?.getCurrent() ?: 0
        val total = data?.getResult()?.getTotal() ?: 0
        // 检查是否还有数据
        hasMoreLiveData.setValue(pageSize * current < total)
    }


    fun loadData(i: Int) {
        // Falls back to the current child when no target was set.
        if (TextUtils.isEmpty(targetId)) {
            targetId = UserUtils.getCurrentChildId()
        }
        if (i == 1) {
            pageNum = 1
        }
        // Mode 2 sends the pageNum left by the last success. For example, after a refresh and one
        // non-empty load-more, it sends 3.
        repository.fetchWishList(targetId, pageNum, 20, "Converted", object : ResponseCallback<WishListResultBo?> {
            override fun onSuccess(data: ResponseData<WishListResultBo?>?) {
                when (i) {
                    1 -> refreshData(data)
                    2 -> appendPage(data)
                }
            }

            // Errors post an empty page for refresh or load-more so the indicator finishes.
            override fun onError(e: Throwable) {
                // A refresh error posts operator 1 with an empty list, which clears what the
                // activity shows. pageNum is left unchanged.
                if (i == 1 || i == 2) {
                    postRequestMode(ArrayList<WishDetailBo>(), i)
                }
            }

        })
    }
    /**
     * 设置用户id
     */
    fun setTargetId(userId: String?) {
        this.targetId = userId
    }

    override fun onCleared() {
        super.onCleared()
        repository.clearDisposables()
    }
}
