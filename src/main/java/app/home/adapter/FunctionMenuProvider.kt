/*
 * Binds one home top menu entry into a row of the horizontal function menu. It loads the icon,
 * sets the name, shows or hides a badge, and on a row tap opens the entry's menuUrl through
 * RouteHandler with the application context.
 */
package app.home.adapter

import android.view.View
import app.core.image.ImageLoadHelper
import app.databinding.FunctionItemBinding
import app.router.RouteHandler
import app.base.AppInit
import app.list.base.BaseItemProvider
import app.util.createCornerStrokeDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.HomeTopMenuBo

/**
 * 功能菜单
 */
internal class FunctionMenuProvider<T : NodeBo<Any>> : BaseItemProvider<T, FunctionItemBinding>() {
    override fun convert(helper: BaseViewHolder, item: T, binding: FunctionItemBinding?) {
        // The cast throws ClassCastException if a node's bean is of any other type, so only
        // HomeTopMenuBo nodes may reach this provider.
        val bo = item.bean as HomeTopMenuBo
        ImageLoadHelper.loadImage(context, binding?.functionImage, bo.menuIconPath, null)
        binding?.nameText?.text = bo.menuName
        // The badge shows only for a non-null, non-empty markDes; otherwise it is set to GONE so a
        // recycled row does not keep the previous item's badge.
        if (!bo.markDes.isNullOrEmpty()) {
            binding?.markText?.visibility = View.VISIBLE
            binding?.markText?.text = bo.markDes
            val drawable = createCornerStrokeDrawable(-49019, 8f, 8f, 1f, 8f, 0f, 0)
            binding?.markText?.background = drawable
        } else {
            binding?.markText?.visibility = View.GONE
        }
        binding?.root?.setOnClickListener { view ->
            onMenuClick(bo, view)
        }
    }

    /**
     * 首页功能点击
     */
    private fun onMenuClick(menu: HomeTopMenuBo, view: View) {
        RouteHandler.open(AppInit.getApplication(), menu.menuUrl)
    }

    override val layoutId: Int get() = R.layout.item_function_layout
    override val itemViewType: Int get() = 1001
}
