/*
 * Binds one user card row in the profile list. convert runs for each bound row: it gives the first
 * row a 16dp top margin and the others none. It hands the node to bindUserInfo only when the
 * node's bean is a UserBean. bindUserInfo fills the age span text and wires a click that opens the
 * profile home route through RouteNavigator, using this provider's context.
 */
package app.profiles.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.core.router.RouteNavigator
import app.core.util.DensityUtils as DpUtils
import app.databinding3.UserCardBinding
import app.list.base.BaseItemProvider
import app.util.UserUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.ProfilesListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class ProfilesListProvider<T : NodeBo<Any>> constructor(private val viewModel: ProfilesListViewModel
) : BaseItemProvider<T, UserCardBinding>() {
    override val layoutId: Int get() {
        return R.layout.item_profiles_list_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, g: UserCardBinding?) {
        if (g?.root?.layoutParams is RecyclerView.LayoutParams) {
            val lp = g?.root?.layoutParams as RecyclerView.LayoutParams
            // The margin is set back to 0 for other positions because a recycled view may still
            // carry the 16dp margin from row 0.
            if (helper.layoutPosition == 0) {
                lp.topMargin = DpUtils.dp(16f)
            } else {
                lp.topMargin = 0
            }
            g?.root?.layoutParams = lp
        }
        val bean = item.bean
        // Nodes whose bean is not a UserBean get only the margin change, so a recycled view keeps
        // its earlier text and click listener.
        if (bean is UserBean) {
            bindUserInfo(helper, bean, g)
        }
    }

    /**
     * 绑定用户信息
     */
    fun bindUserInfo(
        holder: BaseViewHolder,
        bean: UserBean,
        g: UserCardBinding?
    ) {

        g?.scoreView?.text = UserUtils.formatAgeSpan(bean)
        // The listener is replaced on every bind, so a recycled row opens the profile of the bean
        // it shows now.
        g?.root?.setOnClickListener {
            openProfileHome(bean, this, it)
        }
    }

    override val itemViewType: Int get() {
        return 1001
    }

    companion object {
        /** 跳转到档案首页，携带 userId（data）与 groupId（extras）。 */
        private fun openProfileHome(
            userBean: UserBean,
            provider: ProfilesListProvider<*>,
            view: View
        ) {
            val extras: Bundle = bundleOf(
                "data" to userBean.userId.toString(),
                "extras" to userBean.groupId
            )
            RouteNavigator.navigateWithBundle(
                "/user/profiles/home2",
                provider.context,
                extras
            )
        }
    }
}
