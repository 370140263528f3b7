/*
 * Builds list nodes for a child profile screen: a fixed navigation menu and lists of user
 * profiles, where one profile can be pre-checked. Callers share one instance through the holder
 * object. The list from convertProfilesNodeList or the two-argument
 * convertProfilesNodeListWithChecked can be passed to findCurrentChild, because those nodes hold
 * each profile's user. The three-argument overload instead stores the whole ProfilesListBo as the
 * node bean, so findCurrentChild's UserBean check works on the bean type it finds, not on these
 * profile wrappers.
 */
package com.welranex.cognition.common.http.bean.dbo

import app.session.UserSession
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.main.NavFuncBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import java.util.LinkedList

class ProfilesListDbo {
    /**
     * The nested object is created on first access, so the shared instance is built only when
     * getInstance is first called.
     */
    object ProfilesListDboHolder {
        val holder = ProfilesListDbo()
    }

    companion object {
        @JvmStatic
        fun getInstance(): ProfilesListDbo = ProfilesListDboHolder.holder
    }

    //转化儿童功能列表数据
    fun convert2FuncNodeList(): LinkedList<NodeBo<Any>> {
        // Each call returns a fresh list of eight entries in display order. Every entry has item
        // type 1001, a localized name, a mipmap icon and a route path string, so the caller can
        // change the list without affecting later calls.
        val data = LinkedList<NodeBo<Any>>()
        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_str).toString()
            icon = R.mipmap.home_icon_zhuye
            path = "/user/profiles/home"
            data.add(NodeBo(1001, this))
        }

        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_task_to_be_evaluated).toString()
            icon = R.mipmap.home_icon_pingjia
            path = "/mission/evaluate_award"
            data.add(NodeBo(1001, this))
        }

        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_wish_pool).toString()
            icon = R.mipmap.home_icon_wish
            path = "/mission/wish/list"
            data.add(NodeBo(1001, this))
        }

        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_figure_str).toString()
            icon = R.mipmap.wish_icon_xingxiang
            path = "/user/profiles/home/figure2/list"
            data.add(NodeBo(1001, this))
        }

        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_medal).toString()
            icon = R.mipmap.wish_icon_xunzhang
            path = "/user/profiles/home/raltebex//list"
            data.add(NodeBo(1001, this))
        }

        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_coin).toString()
            icon = R.mipmap.wish_icon_jinbi
            path = "/mission/efcoin/list"
            data.add(NodeBo(1001, this))
        }

        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_homegroup_str).toString()
            icon = R.mipmap.home_icon_family
            path = "/user/relative/member/list"
            data.add(NodeBo(1001, this))
        }

        NavFuncBo().apply {
            name = SpanStringUtils.getString3(R.string.child_home_homegroup_identity_information).toString()
            icon = R.mipmap.home_icon_gerenxinxi
            path = "/user/profiles/home2"
            data.add(NodeBo(1001, this))
        }

        return data
    }


    /**
     * 转化用户列表数据
     */
    fun convertProfilesNodeList(profileList: List<ProfilesListBo>?): LinkedList<NodeBo<Any>> {
        // Passes false, so every returned node is left unchecked.
        return convertProfilesNodeListWithChecked(profileList, false)
    }

    /**
     * 转化用户列表数据
     */
    fun convertProfilesNodeListWithChecked(
        profileList: List<ProfilesListBo>?, autoCheckCurrent: Boolean
    ): LinkedList<NodeBo<Any>> {
        val data = LinkedList<NodeBo<Any>>()
        if (autoCheckCurrent) {
            //自动选中当前的
            val currentUserId: Long? = UserSession.getUser()?.currentChild?.userId
            // The current child id comes from the session and is null when there is no user or no
            // current child. Because null == null, a profile whose user or userId is null is then
            // checked. Example: user ids [5, 7] with current id 7 checks only the second node, and
            // duplicate ids would check several nodes.
            profileList?.forEach {
                // The node bean is the profile's user, not the profile, and the cast is unchecked.
                // A null profile still adds a node whose bean is null.
                val node = NodeBo(1001, it?.user) as NodeBo<Any>
                val userId: Long? = it?.user?.userId
                if (userId == currentUserId) {
                    node.isChecked = true
                }
                data.add(node)
            }
        } else {
            profileList?.forEach {
                data.add(NodeBo(1001, it?.user) as NodeBo<Any>)
            }
        }
        return data
    }

    /**
     * 找现在的孩子, 未找到则返回第一个, 没有则为空
     */
    fun findCurrentChild(convertProfilesNodeList: LinkedList<NodeBo<Any>>): UserBean? {
        val currentUserId = UserSession.getUser()?.currentChild?.userId

        var targetUserBean: UserBean? = null
        // The first node whose bean is a UserBean with the current id wins. A null current id
        // matches a UserBean whose userId is null.
        for (node in convertProfilesNodeList) {
            val bean = node.bean
            if (bean is UserBean && bean.userId == currentUserId) {
                targetUserBean = bean
                break
            }
        }

        // If nothing matched, it falls back to the first node's bean, but only if that bean is a
        // UserBean; an empty list gives null. Example: ids [3, 4] with current id 9 returns the
        // bean with id 3.
        if (targetUserBean == null) {
            val firstBean = if (convertProfilesNodeList.size > 0) convertProfilesNodeList.first.bean else null
            targetUserBean = if (firstBean is UserBean) firstBean else null
        }

        return targetUserBean
    }

    /**
     * 转化用户列表数据
     */
    fun convertProfilesNodeListWithChecked(
        profileList: List<ProfilesListBo>?, autoCheckCurrent: Boolean, selectedUserId: UserBean?
    ): LinkedList<NodeBo<Any>> {
        val data = LinkedList<NodeBo<Any>>()
        if (autoCheckCurrent) {
            //自动选中的
            val currentUserId = selectedUserId?.userId
            profileList?.forEach {
                // Here the bean is the ProfilesListBo itself, while the match still compares its
                // user's userId.
                val node = NodeBo<Any>(1001, it)
                val userId: Long? = it?.user?.userId
                if (userId == currentUserId) {
                    node.isChecked = true
                }
                data.add(node)
            }
        } else {
            profileList?.forEach {
                data.add(NodeBo(1001, it))
            }
        }
        return data
    }
}
