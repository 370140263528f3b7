/*
 * Decides, after the group list request, whether the route held by ProfileFormInterceptor may go
 * on. More than one group interrupts the route and opens the group choice page instead. One or no
 * groups, a thrown exception or a request error let the route continue. Each path also clears the
 * interceptor's repository disposables, so the finished request is no longer tracked.
 */
package app.route.interceptor

import android.text.TextUtils
import app.core.router.RouteNavigator
import app.http.callback.ResponseCallback
import app.util.UserUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.relative.GroupListBo

class GroupListCallback(
    val callback: InterceptorCallback?,
    val postcard: Postcard?,
    val interceptor: ProfileFormInterceptor
) : ResponseCallback<GroupListBo> {
    override fun onSuccess(data: ResponseData<GroupListBo>?) {
        interceptor.presenter?.clearDisposables()

        try {
            val userId = UserUtils.getUser()?.userId?.toString() ?: ""
            var hasJoinedByMe = false
            // A null response, result or list counts as zero groups, so the route continues.
            val count = data?.result?.result?.size ?: 0
            data?.result?.result?.iterator()?.forEach {
                if (TextUtils.equals(it?.createdBy, userId)) {
                    hasJoinedByMe = true
                }
            }
            // 存在多个群组时中断当前跳转，改去选择群组页
            if (count > 1) {
                callback?.onInterrupt(null)
                RouteNavigator.navigate("/user/relative/choice/group", postcard?.context)
            } else {
                callback?.onContinue(postcard)
            }
        } catch (e: Exception) {
            callback?.onContinue(postcard)
        }
    }

    override fun onError(error: Throwable) {
        callback?.onContinue(postcard)
        interceptor.presenter?.clearDisposables()
    }
}
