/*
 * Forwards commit results unchanged to the wrapped callback; when that callback is null, both
 * results are dropped.
 */
package com.welranex.cognition.business_user.question.detailtest

import app.http.callback.ResponseCallback
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo

class RecordCallbackWrapper(private val callback: ResponseCallback<QuestionRecordBo>?) :
    ResponseCallback<QuestionRecordBo> {
    override fun onError(e: Throwable) {
        callback?.onError(e)
    }

    /**
     * The response is passed through as is, null included.
     */
    override fun onSuccess(responseData: ResponseData<QuestionRecordBo>?) {
        callback?.onSuccess(responseData)
    }
}
