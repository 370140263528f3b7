/*
 * Shows a full-height popup of chips built from ConstantItemBean options, from which several can
 * be selected at once. The chips are created on the first showAsDropDown from
 * viewModel.skillOptions. Each tap flips the chip's selected state and adds or removes its confKey
 * in selectedMap through updateSelection. Tapping rootLayout dismisses the popup, and every
 * dismiss writes the selected keys to viewModel.selectedIds.
 */
package app.scheme.popup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.ArrayMap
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
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

class ConstantFilterPopup(val context: Context,
                          val viewModel: SchemeCollectViewModel) : BasePopupWindow<FlexTagBinding>(context) {

    /**
     * Used as a set of confKey values: each key maps to itself and only the keys are read.
     */
    private val selectedMap: ArrayMap<String, String> by lazy { ArrayMap<String, String>() }

    override fun getLayoutId(): Int = R.layout.popup_collect_scheme_filter_layout

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        binding.rootLayout.setOnClickListener {
            dismiss()
        }

        setOnDismissListener {
            // Runs on every dismiss, even if nothing changed; selectedMap is not cleared between
            // shows, so earlier choices stay in it.
            viewModel.selectedIds.value = selectedMap.keys
        }
    }

    // Multiple choice: each chip toggles independently
    fun toggleFilter(position: Int, bean: ConstantItemBean?) {
        // position is a flexBox child index, which equals the list index because renderFilters
        // adds chips in list order; with a null bean only the chip's look changes.
        val selected: Boolean = !binding.flexBox.getChildAt(position).isSelected()
        binding.flexBox.getChildAt(position).isSelected = selected

        bean?.let {
            updateSelection(selected, it.confKey)
        }
    }

    fun renderFilters(list: List<ConstantItemBean>) {
        // An empty list returns before removeAllViews, so any chips already present stay.
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        binding.flexBox.removeAllViews()

        // Three chips per row
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        val kpi: Int = DensityUtils.dp2px(52)
        // Chip width: with screenWidth 1080 and kpi 156, (1080 − 156) / 3 = 308, so each chip is
        // 308 px wide.
        val police: Int = Math.floor(((screenWidth - kpi) / 3.0f).toDouble()).toFloat().toInt()

        list.forEachIndexed { index, item ->
            TextView(context).apply {
                setOnClickListener {
                    toggleFilter(index, item)
                }
                tag = item
                gravity = Gravity.CENTER

                // Background and text colour both switch on state_selected, so setting isSelected
                // in toggleFilter is enough to restyle a chip.
                val stateListDrawable = StateListDrawable()
                val selectedDrawable: GradientDrawable = createRoundedDrawable(0xFF00A8FF.toInt(), 20, 0f, 0)
                stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
                val noneSelectedDrawable: GradientDrawable = createRoundedDrawable(0xFFF5F5F5.toInt(), 20, 0f, 0)
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), noneSelectedDrawable)
                background = stateListDrawable

                text = item.confValue
                setTextSize(14f)

                val state1 = intArrayOf(android.R.attr.state_selected)
                val state2 = intArrayOf(-android.R.attr.state_selected)
                val states = arrayOf(state1, state2)
                val colors = intArrayOf(0xFFFFFFFF.toInt(), 0xFF5E5B5B.toInt())

                setTextColor(ColorStateList(states, colors))

                layoutParams = FlexboxLayout.LayoutParams(police, DensityUtils.dp2px(36)).apply {
                    topMargin = DensityUtils.dp2px(12)
                    // Indexes 0, 3, 6 and so on start a row and get no left margin; the other
                    // chips get 12dp.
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

    fun updateSelection(clicked: Boolean, key: String) {
        // Each branch checks membership first, so selecting a key twice or deselecting an absent
        // key changes nothing.
        if (clicked) {
            if (!selectedMap.containsKey(key)) {
                selectedMap.put(key, key)
            }
        } else {
            if (selectedMap.containsKey(key)) {
                selectedMap.remove(key)
            }
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // Chips are built only on the first show, and later shows keep them with their selection.
        // If skillOptions was empty, nothing is added and the next show tries again.
        if (0 == binding.flexBox.childCount) {
            renderFilters(viewModel.skillOptions)
        }
    }
}
