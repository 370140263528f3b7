/*
 * Renders one collected-scheme row and keeps a multi-select state for the whole list. selectedMap
 * maps each selected scheme id, parsed to Int, to the row position where it was selected.
 * setSelectMode, selectAll and updateSelection change that map, refresh the adapter and, except
 * for setSelectMode, publish a count to the view model's totalCount. convert reads the map back
 * when it binds a row to restore its checkbox. A row click toggles the checkbox in select mode and
 * otherwise opens the scheme's detail web page.
 */
package app.scheme.adapter

import android.graphics.Color
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.callback.WebViewLauncher
import app.core.image.ImageLoadHelper
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.core.util.NumberParser
import app.databinding.SchemeItemBinding
import app.list.base.BaseItemProvider
import app.util.createRoundedDrawable
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.SchemeViewModel
import com.welranex.cognition.business_main.scheme.collect.SchemeCollectViewModel
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeArticleType
import com.welranex.cognition.common.http.bean.scheme.SchemeBo

/**
 * convert casts each item to NodeBo and its bean to SchemeBo, so only nodes holding a SchemeBo
 * should be routed to this provider.
 */
class SchemeCollectAdapter<T : NodeBo<Any>>(private val viewModel: SchemeCollectViewModel) : BaseItemProvider<T, SchemeItemBinding>() {
    override val itemViewType: Int get() = 1001
    override val layoutId: Int get() = R.layout.item_collect_scheme_layout

    /**
     * Decides whether rows show the check layout and whether a row click toggles selection or
     * opens the detail page.
     */
    private var selectMode = false
    /**
     * Key is the scheme id parsed by NumberParser and value is the layout position at the time of
     * selection, so ids that parse to the same Int share one entry.
     */
    val selectedMap: ArrayMap<Int, Int> by lazy { ArrayMap() }

    /**
     * A full refresh is needed because every visible row's check layout changes visibility, and
     * leaving select mode also drops all selections.
     */
    fun setSelectMode(select: Boolean) {
        selectMode = select
        if (!select) {
            selectedMap.clear()
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * A repeated check or uncheck of the same id leaves the map as it was, and only the touched
     * row is redrawn. For example, checking "12" and then "15" publishes 2, and unchecking "12"
     * then publishes 1.
     */
    private fun updateSelection(checked: Boolean, schemeId: String, layoutPosition: Int) {
        // 根据任务ID，选中的位置，更新选中状态
        val schemeId = NumberParser.parseInt(schemeId)
        if (checked) {
            if (!selectedMap.containsKey(schemeId)) {
                selectedMap[schemeId] = layoutPosition
            }
        } else {
            if (selectedMap.containsKey(schemeId)) {
                selectedMap.remove(schemeId)
            }
        }
        adapter?.notifyItemChanged(layoutPosition)
        viewModel.totalCount.setValue(selectedMap.size)
    }

    /**
     * On false the selection is cleared and 0 is published. On true the map is rebuilt from the
     * adapter's data, keyed by id with the list index as the value. Null or empty data changes
     * nothing.
     */
    fun selectAll(select: Boolean) {
        if (!select) {
            selectedMap.clear()
            adapter?.notifyDataSetChanged()
            viewModel.totalCount.setValue(0)
        } else {
            val data = adapter?.data
            if (!data.isNullOrEmpty()) {
                selectedMap.clear()
                data.mapIndexed { index, any ->
                    val bo = (any as NodeBo<*>).bean
                    // Only nodes whose bean is a SchemeBo get an entry.
                    if (bo is SchemeBo) {
                        val scheme = NumberParser.parseInt(bo.id)
                        selectedMap[scheme] = index
                    }
                }
                adapter?.notifyDataSetChanged()
                viewModel.totalCount.setValue(data.size)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: SchemeItemBinding?) {
        val scheme = (item as NodeBo<*>).bean as SchemeBo
        // Only the row at position 0 gets the drawable resource, and every other row gets a plain
        // white background.
        if (helper.layoutPosition == 0) {
            binding?.rootLayout?.setBackgroundResource(CommonR.drawable.shape_corner_12_only_top_solid_ffffff)
        } else {
            binding?.rootLayout?.setBackgroundColor(Color.WHITE)
        }
        binding?.checkLayout?.visibility = if (selectMode) View.VISIBLE else View.GONE
        // Rows are recycled, so the checkbox is reset from the map on every bind instead of
        // keeping an earlier row's state.
        if (selectMode) {
            binding?.checkBox?.isChecked = selectedMap.containsKey(NumberParser.parseInt(scheme.id))
        }
        // The listener runs after the click has already toggled the box, so isChecked is the new
        // state, and layoutPosition is read at click time rather than at bind time.
        binding?.checkBox?.setOnClickListener {
            val checked = binding?.checkBox?.isChecked!!
            updateSelection(checked, scheme.id, helper.layoutPosition)
        }
        // 加载图片
        ImageLoadHelper.loadImage(context, binding?.schemeImage, scheme.thumbnailPic, null)
        binding?.schemeNameText?.text = scheme.title
        // Only rows whose isOpenTask equals 1 show difficulty, time and tag chips, and all other
        // rows hide those four views.
        val isTask = 1 == scheme.isOpenTask
        binding?.difficultyText?.visibility = if (isTask) View.VISIBLE else View.GONE
        binding?.difficultyLabel?.visibility = if (isTask) View.VISIBLE else View.GONE
        binding?.timeText?.visibility = if (isTask) View.VISIBLE else View.GONE
        binding?.timeLabel?.visibility = if (isTask) View.VISIBLE else View.GONE
        if (isTask) {
            binding?.difficultyText?.text = MissionDetailViewModel.pickLabel(scheme.difficulty, MissionDetailViewModel.difficultyLabels)
            binding?.timeText?.text = scheme.expectedTime
            // A missing summary or reading count shows as 0.
            binding?.viewCountText?.text = SpanStringUtils.getFormattedString(R.string.scheme_view_count, scheme.summary?.numberOfReading ?: 0)
            // 显示标签
            binding?.flexBox?.let {
                fillTags(SchemeCollectViewModel.resolveGuideFuncNames(scheme.fittingExecutiveSkills), it)
            }
        } else { // 非任务：清空标签，只显示浏览量
            // The flexbox is emptied here because a recycled view may still hold tags from an
            // earlier task row.
            binding?.flexBox?.removeAllViews()
            binding?.viewCountText?.text = SpanStringUtils.getFormattedString(R.string.scheme_view_count, scheme.summary?.numberOfReading ?: 0)
        }
        binding?.root?.setOnClickListener {
            // In select mode performClick routes the row tap through the checkbox listener, so
            // selection updates the same way as a direct tap.
            if (selectMode) {
                binding?.checkBox?.performClick()
            } else {
                WebViewLauncher.Builder()
                        .withContext(context)
                        .withTargetUrl(SchemeViewModel.buildDetailUrl(scheme))
                        .withProgressEnabled(false)
                        .withShowPagePadding(false)
                        .withShowTitleBar(true)
                        .withShowTitle(true)
                        .withShowTitleBarBg(false)
                        .withShowTitleForce(false)
                        .withTitle(scheme.title ?: "")  // 内容标题
                        .withShowTitleBelow(true)
                        .withTitleBarBgColor(ContextCompat.getColor(context, R.color.color_ffffff))
                        .withTitleBarElementColor(ContextCompat.getColor(context, R.color.color_272626))
                        .withArticleType(scheme.articleType)
                        .apply {
                            // Types other than these two leave the bottom-function, collect and
                            // share options at whatever the builder defaults to.
                            if (scheme.articleType == SchemeArticleType.TYPE_SCHEME.value) {
                                withShowBottomFunc(true)
                                withShowCollect(false)
                                withShowShare(false)
                            } else if (scheme.articleType == SchemeArticleType.TYPE_ARTICLE.value) {
                                withShowBottomFunc(false)
                                withShowCollect(true)
                                withShowShare(true)
                            }
                        }
                        ?.build()
                        ?.openCommonDetailWebView()
            }
        }
    }

    // 标签
    private fun fillTags(tags: List<String>?, flexBox: FlexboxLayout) {
        // The box is always cleared first so rebinding never stacks chips, and a null or empty
        // list leaves it empty.
        if (CollectionUtils.isEmpty(tags)) {
            flexBox.removeAllViews()
            return
        }
        flexBox.removeAllViews()
        // Each chip is 18dp tall with 4dp side padding and also carries its text as the view tag.
        // The first chip has no left margin and each later one has 6dp.
        tags!!.forEachIndexed { index, tag ->
            flexBox.addView(
                    TextView(flexBox.context).apply {
                        setTag(tag)
                        gravity = Gravity.CENTER
                        background = createRoundedDrawable(0xFFEDFAFE.toInt(), 4, 0f, 0)
                        text = tag
                        textSize = 11F
                        setTextColor(0xFF00A8FF.toInt())
                        DensityUtils.dp2px(4).apply {
                            setPadding(this, 0, this, 0)
                        }
                        layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(18)).apply {
                            leftMargin = if (index == 0) 0 else DensityUtils.dp2px(6)
                        }
                    }
            )
        }
    }
}
