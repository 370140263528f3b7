/*
 * Binds a row of the profile switch list and handles picking a profile. convert sets the tag text
 * from the cached constants, looked up by classNo, and shows tvName only on the checked node. A
 * click does several things in order: it makes the tapped user the session's current child, saves
 * that user as JSON in the cache, and clears every checked node in the adapter. It then marks this
 * node checked, writes it into the view model's nodes, refreshes the row and asks the view model
 * to close the page.
 */
package app.profiles.switches

import android.text.TextUtils
import android.view.View
import app.base.AppInit
import app.databinding3.UserCardBinding2
import app.list.base.BaseItemProvider
import app.session.CacheHelper
import app.session.UserSession
import app.util.getCachedCommonConstants
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.ProfilesSwitchViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class ProfilesSwitchProvider<T : NodeBo<Any>> constructor(val viewModel: ProfilesSwitchViewModel,
) : BaseItemProvider<T, UserCardBinding2>() {
    override val layoutId: Int get() {
        return R.layout.item_profiles_switch_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, g: UserCardBinding2?) {
        val bean = item.bean
        if (bean is UserBean) {
            bindSwitchItem(helper, bean, item, g)
        }
        if (item.isChecked )
            g?.tvName?.visibility = View.VISIBLE
        else g?.tvName?.visibility = View.GONE
    }

    /**
     * 绑定切换项
     */
    fun bindSwitchItem(
        holder: BaseViewHolder,
        bean: UserBean,
        bo: T,
        k: UserCardBinding2?
    ) {
        // A missing constants cache, no match for classNo, or a null or empty value all give an
        // empty tag.
        var title = getCachedCommonConstants()?.findMainClassConstant(bean.classNo)?.confValue
        if (TextUtils.isEmpty(title)) {
            title = ""
        }
        k?.tvTag?.text = title

        k?.rlRoot?.setOnClickListener { v ->
            setOnclick(bean, bo, holder, v)
        }
    }

    private fun setOnclick(
        bean: UserBean,
        bo: T,
        holder: BaseViewHolder,
        v: View
    ) {
        switchCurrentChild(bean, bo, holder)
        holder.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
        viewModel.requestClosePage()
    }

    override val itemViewType: Int get() {
        return 1001
    }

    fun switchCurrentChild(
        bean: UserBean,
        bo: T,
        holder: BaseViewHolder?
    ) {
        val user: UserBean = UserSession.getUser()
        user.setCurrentChild(bean)
        UserSession.setUser(user)

        // The cache is written after the session is updated, so the stored user already holds the
        // new current child.
        CacheHelper.saveCache("KEY_USER_INFO", AppInit.getGson().toJson(user))
        // 重点：遍历列表 取消 item 的选中状态
        getAdapter()?.data?.mapIndexed { index, o ->
            if ((o?.isChecked == true) ) {
                o?.isChecked = false
                holder?.bindingAdapter?.notifyItemChanged(index)
            } else {
                o?.isChecked = false
            }
        }
        //将自己变为选中
        bo.isChecked = true
        // holder must be non-null here. The checked node replaces the entry at the row's position
        // in the view model's node list.
        viewModel.nodes.value?.set(holder!!.layoutPosition, bo)
    }
}
