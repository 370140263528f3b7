/*
 * Renders one medal level tile in a three-column choice list and handles choosing it. convert
 * sizes the icon and tile from the screen width. When the node's bean is a MedalItemBo, it then
 * fills the text, colours, icon and check marker according to isOwn. Tapping a tile whose isOwn is
 * not "Y" runs selectItem, which unchecks every node, checks this one, stores it in the view
 * model, posts the medal and the current list over EventBus, and closes the pages shortly after.
 * The isChecked flag on each NodeBo is the selection state shared by all tiles.
 */
package app.medal.levelchoice.adapter.item

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.base.ActivityStack
import app.core.image.ImageLoadHelper
import app.core.util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils
import app.databinding2.MedalItemBinding
import app.list.base.BaseItemProvider
import app.model.bean.MedalItemHolder
import app.model.bean.MedalListHolder
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.medal.level_choice.MedalLevelChoiceViewModel
import com.welranex.cognition.business_mission.wish.medal.type_choice.MedalTypeChoiceActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import org.greenrobot.eventbus.EventBus

/**
 * The view model receives the chosen medal and the close request, and supplies the medal list
 * posted after a choice.
 */
class MedalLevelChoiceAdapter<T : NodeBo<Any>>(var viewModel: MedalLevelChoiceViewModel) : BaseItemProvider<T, MedalItemBinding>() {


    /**
     * 设置item位图的尺寸
     */
    private fun layoutItemImage(
        helper: BaseViewHolder, item: T, binding: MedalItemBinding?,
    ) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Three tiles share the width left after taking off 54dp; e.g. a 1080px screen at density
        // 3 loses 162px, giving 306px square icons.
        val ivItemWidth = (screenWidth - DensityUtils.dp(54f))/3
        val iconLayoutParams = binding?.ivIcon?.layoutParams
        val rootLayoutParams = binding?.llRight?.layoutParams
        iconLayoutParams?.let {
            it.width = ivItemWidth
            it.height = ivItemWidth
        }
        binding?.ivIcon?.layoutParams = iconLayoutParams
        // 等文字测量完成后再计算根布局尺寸
        binding?.tvName?.post {
            // Only params of a FrameLayout parent get a new size and margins; otherwise the same
            // params are reassigned unchanged below.
            if (rootLayoutParams is FrameLayout.LayoutParams){
                 val position = helper.layoutPosition
                 val itemCount = helper.bindingAdapter?.itemCount

                var leftMarginAndPadding = 0
                var rightMarginAndPadding = 0
                leftMarginAndPadding = DensityUtils.dp(0f)
                rightMarginAndPadding = DensityUtils.dp(0f)
                rootLayoutParams.leftMargin = leftMarginAndPadding
                rootLayoutParams.rightMargin = rightMarginAndPadding
                rootLayoutParams.width = ivItemWidth + leftMarginAndPadding + rightMarginAndPadding
                // Tile height is the icon side plus the measured heights of tvDesc and tvName; the
                // !! throws if binding or either view is null.
                var itemHeight = ivItemWidth + DensityUtils.dp(0f)
                itemHeight += binding?.tvDesc?.measuredHeight!!
                itemHeight += binding?.tvName?.measuredHeight!!
                rootLayoutParams.height = itemHeight
                // Positions 0 to 2, the first three tiles, get a 20dp top margin, and every later
                // tile gets 25dp.
                if (position <= 2) {
                    rootLayoutParams.topMargin = DensityUtils.dp(20f)
                    rootLayoutParams.bottomMargin = DensityUtils.dp(0f)
                } else {
                    rootLayoutParams.topMargin = DensityUtils.dp(25f)
                    rootLayoutParams.bottomMargin = DensityUtils.dp(0f)
                }
            }
            // llLeft and llRight share one params object, so both take the same size and margins.
            binding?.llLeft?.layoutParams = rootLayoutParams
            binding?.llRight?.layoutParams = rootLayoutParams
        }
    }

    /**
     * 绑定勋章item
     */
    private fun bindMedalItem(
        helper: BaseViewHolder, item: T, binding: MedalItemBinding?, bean: MedalItemBo,
    ) {
        // The owned branch appends to this builder, while the other branch replaces it with a
        // built spannable.
        var objSpan: SpanUtils? = SpanUtils()
        val iconPath: String?
        val rightBg: Drawable?
        val objSpanColor: Int
        val iconColor: Int
        // isOwn equal to "Y" selects the grey reached styling; any other value, null included,
        // selects the dark text with a blue remaining-count message.
        if (TextUtils.equals(bean?.isOwn, "Y")) {
            iconPath = bean?.notOwnLevelIconPath
            objSpan?.append(
                SpanStringUtils.getString3(R.string.mission_wish_level_has_been_reached).toString()
            )
                ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_acadad))
            rightBg =
                ContextCompat.getDrawable(context, R.drawable.shape_f7f7f7_8_corner_bg)

            objSpanColor = ContextCompat.getColor(context, R.color.color_7d8385)
            iconColor = ContextCompat.getColor(context, R.color.color_acadad)
        } else {
            iconPath = bean?.ownLevelIconPath
            // The template is filled with memo, the remaining count requiredCount minus
            // awardedCount (e.g. 10 required and 7 awarded give "3"), and quantity; a null count
            // throws at the !!.
            objSpan =
                SpanStringUtils.buildSpannable(
                    SpanStringUtils.getString3(R.string.mission_wish_need_condition_reach_n),
                    object : SpanListener() {
                        override fun styleValue(str: String, i: Int, spanUtils: SpanUtils) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                        }

                        override fun styleLabel(str: String, i: Int, spanUtils: SpanUtils) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                        }
                    },
                    bean?.memo.toString(),
                    (bean?.requiredCount!!.minus(bean?.awardedCount!!)).toString(),
                    bean?.quantity.toString()
                )
            rightBg = ContextCompat.getDrawable(context, R.drawable.shape_conner_8_all_f2fbff)
            iconColor = ContextCompat.getColor(context, R.color.color_272626)
            objSpanColor = ContextCompat.getColor(context, R.color.color_272626)
        }
        binding?.llRight?.background = rightBg
        binding?.tvCount?.text = objSpan?.create()
        ImageLoadHelper.loadImage(context, binding?.ivIcon, iconPath,"")
        binding?.tvDesc?.setTextColor(objSpanColor)
        binding?.tvName?.setTextColor(iconColor)
        binding?.tvDesc?.text = bean?.levelName ?:""
        val spanUtils = SpanUtils()
        // The level label reads "LV " followed by levelNumber, e.g. "LV 3".
        spanUtils?.append("LV ")?.append(bean?.levelNumber.toString())?.append("")
        binding?.tvName?.text = spanUtils?.create()
        // INVISIBLE keeps llLeft's space, so the tile does not shift when its checked state
        // changes.
        if (item.isChecked) {
            binding?.llLeft?.visibility = View.VISIBLE
        } else {
            binding?.llLeft?.visibility = View.INVISIBLE
        }
        // Owned levels ignore taps; only unowned ones can be chosen.
        binding?.root?.setOnClickListener(View.OnClickListener {
            if (TextUtils.equals(bean?.isOwn, "Y"))
                return@OnClickListener
            selectItem(helper, item, binding, bean)
        })
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: MedalItemBinding?) {
        layoutItemImage(helper, item, binding)
        val bean = item.bean
        // Sizing runs for every node, but content is bound only when the bean is a MedalItemBo.
        if (bean is MedalItemBo){
            bindMedalItem(helper, item, binding, bean)
        }
    }

    /**
     * The view type this provider reports to the owning adapter.
     */
    override val itemViewType: Int
        get() = 1001
    override val layoutId: Int
        get() = R.layout.item_medal_level_choice_layout

    private fun selectItem(
        helper: BaseViewHolder, item: T, binding: MedalItemBinding?, medalItem: MedalItemBo?
    ) {
        // Every node is unchecked, and only the previously checked ones are redrawn.
        adapter?.data?.forEachIndexed{ index, any ->
            val nodeBo = any as NodeBo<*>?
            if (nodeBo?.isChecked == true){
                nodeBo.isChecked = false
                helper.bindingAdapter?.notifyItemChanged(index)
            }else{
                nodeBo?.isChecked = false
            }
        }
        // The tapped node is then checked and redrawn, leaving it the only checked node.
        item.isChecked = true
        adapter?.notifyItemChanged(helper.layoutPosition)

        // medalItem!! throws if null; convert only reaches here with a MedalItemBo bean.
        viewModel?.setSelectedItem(medalItem!!)

        // Subscribers get the chosen medal first, then the view model's medal list if it holds a
        // value.
        EventBus.getDefault().post(MedalItemHolder(medalItem))
        val medalList = viewModel?.medalListLiveData?.value
        medalList?.let { EventBus.getDefault().post(MedalListHolder(it)) }
        // The 200ms delay lets the new checked state be drawn before this screen closes and
        // MedalTypeChoiceActivity is finished.
        binding?.root?.postDelayed({
            viewModel?.requestClosePage()
            ActivityStack.getInstance().finishActivityByClass(MedalTypeChoiceActivity::class.java)
        }, 200L)
    }
}
