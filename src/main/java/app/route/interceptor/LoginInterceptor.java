/*
 * ARouter interceptor that gates navigation on the integer extra of each Postcard. A value of 4369
 * or more sends a logged-out user to the SMS login page. A value of exactly 8738 for a logged-in
 * user with no current child loads the group list and redirects to group choice or the child
 * profile form. Every other case continues the route. Each redirect calls onInterrupt before
 * navigating, so the original route is dropped.
 */
package app.route.interceptor;

import android.content.Context;
import android.text.TextUtils;

import app.core.router.RouteNavigator;
import app.core.util.ToastUtil;
import app.group.network.GroupRepository;
import app.http.callback.ResponseCallback;
import app.log.AppLog;
import app.session.UserSession;
import app.util.UserUtils;

import app.base.AppInit;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.common.http.bean.relative.GroupListBo;

import java.util.List;

/**
 * 页面跳转时的登录拦截器
 */
@Interceptor(
        name = "登录拦截器",
        priority = 8)
public class LoginInterceptor implements IInterceptor {
    /**
     * Set by init and used as the navigation context for the login and profile-form redirects.
     */
    public Context context;

    /**
     * Holds the latest group-list request; a new request first clears the previous one's
     * disposables.
     */
    public GroupRepository groupRequest = null;

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        // The first branch catches every logged-out request at 4369 or above, including 8738, so
        // the child check below runs only for logged-in users.
        int type = postcard.getExtra();

        // 需要登录的页面
        if (type >= 4369 && !UserSession.isLogin()) {
            AppLog.log("LoginInterceptor need login");
            callback.onInterrupt(null);
            RouteNavigator.navigate("/user/login/sms_login_sms_fetch",context);
            return;


        }else if(type== 8738 && UserUtils.getCurrentChild()==null){
            // 没有子女则必须添加孩子
            if(groupRequest!=null){
                groupRequest.clearDisposables();
            }
            groupRequest = new GroupRepository();
            groupRequest.getGroupList(new ResponseCallback<GroupListBo>() {
                @Override
                public void onSuccess(ResponseData<GroupListBo> data) {
                    groupRequest.clearDisposables();
                    try {
                        String guardianId = UserUtils.getUserId2();
                        // Any exception in this block, such as a null result, lets the route
                        // continue instead of redirecting.
                        List<GroupBo> groupList = data.getResult().getResult();

                        int groupSize = groupList.size();
                        boolean isGuardian = false;
                       for (GroupBo group : groupList) {
                            if (TextUtils.equals(group.getCreatedBy(), guardianId)) {
                                isGuardian = true;
                                break;
                            }
                        }
                        callback.onInterrupt(null);
                        // More than one group opens group choice with the postcard's context; zero
                        // or one group opens the profile form with a toast asking to add a child.
                        if (groupSize > 1) {
                            // 有多个分组,跳转到选择界面
                            RouteNavigator.navigate("/user/relative/choice/group", postcard.getContext());
                        } else {
                            RouteNavigator.navigate("/user/profiles/form",context);
                            ToastUtil.showErrorToast(AppInit.getApplication().getString(R.string.common_str_please_add_child));
                        }
                    }catch (Exception ex){
                        callback.onContinue(postcard);
                    }

                }

                @Override
                public void onError(Throwable error) {
                    // A failed request is treated like having no child: the route is interrupted
                    // and the profile form opens.
                    groupRequest.clearDisposables();
                    callback.onInterrupt(null);
                    RouteNavigator.navigate("/user/profiles/form",context);
                    ToastUtil.showErrorToast(AppInit.getApplication().getString(R.string.common_str_please_add_child));
                }
            });

        }
        else{
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
