/*
 * Binds child profile rows for switching users and remembers one chosen row by position. convert
 * compares each row's user with the stored login user to choose subtitle, check badge and count
 * visibility; setSelectedPosition stores a choice and rebinds the list, and selectedUser maps that
 * position back to a user.
 */
package app.mission.evaluate.item

import android.text.TextUtils
import android.view.View
import app.list.base.BaseItemProvider
import app.util.formatLimitedCount
import app.databinding2.ImageTextBinding2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo

class SwitchChildProvider<T : NodeBo<Any>> : BaseItemProvider<T, ImageTextBinding2>() {
    /**
     * -1 means no row is chosen; selectedUser then returns null.
     */
    private var selectedPosition = -1
    private var loginUser: UserBean? = null

    val selectedUser: UserBean?
        get() {
            if (-1 == selectedPosition) {
                return null
            }
            // Stale positions or non-ProfilesListBo beans are swallowed and give null.
            try {
                val adapter = adapter
                if (adapter != null) {
                    val item = adapter.getItem(selectedPosition) as NodeBo<*>?
                    if (item != null) {
                        val bean = item.bean
                        if (bean != null) {
                            return (bean as ProfilesListBo).user
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            return null
        }

    override fun convert(helper: BaseViewHolder, item: T, binding: ImageTextBinding2?) {
        val user = (item.bean as ProfilesListBo).user
        val count = (item.bean as ProfilesListBo).taskNotEvaTotal
        binding?.tvTitle?.text = user.getUserName()
        // With no login user set, ids are compared with 0.
        val isLogin = user.getUserId() == if (loginUser == null) 0L else loginUser!!.getUserId()

        binding?.tvSubtitle?.text =
            (if (isLogin) "当前登录中" else if (count > 0) "有" + count + "条任务待评价" else "没有任务待评价")

        // Both the login row and the chosen row get the check badge; resource 0 clears it on other
        // rows.
        binding?.ivBadge?.setImageResource(
            if (isLogin || helper.getLayoutPosition() == selectedPosition) R.mipmap.table_choose_danxuan else 0
        )
        val string = formatLimitedCount(count, 99)
        binding?.tvTime?.text = string
        // The count is hidden on the login row or when it formats to "0".
        binding?.tvTime?.visibility =
            (if (TextUtils.equals("0", string) || isLogin) View.GONE else View.VISIBLE)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // Rebinding all rows is needed so the badge moves off the previously chosen row.
        this.selectedPosition = selectedPosition
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    fun setLoginUser(user: UserBean?) {
        this.loginUser = user
    }

    override val layoutId: Int get() {
        return R.layout.item_switch_child_layout
    }

    override val itemViewType: Int get() {
        return 1001
    }
}
