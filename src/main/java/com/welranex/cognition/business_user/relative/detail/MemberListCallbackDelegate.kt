/*
 * Forwards member list results to an optional listener, skipping both calls when it is null;
 * fetchMemberList wraps each listener it receives in it before calling the repository.
 */
package com.welranex.cognition.business_user.relative.detail

import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.relative.MemberListBo

public class MemberListCallbackDelegate(private val callback: ResponseCallback<MemberListBo>?) :
    ResponseCallback<MemberListBo> {
    override fun onError(e: Throwable?) {
        if (callback != null) {
            callback.onError(e)
        }
    }

    override fun onSuccess(datay: ResponseData<MemberListBo>?) {
        if (callback != null) {
            callback.onSuccess(datay)
        }
    }
}
