/*
 * Forwards group list results from the repository to an optional listener; fetchGroupList wraps
 * every listener it receives in it.
 */
package com.welranex.cognition.business_user.relative.detail

import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.relative.GroupListBo

/**
 * 可能为空的回调的代理，避免到处判空
 */
public class GroupListCallbackDelegate(private val callback: ResponseCallback<GroupListBo>?) :
    ResponseCallback<GroupListBo> {
    /**
     * When the listener is null, both calls do nothing and the response is discarded.
     */
    override fun onError(e: Throwable?) {
        if (callback != null) {
            callback.onError(e)
        }
    }

    override fun onSuccess(datay: ResponseData<GroupListBo>?) {
        if (callback != null) {
            callback.onSuccess(datay)
        }
    }
}
