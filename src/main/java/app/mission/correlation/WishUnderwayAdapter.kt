/*
 * Binds one list row for an in-progress wish. convert unwraps the node's bean and, when it is a
 * WishDetailBo, bindWish wires the slide-out management menu, loads the cover image and then
 * passes to bindWishProgress for the bar and its label. The menu has two layouts: the closed one
 * shows the edit and reset actions plus the hint image, and a reset tap swaps them for the cancel
 * action. The slide listener restores the closed layout and hides the hint on open. Taps go to the
 * shared view model (detail LiveData, deleteWish) or to the router, and the adapter keeps no other
 * state.
 */
package app.mission.correlation

import android.view.View
import androidx.core.os.bundleOf
import app.core.util.NumberParser
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator
import app.databinding2.AbstractWishItemBinding
import app.list.base.BaseItemProvider
import app.list.base.BaseMultiItemAdapter
import app.util.WishTextUtils
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.underway.WishUnderwayFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.widget.slide.SlideLayout

/**
 * Row provider for wish items; every handler it sets reaches the outside only through the view
 * model passed in here.
 */
class WishUnderwayAdapter<T: NodeBo<Any>>(var viewModel: WishUnderwayFragmentViewModel): BaseItemProvider<T, AbstractWishItemBinding>() {

    /**
     * 回复收起状态布局
     */
    private fun showClosedState(binding: AbstractWishItemBinding?) {
        // Does nothing without a binding; restores the closed layout, undoing both the reset tap
        // (which hid edit and reset) and the open-menu callback (which hid the hint image).
        binding?.run {
            // 显示我的默认布局
            cancelWishLayout?.visibility = View.GONE
            createWishLayout?.visibility = View.VISIBLE
            resetLayout?.visibility = View.VISIBLE
            cvRootImage?.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏展开状态布局
     */
    private fun hideOpenHint(binding: AbstractWishItemBinding?) {
        binding?.cvRootImage?.visibility = View.GONE
    }

    /**
     * 绑定进度视图
     */
    private fun bindWishProgress(helper: BaseViewHolder?, bo: WishDetailBo?, binding: AbstractWishItemBinding?, item: T?) {
        // Picks the progress model from relType: medal and figure use parsed experience values
        // shown as a percentage on a 0-100 bar, while every other value, null included, uses EFB
        // counts and needs a non-null bo.
        when(bo?.relType) {
            WishConditionType.MEDAL.value -> {
                // 勋章类型
                binding?.notEfFrame?.visibility = View.VISIBLE
                binding?.efFrame?.visibility = View.GONE
                binding?.levelText?.text = WishTextUtils.buildMedalLevelText(bo)
                // 获取目前的完成度
                val currentExp: Int = NumberParser.parseInt(bo?.displayForDesireVo?.currentExp)
                // 目标值
                val destExp = NumberParser.parseInt(bo?.displayForDesireVo?.destinationExp)
                // 获取百分比
                val percent = if(destExp - currentExp <= 0) 100 else WishTextUtils.getExpPercent(bo).coerceAtMost(100)
                // 设置进度条的最大值
                binding?.progressBar?.max = 100
                // The percent is 100 once current experience reaches the target, otherwise the
                // helper's value capped at 100; a positive percent below 6 is drawn as 6, e.g. 2
                // shows as 6, while zero or less leaves the bar empty.
                if(percent <= 0) {
                    binding?.progressBar?.progress = 0
                } else {
                    binding?.progressBar?.progress = percent.coerceAtLeast(6)
                }
                // 百分比的text
                val showText: CharSequence = if(percent >= 100) {
                    // At 100 the label becomes the to-be-exchanged string; below it, the percent
                    // is filled into the done-percent template.
                    SpanStringUtils.getString3(R.string.mission_wish_to_be_exchanged).toString()
                }else{
                    SpanStringUtils
                        .buildSpannable(SpanStringUtils.getString3(R.string.mission_wish_done_percent), null, percent.toString())
                        .create()
                }
                // Only the plain text is set, so any spans from buildSpannable are dropped.
                binding?.percentText?.text = showText.toString()
            }
            // Same calculation and label rules as the medal branch; only the level text builder
            // differs.
            WishConditionType.FIGURE.value -> {
                // 形象类型
                binding?.notEfFrame?.visibility = View.VISIBLE
                binding?.efFrame?.visibility = View.GONE
                binding?.levelText?.text = WishTextUtils.buildFigureLevelText(bo)
                // 获取目前的完成度
                val currentExp: Int = NumberParser.parseInt(bo?.displayForDesireVo?.currentExp)
                // 目标值
                val destExp = NumberParser.parseInt(bo?.displayForDesireVo?.destinationExp)
                // 获取百分比
                val percent = if(destExp - currentExp <= 0) 100 else WishTextUtils.getExpPercent(bo).coerceAtMost(100)
                // 设置进度条的最大值
                binding?.progressBar?.max = 100
                if(percent <= 0) {
                    binding?.progressBar?.progress = 0
                } else {
                    binding?.progressBar?.progress = percent.coerceAtLeast(6)
                }
                // 百分比的text
                val showText: CharSequence = if(percent >= 100) {
                    SpanStringUtils.getString3(R.string.mission_wish_to_be_exchanged).toString()
                }else{
                    SpanStringUtils
                        .buildSpannable(SpanStringUtils.getString3(R.string.mission_wish_done_percent), null, percent.toString())
                        .create()
                }
                binding?.percentText?.text = showText.toString()
            }
            else -> {
                // 其他类型按EFB数量计算进度
                binding?.notEfFrame?.visibility = View.GONE
                binding?.efFrame?.visibility = View.VISIBLE
                // Here the label percent comes from getProgressPercent while the bar uses raw
                // counts, so the two are worked out separately.
                val c_percent  = WishTextUtils.getProgressPercent(bo!!)
                val destEfb = bo!!.requiredEfb.toInt()
                val currentEfb = bo.ownEfb.toInt()


                // The "to be exchanged" text needs the target reached and a positive count, so a
                // target of 0 with 0 owned still shows the percent text.
                val showText: CharSequence = if(currentEfb >= destEfb && currentEfb > 0) {
                    SpanStringUtils.getString3(R.string.mission_wish_to_be_exchanged).toString()
                }else{
                    SpanStringUtils
                        .buildSpannable(SpanStringUtils.getString3(R.string.mission_wish_done_percent), null, c_percent.toString())
                        .create()
                }
                binding?.percentText?.text = showText.toString()
                // Bar max is the required count and progress the owned count; owned counts from 1
                // to 5 are raised to 6, e.g. 3 owned of 50 required draws 6 of 50.
                binding?.progressBar?.max = destEfb
                if(currentEfb <= 0) {
                    binding?.progressBar?.progress = 0
                } else {
                    binding?.progressBar?.progress = currentEfb.coerceAtLeast(6)
                }
            }
        }
    }

    /**
     * Row layout inflated for this view type.
     */
    override val layoutId: Int get() = R.layout.item_wish_list_underway_layout



    /**
     * Constant view type reported for every row this provider binds.
     */
    override val itemViewType: Int get() = 1001

    override fun convert(helper: BaseViewHolder, item: T, binding: AbstractWishItemBinding?) {
        // Any other bean type falls through without binding.
        when(val bo = item.bean) {
            is WishDetailBo -> {
                bindWish(helper, bo, binding, item)
            }
        }
    }

    /**
     * Listeners are set again on every bind, so a recycled row's handlers always capture the
     * current bo.
     */
    private fun bindWish(helper: BaseViewHolder?, bo: WishDetailBo, binding: AbstractWishItemBinding?, item: T?) {
        //##################管理菜单布局####################
        // 正文的点击事件
        binding?.contentLayout?.setOnClickListener {
            // Closes the menu first so the row goes back to its default layout; postValue hands
            // the wish to observers on the main thread later.
            binding.slideLayout?.closeMenu()
            viewModel.detailLiveData.postValue(bo)
        }
        // 顶部图片显示
        ImageLoadHelper.loadImage(context, binding?.avatarImage, bo.provideWishCoverImage(), R.mipmap.wish_default_icon)
        // 滑动布局的监听
        binding?.slideLayout?.setOnMenuStateChangedListener(object : SlideLayout.OnMenuStateChangedListener {
            // Fired by the slide layout when the menu closes, whether by swipe or by the closeMenu
            // calls below.
            override fun onCloseMenu() {
                // 此处重新显示默认的布局状态
                showClosedState(binding)
            }

            // Open callback as named by SlideLayout; it only hides the hint image.
            override fun onoOpenMenu() {
                // 隐藏提示图标
                hideOpenHint(binding)
            }
        })

        // 点击跳出解开按钮
        binding?.cvRootImage?.setOnClickListener {
            // The hint image opens the menu by code, the same as a swipe.
            binding.slideLayout?.openMenu()
        }

        // 重新设置wish的条件
        binding?.createWishLayout?.setOnClickListener {
            binding.slideLayout?.closeMenu()
            // Passes the wish id, extras false and the user id as a string, which is null when the
            // user LiveData holds no value.
            RouteNavigator.navigateWithBundle(
                "/mission/wish/create_wish",
                context, bundleOf(
                    "data" to bo.id,
                    "extras" to false,
                    "data3" to viewModel.userLiveData?.value?.userId?.toString()
                )
            )
        }

        // 点击重新选中菜单
        binding?.resetLayout?.setOnClickListener {
            // UI上的修改
            binding.cancelWishLayout?.visibility = View.VISIBLE
            // Reset swaps edit and reset for the cancel action; showClosedState undoes this when
            // the menu closes.
            binding.createWishLayout?.visibility = View.GONE
            binding.resetLayout?.visibility = View.GONE
        }

        // 解开wish点击事件
        binding?.cancelWishLayout?.setOnClickListener {
            // Deletion is requested before the menu closes.
            viewModel.deleteWish(bo)
            binding.slideLayout?.closeMenu()
        }
        //##################管理菜单布局结束####################

        // 底部分割线是否显示
        val adapter = helper?.bindingAdapter
        // The divider is handled only when the row's adapter is a BaseMultiItemAdapter.
        if (adapter is BaseMultiItemAdapter<*>) {
            val al = adapter
            val headerLayoutCount: Int = al.footerLayoutCount
            val footerLayoutCount: Int = al.headerLayoutCount
            // True for the row whose position equals itemCount minus both layout counts minus 1,
            // e.g. 12 items with one header and one footer gives position 9.
            val data: Boolean = helper?.layoutPosition == (helper?.bindingAdapter?.itemCount ?: 0) - (headerLayoutCount + 1 + footerLayoutCount)
            if(data) {
                binding?.divider?.visibility = View.GONE
            } else {
                binding?.divider?.visibility = View.GONE
            }
        }

        // Progress is bound last, after the menu wiring and image load.
        bindWishProgress(helper, bo, binding, item)
    }
}
