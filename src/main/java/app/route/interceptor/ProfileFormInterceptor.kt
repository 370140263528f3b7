/*
 * Intercepts only routes to the profile form. When a current child exists and the route isn't on
 * the green channel, it fetches the group list and hands the pending route to GroupListCallback,
 * which continues or redirects. Every other route continues at once.
 */
package app.route.interceptor

import android.content.Context
import android.text.TextUtils
import app.group.network.GroupRepository
import app.util.UserUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * 跳转建立儿童档案的拦截器
 */
@Interceptor(name = "跳转建立孩子档案拦截器", priority = 9)
class ProfileFormInterceptor : IInterceptor {
    /**
     * Shared with GroupListCallback, which clears its disposables when the request ends.
     */
    var presenter: GroupRepository? = null

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // 只拦截建立儿童档案的操作
        // 路径不符、走绿色通道或没有当前孩子时直接放行
        if (!TextUtils.equals(postcard?.path, "/user/profiles/form") || postcard?.isGreenChannel == true
            || UserUtils.getCurrentChild() == null
        ) {
            callback?.onContinue(postcard)
            return
        }

        // Clearing the previous repository's disposables before replacing it keeps only the latest
        // request alive.
        presenter?.clearDisposables()
        presenter = GroupRepository()
        presenter?.getGroupList(GroupListCallback(callback, postcard, this))
    }

}
