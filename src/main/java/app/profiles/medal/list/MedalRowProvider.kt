/*
 * Binds a medal-grid row. When the row's bean is a MedalListResultBo, the view model converts its
 * medal list to nodes, which are shown in a nested three-column grid driven by MedalItemAdapter
 * and MedalItemProvider. It repeats the grid part of the header provider, without the count, the
 * user info or the click handling.
 */
package app.profiles.medal.list

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding3.MedalListBinding
import app.list.base.BaseItemProvider
import app.profiles.medal.list.item.MedalItemAdapter
import app.profiles.medal.list.item.MedalItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home.medal.MedalListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo

class MedalRowProvider<T : NodeBo<Any>>(
    var viewModel:MedalListViewModel
) : BaseItemProvider<T, MedalListBinding>() {

    override val layoutId: Int get() {
        return R.layout.item_medal_list_item_layout
    }

    override val itemViewType: Int get() {
        return 1003
    }

    private fun bindItemView(holder: BaseViewHolder, bo: T, binding: MedalListBinding?){


    }


    private fun bindMedalGrid(holder: BaseViewHolder, bo: T, binding: MedalListBinding?,medal:MedalListResultBo?){

        // medalList is force-unwrapped, so the bean must carry a non-null list.
        val beans =  medal?.medalList!!

        val nodeList = viewModel.toNodeList(beans)

        val mRealNodeSize = nodeList?.size

        var list1 = arrayListOf<T>()
        var mRowNodeSize = 3

        // A new nested adapter is created on every bind and replaces whatever recyclerView held
        // before.
        var mRootAdapter = MedalItemAdapter(list1, arrayOf<com.chad.library.adapter.base.provider.BaseItemProvider<T>>(
            MedalItemProvider<T>(viewModel = viewModel)
        ))
        var mGridLayoutManager = GridLayoutManager(context, mRowNodeSize)
        binding?.recyclerView?.layoutManager = mGridLayoutManager

        binding?.recyclerView?.adapter = mRootAdapter

        //数据填充
        mRootAdapter.setList(nodeList as MutableList<T>?)

    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MedalListBinding?) {

        bindItemView(helper,item,binding)

        // Beans of any other type leave the grid as it was.
        when(item.bean){
            is MedalListResultBo -> {
                bindMedalGrid(helper,item,binding,item.bean as MedalListResultBo)
            }
        }

    }


}
