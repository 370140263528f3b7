/*
 * Shows a full-height popup of date filter chips from which at most one can be selected. On the
 * first showAsDropDown the chips are built from viewModel.dateFilters. A tap toggles that chip,
 * clears all the others and records the matching FilterItem in selectedItem, or null when the chip
 * is turned off. Tapping rootLayout dismisses the popup, and every dismiss writes selectedItem to
 * viewModel.selectedFilter.
 */
package app.scheme.popup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.databinding.FlexTagBinding
import app.ui.base.BasePopupWindow
import app.util.createRoundedDrawable
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayout
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.collect.SchemeCollectViewModel

class SchemeFilterPopup(val context: Context,
                        val viewModel: SchemeCollectViewModel) : BasePopupWindow<FlexTagBinding>(context) {

    /**
     * Holds the single current choice; null means no chip is selected.
     */
    var selectedItem: SchemeCollectViewModel.Companion.FilterItem? = null

    override fun getLayoutId(): Int = R.layout.popup_collect_scheme_filter_layout

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        binding.rootLayout.setOnClickListener {
            dismiss()
        }

        setOnDismissListener {
            // Sent on every dismiss, even when unchanged, so observers receive the value again.
            viewModel.selectedFilter.value = selectedItem
        }
    }

    // Single choice: toggles the tapped chip and clears all others
    fun toggleFilter(position: Int) {
        // Clearing every other child is what keeps the choice single: tapping chip 2 while chip 0
        // is selected leaves only chip 2 selected.
        for (i in 0 until binding.flexBox.childCount) {
            if (position == i) {
                val selected: Boolean = !binding.flexBox.getChildAt(i).isSelected()
                binding.flexBox.getChildAt(i).isSelected = selected
                selectedItem = if (selected) {
                    // Indexes viewModel.dateFilters directly, which matches the chips because
                    // showAsDropDown renders that same list in order.
                    viewModel.dateFilters[position]
                } else {
                    null
                }
            } else {
                binding.flexBox.getChildAt(i).isSelected = false
            }
        }
    }

    fun renderFilters(list: List<SchemeCollectViewModel.Companion.FilterItem>) {
        // With an empty list the method returns before removeAllViews, leaving existing chips
        // untouched.
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        binding.flexBox.removeAllViews()

        // Three chips per row
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        val kpi: Int = DensityUtils.dp2px(52)
        // Width per chip: screenWidth 720 and kpi 104 give floor((720 − 104) / 3) = 205 px.
        val police: Int = Math.floor(((screenWidth - kpi) / 3.0f).toDouble()).toFloat().toInt()

        list.forEachIndexed { index, item ->
            TextView(context).apply {
                setOnClickListener {
                    toggleFilter(index)
                }
                tag = item
                gravity = Gravity.CENTER

                val stateListDrawable = StateListDrawable()
                // Background and text colour follow state_selected, so toggleFilter only needs to
                // set isSelected.
                val selectedDrawable: GradientDrawable = createRoundedDrawable(0xFF00A8FF.toInt(), 20, 0f, 0)
                stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
                val noneSelectedDrawable: GradientDrawable = createRoundedDrawable(0xFFF5F5F5.toInt(), 20, 0f, 0)
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), noneSelectedDrawable)
                background = stateListDrawable

                text = item.filterName
                setTextSize(14f)

                val state1 = intArrayOf(android.R.attr.state_selected)
                val state2 = intArrayOf(
                        -android.R.attr.state_selected)
                val states = arrayOf(state1, state2)
                val colors = intArrayOf(0xFFFFFFFF.toInt(), 0xFF5E5B5B.toInt())

                setTextColor(ColorStateList(states, colors))

                layoutParams = FlexboxLayout.LayoutParams(police, DensityUtils.dp2px(36)).apply {
                    topMargin = DensityUtils.dp2px(12)
                    // Chips at indexes 0, 3, 6 and so on begin a row with no left margin; the rest
                    // are spaced by 12dp.
                    leftMargin = if (0 == (index % 3)) {
                        0
                    } else {
                        DensityUtils.dp2px(12)
                    }
                }
                binding.flexBox.addView(this)
            }
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // Renders only while flexBox is empty, so later shows keep the chips and their selection;
        // an empty dateFilters leaves it empty and the next show retries.
        if (0 == binding.flexBox.childCount) {
            renderFilters(viewModel.dateFilters)
        }
    }
}
