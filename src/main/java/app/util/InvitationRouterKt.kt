/*
 * Builds the extras for the invitation-code screen from login context and routes there. The
 * invitation source type decides which optional values go into the bundle.
 */
@file:JvmName("InvitationRouterKt")

package app.util

import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.AppInit
import app.core.router.RouteNavigator
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean
import com.welranex.cognition.common.http.bean.login.InvitationSourceType
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo

/**
 * 选择邀请码方式：输入邀请码
 */
fun openInvitationCode(
    bean: CheckAccountPwdSetBean?,
    sourceType: InvitationSourceType?,
    mobile: String?,
    thirdUserId: String?,
    token: String?,
    countryBo: CountryBo?
) {
    val bundle: Bundle
    // PASSWORD adds thirdUserId as data1, SMS adds token as data2, and SET adds both. Any other
    // value, including null, returns without navigating.
    when (sourceType) {
        InvitationSourceType.SOURCE_TYPE_PASSWORD -> {
            bundle = bundleOf(
                "extras" to bean, "source_type" to sourceType.value,
                "data" to mobile, "data1" to thirdUserId,
                "extras2" to JsonUtils.getInstance().toJsonAny(countryBo)
            )
        }
        InvitationSourceType.SOURCE_TYPE_SMS -> {
            bundle = bundleOf(
                "extras" to bean, "source_type" to sourceType.value,
                "data" to mobile, "data2" to token,
                "extras2" to JsonUtils.getInstance().toJsonAny(countryBo)
            )
        }
        InvitationSourceType.SOURCE_TYPE_SET -> {
            bundle = bundleOf(
                "extras" to bean, "source_type" to sourceType.value,
                "data" to mobile, "data1" to thirdUserId, "data2" to token,
                "extras2" to JsonUtils.getInstance().toJsonAny(countryBo)
            )
        }
        else -> {
            return
        }
    }
    // Navigation uses the application context, not an activity.
    RouteNavigator.navigateWithBundle(
        "/user/invitation/invitation_code",
        AppInit.getApplication(), bundle
    )
}
