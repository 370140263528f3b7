package com.welranex.cognition.common.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.router.RouteNavigator
import app.session.UserSession
import app.url.UrlConfig.ExtraKeys
import app.util.JsonUtils
import app.util.isGuideNeeded
import c.n.a.f.storage.UpgradeChecker
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheMemoryUtils

/**
 * 启动页: the launcher. The guide on a first start, else home when logged in, else the SMS login
 * (the branch GuideViewModel takes when the guide is done).
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from a family invitation link (inviteUrl?...&inviterId=&groupId=): the invitation
        // waits under "invite_join_group" until MainActivity offers to join, after a login if need be.
        intent?.data?.getQueryParameter(ExtraKeys.groupIdKey)?.let { groupId ->
            val json = JsonUtils.getInstance().toJson(mutableMapOf(ExtraKeys.groupIdKey to groupId,
                ExtraKeys.inviterIdKey to intent.data?.getQueryParameter(ExtraKeys.inviterIdKey)))
            CacheMemoryUtils.getInstance().put("invite_join_group", json)
            CacheDiskUtils.getInstance().put("invite_join_group", json)
        }
        val path = when {
            isGuideNeeded() -> "/common/guide"
            UserSession.isLogin() -> "/main/main_activity"
            else -> "/user/login/sms_login_sms_fetch"
        }
        // 检查更新: the prompt opens over the next screen when the server has a newer version.
        UpgradeChecker.instance.check()
        RouteNavigator.navigate(path, this)
        finish()
    }
}
