/*
 * Binds one figure card inside the horizontal figure strip. convert first runs the shared binding.
 * Only when the node's bean is a FigureBo does it go on: it loads that figure's image into the
 * avatar and makes the whole card open the figure list route for the current child, with the
 * figure's id under extras2. Nodes holding any other bean get only the shared binding.
 */
package app.profile.childhome.figure

import androidx.core.os.bundleOf
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator
import app.databinding3.FigureBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.util.UserUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo

class FigureItemProvider<T : NodeBo<Any>>(var viewModel: ChildHomeViewModel) : BaseBindingItemProvider<T, FigureBinding>() {

    /**
     * View type this provider answers for within a multi-item adapter.
     */
    override val itemViewType: Int get() = 1004
    override val layoutId: Int get() = R.layout.item_child_home_figure_item_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: FigureBinding?) {
        bindCommon(helper, item, binding)
        val bean = item.bean
        if (bean is FigureBo) {
            bindFigure(helper, item, binding, bean)
        }
    }

    fun bindCommon(helper: BaseViewHolder, item: T, binding: FigureBinding?) {

    }

    fun bindFigure(helper: BaseViewHolder, item: T, binding: FigureBinding?, bean: FigureBo) {
        ImageLoadHelper.loadImage(context, binding?.avatarImage, bean?.levelPostImage, "")

        // The listener is set again on each bind and replaces the one a recycled view held for an
        // earlier item, so a click always uses the current bean.
        binding?.root?.setOnClickListener {
            RouteNavigator.navigateWithBundle(
                "/user/profiles/home/figure2/list",
                this.context,
                bundleOf("id" to UserUtils.getCurrentChildId(), "extras2" to bean.id)
            )
        }
    }

}
