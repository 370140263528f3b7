/*
 * Renders one figure card in a three-column choice grid and handles single selection. convert
 * first sizes the avatar from the screen width and then, when the node's bean is a FigureBo, binds
 * the image, the level text and the check mark. Sizing of the whole card is deferred with post
 * until the title and level views have been measured. Tapping a figure that is not maxed unchecks
 * every other node and checks this one. It then posts a FigureHolder on the default EventBus and,
 * 200 ms later, asks the view model to close the page.
 */
package app.wish.figure

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.figure.FigureChoiceViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import app.core.image.ImageLoadHelper
import app.core.util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.model.bean.FigureHolder
import app.databinding2.FigureItemBaseBinding
import app.wish.text.span.SpanStringUtils
import org.greenrobot.eventbus.EventBus

class FigureChoiceAdapter<T : NodeBo<Any>>(val viewModel: FigureChoiceViewModel) :
    BaseBindingItemProvider<T, FigureItemBaseBinding>() {

    /**
     * Sets the card's root size from the avatar size plus 8 dp and the measured title and level
     * heights, and gives every card a 20 dp top margin. It relies on a non-null binding, because
     * the measured heights are unwrapped with !!. Example at density 3 with a 382 px avatar
     * height, a 40 px title and a 45 px level line: height = 382 + 24 + 40 + 45 = 491 px.
     */
    private fun adjustItemLayout(
        rootLayoutParams: ViewGroup.LayoutParams?,
        holder: BaseViewHolder,
        itemWidth: Int,
        itemHeight: Int,
        u: FigureItemBaseBinding?
    ) {
        // Margins and size are changed only when the root sits in a FrameLayout; the params are
        // written back either way.
        if (rootLayoutParams is FrameLayout.LayoutParams) {
            val leftMargin: Int // 左边距（像素）
            val rightMargin: Int
            val position = holder.layoutPosition //拿到位置
            val count = holder.bindingAdapter?.itemCount
            when {


                position == 0 -> {
                    leftMargin = DensityUtils.dp2px(0f)
                    rightMargin = DensityUtils.dp2px(0f)
                }

                position % 3 == 0 -> {
                    leftMargin = DensityUtils.dp2px(0f)
                    rightMargin = DensityUtils.dp2px(0f)
                }

                position % 3 == 2 -> {
                    leftMargin = DensityUtils.dp2px(0f)
                    rightMargin = DensityUtils.dp2px(0f)
                }

                else -> {
                    leftMargin = DensityUtils.dp2px(0f)
                    rightMargin = DensityUtils.dp2px(0f)
                }
            }
            rootLayoutParams.leftMargin = leftMargin
            rootLayoutParams.rightMargin = rightMargin
            // The width grows by both margins, so the avatar width stays the inner content width.
            rootLayoutParams.width = itemWidth + leftMargin + rightMargin
            val titleHeight = u?.titleView?.measuredHeight
            val levelViewHeight = u?.levelView?.measuredHeight
            rootLayoutParams.height =
                itemHeight + DensityUtils.dp2px(8f) + titleHeight!! + levelViewHeight!!
            if (position <= 2) {
                rootLayoutParams.topMargin = DensityUtils.dp2px(20f)
                rootLayoutParams.bottomMargin = DensityUtils.dp2px(0f)
            } else {
                rootLayoutParams.topMargin = DensityUtils.dp2px(20f)
                rootLayoutParams.bottomMargin = DensityUtils.dp2px(0f)
            }

        }
        u?.rootLayout?.layoutParams = rootLayoutParams
    }

    private fun bindItemSize(holder: BaseViewHolder, bo: T, u: FigureItemBaseBinding?) {
        val screenWidth = ScreenUtils.getScreenWidth() // 获取屏幕宽度（像素）
        val spaceBetweenItems = DensityUtils.dp2px(54f) // 间距共 54dp 转像素
        // Example: a 1080 px screen at density 3 gives 54 dp = 162 px, so itemWidth = (1080 - 162)
        // / 3 = 306 px and itemHeight = 306 * 1.25 = 382.5, truncated to 382 px.
        val itemWidth = (screenWidth - spaceBetweenItems) / 3
        val itemHeight = (itemWidth * 1.25f).toInt()
        // 获取 LayoutParams
        val layoutParams = u?.avatarView?.layoutParams

        // Captured now but applied in the posted call below, after layout.
        val rootLayoutParams = u?.rootLayout?.layoutParams

        // 动态设置宽高（运行时计算）
        layoutParams?.width = itemWidth
        layoutParams?.height = itemHeight
        // 应用修改后的参数
        u?.avatarView?.layoutParams = layoutParams
        // Posting waits until the level view has been laid out, so titleView and levelView report
        // real measured heights instead of 0.
        u?.levelView?.post {
            adjustItemLayout(rootLayoutParams, holder, itemWidth, itemHeight, u)
        }

    }

    private fun bindItemContent(
        holder: BaseViewHolder,
        bo: T,
        u: FigureItemBaseBinding?,
        figureBo: FigureBo
    ) {
        val currentExp = figureBo.currentExp?.toInt() ?: 0
        val nextLevelExp = figureBo.nextLevelExp?.toInt() ?: 0
        // A figure counts as maxed when its experience has reached the next-level threshold and
        // its level is above 0. For example, 500/500 at level 3 is maxed, while 500/500 at level 0
        // is not. Missing numbers count as 0.
        val isMax = currentExp >= nextLevelExp && (figureBo.levelNumber ?: 0) > 0
        val units = SpanStringUtils.getString3(
            R.string.common_str_current_level
        ).toString()

        var levelTxt = ""
        val levelView = SpanUtils()

        // The branch yields the title colour: grey for maxed figures, figureColor otherwise.
        val colorRes = if (isMax) {
            // Maxed figures show the grey poster image and the max label in pink, and leave
            // currentView empty.
            ImageLoadHelper.loadImage(context, u?.avatarView, figureBo.grayLevelPostImage ?: "", null)
            levelView.append(SpanStringUtils.getString3(
                R.string
                    .mission_wish_figure_level_max_2
            ).toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_ff4085))
            ContextCompat.getColor(context, R.color.color_7d8385)
        } else {
            ImageLoadHelper.loadImage(context, u?.avatarView, figureBo.levelPostImage ?: "", null)
            // Other figures show the upper-cased level name, e.g. "lv2" becomes "LV2", and
            // currentView then shows the current-level label.
            levelTxt = figureBo.currentLevel?.uppercase() ?: ""
            levelView.append(levelTxt)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_272626))
            levelTxt = units
            figureBo.figureColor
        }
        u?.titleView?.setTextColor(colorRes)
        u?.currentView?.text = levelTxt
        u?.levelView?.text = levelView.create()
        if (bo.isChecked) {
            u?.choiceLayout?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the check mark's space, so the card size does not change on
            // selection.
            u?.choiceLayout?.visibility = View.INVISIBLE
        }

        // Maxed figures ignore taps, so they can never become the selection.
        u?.root?.setOnClickListener {
            if (isMax) {
                return@setOnClickListener
            }
            toggleSelection(holder, bo, u, figureBo)
        }


    }

    /**
     * Keeps a single selection. Every node is unchecked, but only rows that were checked are
     * redrawn; then this row is checked and redrawn.
     */
    private fun toggleSelection(
        holder: BaseViewHolder,
        bo: T,
        u: FigureItemBaseBinding?,
        figureBo: FigureBo?
    ) {
        // 取消之前选中的
        adapter?.data?.forEachIndexed { index, item ->
            val checked = (item as NodeBo<*>).isChecked
            if (checked) {
                item.isChecked = false
                holder.bindingAdapter?.notifyItemChanged(index)
            } else {
                item.isChecked = false
            }
        }
        // 选中当前 item
        bo.isChecked = true
        // The row is redrawn before the event is posted, and the close request waits 200 ms, so
        // the check mark is drawn before the page closes.
        adapter?.notifyItemChanged(holder.layoutPosition)

        // 发送选中事件
        EventBus.getDefault().post(FigureHolder(figureBo))
        // Closes the screen after a delay.
        u?.root?.postDelayed({
            viewModel.requestClosePage()
        }, 200)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: T,
        u: FigureItemBaseBinding?
    ) {
        // Sizing runs before the bean check, so a node without a FigureBo still gets the grid size
        // but no content.
        bindItemSize(helper, item, u)
        val figureBo = item.bean
        if (figureBo !is FigureBo) {
            return
        }
        bindItemContent(helper, item, u, figureBo)

    }

    override val layoutId = R.layout.item_figure_choice_item_layout

    /**
     * The type key under which this provider handles nodes in a multi-type adapter.
     */
    override val itemViewType = 1001


}
