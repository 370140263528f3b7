package com.welranex.cognition.common.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.router.RouteNavigator
import app.session.UserSession
import app.util.isGuideNeeded

/**
 * 启动页: the launcher. The guide on a first start, else home when logged in, else the SMS login
 * (the branch GuideViewModel takes when the guide is done).
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = when {
            isGuideNeeded() -> "/common/guide"
            UserSession.isLogin() -> "/main/main_activity"
            else -> "/user/login/sms_login_sms_fetch"
        }
        RouteNavigator.navigate(path, this)
        finish()
    }
}
