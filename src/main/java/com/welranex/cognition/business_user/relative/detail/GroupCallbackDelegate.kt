/*
 * Wraps a possibly null GroupBo callback and forwards each error and success to it unchanged,
 * doing nothing when it is null.
 */
package com.welranex.cognition.business_user.relative.detail

import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.relative.GroupBo

/**
 * fetchGroup wraps the caller's listener in this, so the repository always receives a non-null
 * callback.
 */
public class GroupCallbackDelegate(private val callback: ResponseCallback<GroupBo>?) :
    ResponseCallback<GroupBo> {
    override fun onError(e: Throwable?) {
        if (callback != null) {
            callback.onError(e)
        }
    }

    override fun onSuccess(datay: ResponseData<GroupBo>?) {
        if (callback != null) {
            callback.onSuccess(datay)
        }
    }
}
