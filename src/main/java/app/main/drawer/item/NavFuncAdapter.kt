/*
 * Binds a drawer navigation row whose node wraps a NavFuncBo, showing its name and icon. A tap
 * routes by the item's path through RouteNavigator, then closes the drawer. Rows whose bean is any
 * other type are left unbound and get no click handler. The profile routes read the current child
 * from UserUtils when the row is tapped, not when it is bound, so they follow whichever child is
 * selected at that moment.
 */
package app.main.drawer.item

import androidx.core.os.bundleOf
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator
import app.list.base.BaseItemProvider
import app.util.UserUtils
import app.databinding.BaseNavFuncItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.MainActivity
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.mine.MineViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.main.NavFuncBo

open class NavFuncAdapter<T : NodeBo<Any>>(viewModel: MineViewModel) :
    BaseItemProvider<T, BaseNavFuncItemBinding>() {
    var mineViewModel = viewModel
    /**
     * Returns the provider's context only when it is a MainActivity, so drawer closing is skipped
     * in any other host.
     */
    fun getMainActivity(): MainActivity? {
        val context = context
        return if (context is MainActivity) context else null
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: BaseNavFuncItemBinding?) {
        val data = item.bean
        if (data is NavFuncBo) {
            // A null name shows as empty text rather than leaving the previous row's title in a
            // recycled view.
            binding?.titleText?.apply { text = data.name ?: "" }
            ImageLoadHelper.loadImage(context, binding?.iconImage, data.icon, 0)
            binding?.root?.setOnClickListener {
                // A null path becomes empty and, like any path not listed below, navigates
                // nowhere. The member-list path is sent to the group list route instead of its
                // own.
                val path = data.path ?: ""
                when (path) {
                    "/mission/evaluate_award" -> RouteNavigator.navigate(path, context)
                    "/mission/wish/list" -> RouteNavigator.navigate(
                        path, context
                    )
                    "/mission/efcoin/list" -> RouteNavigator.navigate(
                        path,
                        context
                    )
                    "/user/profiles/home2" -> {
                        // Profile home gets the current child id under "data" and that child's
                        // groupId under "extras". The groupId is null when no current child is
                        // set.
                        val bundle = bundleOf(
                            Pair("data", UserUtils.getCurrentChildId()),
                            Pair("extras", UserUtils.getCurrentChild()?.groupId)
                        )
                        RouteNavigator.navigateWithBundle(path, context, bundle)
                    }
                    "/user/profiles/home/figure2/list" -> {
                        val bundle = bundleOf(
                            Pair("id", UserUtils.getCurrentChildId())
                        )
                        RouteNavigator.navigateWithBundle(
                            path, context, bundle
                        )
                    }
                    "/user/relative/member/list" -> RouteNavigator.navigate(
                        "/user/profiles/home/group/list", context
                    )
                    "/user/profiles/home", "/user/profiles/home/raltebex//list" -> RouteNavigator.navigate(
                        path, context
                    )
                }
                // This runs after whichever branch fired, including none, so every tap on a bound
                // row closes the drawer when hosted in MainActivity.
                getMainActivity()?.closeDrawer()
            }
        }
    }

    override val itemViewType: Int get() {
        return 1001
    }

    override val layoutId: Int get() {
        return R.layout.item_nav_func_layout
    }
}
