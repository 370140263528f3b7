/*
 * Keeps the signed-in user and token in UserSession memory and mirrors them as JSON in CacheHelper
 * under KEY_USER_INFO and KEY_TOKEN. Reads check UserSession first and fall back to parsing the
 * cached JSON. The selected child is stored as currentChild on the user bean and written back
 * through both stores. setCurrentChild also posts a ToggleEvent. logout hands off to
 * AppInit.logout and posts an ErrorEvent.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.base.AppInit
import app.core.util.NumberParser
import app.model.event.ErrorEvent
import app.model.event.ToggleEvent
import app.session.CacheHelper
import app.session.UserSession
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.bean.TokenBean
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.login.LoginResultBean
import com.welranex.cognition.common.http.bean.relative.GroupBo
import org.greenrobot.eventbus.EventBus

object UserUtils {

/**
 * The session is set even for null, but the cached JSON is overwritten only for a non-null bean.
 */
fun saveUser(bean: UserBean?) {
    UserSession.setUser(bean)
    bean?.let {
        CacheHelper.saveCache("KEY_USER_INFO", AppInit.gson.toJson(bean))
    }
}

@JvmStatic
fun getMaxCount() = Int.MAX_VALUE


/**
 * 登录信息保存到本地
 */
@JvmStatic
fun saveLogin(bean: LoginResultBean?) {
    // A null result saves nothing. Token and user are each saved only when present, so a result
    // carrying only a token keeps the earlier user.
    if (bean == null) return
    bean.token?.let {
        UserSession.token = it
        CacheHelper.saveCache("KEY_TOKEN",JsonUtils.getInstance().toJsonAny(it))
    }

    bean.appUser?.let { user ->
        UserSession.setUser(user)
        CacheHelper.saveCache("KEY_USER_INFO",JsonUtils.getInstance().toJsonAny(user))
    }

}


fun getToken(): TokenBean? {
    if (UserSession.token != null) {
        return UserSession.token
    }
    // The cached token is parsed but not put back into UserSession, so each call parses the cache
    // again until saveLogin sets the session token.
    val store = CacheHelper.getCache("KEY_TOKEN")
    return AppInit.gson.fromJson(store, TokenBean::class.java)
}


/**
 * Returns "0" when there is no user or the userId is null.
 */
@JvmStatic
fun getUserId2() = (getUser()?.userId ?: 0L).toString()

@JvmStatic
fun getUser(): UserBean? {
    if (UserSession.getUser() != null) {
        return UserSession.getUser()
    }
    // Same fallback as getToken: the cached JSON is parsed on every call while the session has no
    // user.
    val store = CacheHelper.getCache("KEY_USER_INFO")
    return AppInit.gson.fromJson(store, UserBean::class.java)
}

/**
 * 获取当前选中的子用户信息
 */
@JvmStatic
fun getCurrentChild() = getUser()?.currentChild

/**
 * 获取当前选中的子用户id
 */
@JvmStatic
fun getCurrentChildId() = (getCurrentChild()?.userId ?: 0L).toString()


/**
 * 获取当前选中的子用户对象信息
 */
fun findChildUser(childId: String?): UserBean? {
    return childId?.let {
        // Children without a user are skipped. The match compares the string form of userId with
        // childId, so "42" matches a Long userId of 42. A null childId returns null.
        getCachedChildList()?.children?.find { it.user != null && TextUtils.equals("${it.user?.userId}", childId) }?.user
    }
}


/**
 * 根据年龄算用户时间
 */
fun formatAgeSpan(bean: UserBean?): SpannableStringBuilder {
    val builder = SpanUtils()
    val commonConstants = getCachedCommonConstants()
    // The age unit is the confValue of the class constant for the user's classNo, or empty when
    // there is none.
    val ageUnit =
        commonConstants?.findMainClassConstant(bean?.classNo)?.confValue ?: ""
    val date = parseTime(bean?.birth ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
    // A birth string that does not parse to a date leaves the age text empty.
    val age = date?.let { calculateAge(it) }

    //年龄
    val spannable =
        SpanStringUtils.buildSpannable(
            SpanStringUtils.getString3(R.string.common_str_age_point_classs),
            null,
            age?.toString() ?: "",
            ageUnit
        )
            .create()

    // toString() keeps only the characters, so any styling that SpanStringUtils built is not
    // carried into the result.
    builder.append(spannable.toString())
    return builder.create()
}



/**
 * 查找当前用户是否有群
 */
fun findOwnGroup(groupBos: List<GroupBo>?): GroupBo? {
    var targetGroup: GroupBo? = null
    val iterator = groupBos?.iterator() ?: return targetGroup
    // The loop stops at the first group whose createdBy equals the current user id string. With no
    // user the id is "", so only a group with an empty createdBy matches.
    while (iterator.hasNext() && targetGroup == null) {
        val group = iterator.next()
        val createdBy = group.createdBy
        var currentUserId = ""
        val user = getUser()
        if (user != null) {
            currentUserId = "${user.userId}"
        }
        if (TextUtils.equals(createdBy, currentUserId)) {
            targetGroup = group
        }
    }
    return targetGroup
}

/**
 * A null id, or no selected child, counts as the current user. Otherwise the child's userId is
 * compared with the parsed Long.
 */
fun isCurrentUser(userId: String?): Boolean {
    if (userId == null) return true
    val currentChild = getCurrentChild() ?: return true
    return currentChild.userId == NumberParser.parseLong(userId)

}

/**
 * Unlike setCurrentChild, this accepts null to clear the child, saves through saveUser and posts
 * no event. It returns the updated user, or null when none exists.
 */
fun switchChild(
    being: UserBean?
): UserBean? {
    val currentUser = getUser()
    currentUser?.currentChild = being
    saveUser(currentUser)
    return currentUser
}

/**
 * 设置当前选中的子用户信息
 */
fun setCurrentChild(bean: UserBean?) {
    if (bean == null) return
    val user = getUser()
    if (user != null) {
        user.currentChild = bean
        UserSession.setUser(user)
        CacheHelper.saveCache("KEY_USER_INFO",AppInit.gson.toJson(user))
        // The event is posted after both stores are updated, so listeners calling getUser see the
        // new child. With no stored user, nothing is saved or posted.
        EventBus.getDefault().post(ToggleEvent())
    }
}

fun logout() {
    // 清空会话信息
    AppInit.logout()
    EventBus.getDefault().post(ErrorEvent())
}
}
