/*
 * Binds the figures section of the child home list, which is a title row above a horizontal
 * RecyclerView of figure cards. When a node's bean is a List, each bind builds a fresh
 * ChildFigureAdapter with a FigureItemProvider and keeps only the FigureBo elements. It asks the
 * view model to turn those into nodes and hands them to the adapter. Tapping the title opens the
 * figure list route for the current child, without a figure id.
 */
package app.profile.childhome.figure

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.router.RouteNavigator
import app.databinding3.TitleRecyclerBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.util.UserUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import java.util.LinkedList

class FigureListProvider<T : NodeBo<Any>>(var viewModel: ChildHomeViewModel) : BaseBindingItemProvider<T, TitleRecyclerBinding>() {

    override val itemViewType: Int get() = 1003
    override val layoutId: Int get() = R.layout.item_child_home_figure_layout

    override fun convert(helper: BaseViewHolder, item: T, binding: TitleRecyclerBinding?) {
        bindCommon(helper, item, binding)
        val bean = item.bean
        if (bean is List<*>) {
            bindFigureList(helper, item, binding, bean)
        }
    }

    fun bindCommon(helper: BaseViewHolder, item: T, binding: TitleRecyclerBinding?) {

    }

    fun bindFigureList(helper: BaseViewHolder, item: T, binding: TitleRecyclerBinding?, list: List<*>?) {
        // A new adapter on every bind means nothing is carried over when the view holder is
        // recycled.
        var adapter = ChildFigureAdapter(
            arrayListOf<T>(), arrayOf<BaseItemProvider<T>>(
                FigureItemProvider<T>(viewModel)
            )
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.adapter = adapter
        // Elements of other types are dropped; for example, a list of two FigureBo and one string
        // yields two figures.
        val figureBos = LinkedList<FigureBo>()
        list?.forEach {
            if (it is FigureBo) figureBos.add(it)
        }
        adapter.setList(viewModel?.toFigureNodes(figureBos) as List<T>?)
        binding?.titleLayout?.setOnClickListener {
            RouteNavigator.navigateWithBundle(
                "/user/profiles/home/figure2/list",
                this.context,
                bundleOf("id" to UserUtils.getCurrentChildId())
            )
        }
    }

}
