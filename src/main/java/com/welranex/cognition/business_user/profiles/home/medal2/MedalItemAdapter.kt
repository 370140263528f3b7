/*
 * Binds one medal tile inside the nested medal grid: convert first resizes the tile from the
 * screen width, then fills the icon, name and level only when the node's bean is a MedalItemBo.
 * Sizing runs in two steps: the icon square is set at once, while the outer container's margins
 * and height are set in a later post on tvMedalName, once the text views have measured heights. A
 * tap anywhere on the tile opens the medal list route with the provider's context.
 */
package com.welranex.cognition.business_user.profiles.home.medal2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import app.databinding3.MedalItemBinding2
import com.welranex.cognition.business_user.profiles.home.ChildHomeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator

/**
 * 勋章Item
 */
class MedalItemAdapter<T : NodeBo<Any>>(   var viewModel:ChildHomeViewModel) :
  BaseBindingItemProvider<T, MedalItemBinding2?>() {
    override val layoutId: Int
        get() = R.layout.item_child_home_medal_item_layout

    /**
     * 1006 is distinct from the 1005 and 1007 to 1010 used by the other providers in these
     * packages.
     */
    override val itemViewType: Int
        get() = 1006

    /**
     * Sizing runs before the bean check, so a tile is resized even when its bean is not a
     * MedalItemBo and its text stays unbound.
     */
    override fun convert(  helper: BaseViewHolder,   item: T, binding: MedalItemBinding2?) {
        sizeItemViews(helper, item, binding)
        val value = item.bean
        if (value is MedalItemBo) {
            bindMedalItem(helper, item, binding, value)
        }
    }

    /**
     * 改变，item的尺寸
     * */
    private fun sizeItemViews(holder: BaseViewHolder, bo: T, binding: MedalItemBinding2?) {
        val w = ScreenUtils.getScreenWidth()
        // Three tiles share the width left after 72dp, e.g. a 1080px screen at density 3 gives
        // (1080 - 216) / 3 = 288px per icon side.
        val fixW = (w - ConvertUtils.dp2px(72f)) / 3
        val layoutParams = binding?.ivMedal?.layoutParams
        val llParams = binding?.llMedal?.layoutParams
        layoutParams?.width = fixW
        layoutParams?.height = fixW
        binding?.ivMedal?.layoutParams = layoutParams
        // Deferred with post so tvMedalDesc and tvMedalName have been measured before their
        // heights go into the container height; llParams is read now but only changed inside the
        // posted block.
        binding?.tvMedalName?.post {
            adjustItemLayout(llParams, holder, fixW, binding)
        }

    }

    private fun bindMedalItem(holder: BaseViewHolder,bo: T,binding: MedalItemBinding2?, value: MedalItemBo?) {
        ImageLoadHelper.loadImage(context, binding?.ivMedal, value?.levelIconPath, "")
        binding?.tvMedalDesc?.text = value?.medalName ?: ""
        // The level "Lv3" shows as "LV 3  ", and a null level becomes just the two trailing
        // spaces.
        binding?.tvMedalName?.text = (value?.medalLevel ?: "").replace("Lv", "LV ") + "  "

        binding?.root?.setOnClickListener {//跳转勋章列表
            openMedalList(this,it)
        }

    }
    companion object{
        /**
         * Changes only FrameLayout.LayoutParams; any other params type is set back on llMedal
         * unchanged.
         */
        private   fun adjustItemLayout(
            rootLayoutParams: ViewGroup.LayoutParams?,
            helper: BaseViewHolder,
            itemWidth: Int,
            binding: MedalItemBinding2?
        ) {
            if (rootLayoutParams is FrameLayout.LayoutParams) {
                val position = helper.layoutPosition
                val size = helper.bindingAdapter?.itemCount ?: 0
                // With 3 items, position 0 gets 14dp left and 20dp right, position 1 gets 20dp
                // right and position 2 (2 >= 3 - 1) gets 14dp right; a single item takes the first
                // branch and keeps 20dp right.
                if (position == 0) { // 第一个有左间距
                    rootLayoutParams.leftMargin = ConvertUtils.dp2px(14f)
                    rootLayoutParams.rightMargin = ConvertUtils.dp2px(20f)
                } else if (position >= size - 1) {
                    rootLayoutParams.rightMargin = ConvertUtils.dp2px(14f)
                } else {
                    rootLayoutParams.rightMargin = ConvertUtils.dp2px(20f)
                }
                rootLayoutParams.width = itemWidth
                // Height is the icon side plus 23dp plus both measured text heights, e.g. 288 + 69
                // + 40 + 36 = 433px at density 3 with texts of 40 and 36px.
                rootLayoutParams.height =
                    itemWidth + ConvertUtils.dp2px(23f) + binding?.tvMedalDesc?.measuredHeight!! + binding?.tvMedalName?.measuredHeight!!
                // The negative top margin pulls each tile 5dp up into the space above it.
                rootLayoutParams.topMargin = ConvertUtils.dp2px(-5f)
                rootLayoutParams.bottomMargin = ConvertUtils.dp2px(0f)
            }
            binding?.llMedal?.setLayoutParams(rootLayoutParams)
        }
        //跳转勋章列表
        private  fun openMedalList(adapter: MedalItemAdapter<*>, view: View){
            // Uses the adapter passed in for its context, so the route opens from the screen
            // hosting the list; the clicked view is not used.
            RouteNavigator.navigate("/user/profiles/home/medal/list",adapter.context)
        }
    }


}
