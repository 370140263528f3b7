/*
 * Shows the schemes passed in the "data1" extra as a grid of selectable text chips, preselecting
 * the one whose menuKey equals the "data" extra. Tapping a different chip marks it selected, posts
 * its list index as a CodeMessage on the default EventBus, and closes the screen. selectedIndex
 * tracks the current choice, so tapping the chip that is already selected does nothing.
 */
package com.welranex.cognition.business_main.scheme

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import app.databinding.FlexCloseBinding
import app.model.misc.CodeMessage
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.util.createRoundedDrawable
import com.blankj.utilcode.util.ScreenUtils
import org.greenrobot.eventbus.EventBus
import com.welranex.cognition.business_main.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.mission.HomeRecommendSchemeBo

class SchemeFilterActivity: BaseActivity<FlexCloseBinding, SchemeViewModel>() {

    /**
     * -1 means no chip matched the "data" extra.
     */
    private var selectedIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_scheme_filter_layout
    }

    override fun initData() {
        super.initData()
        // If the extra is missing, renderItems is not called and the flexBox keeps its
        // layout-defined visibility.
        val schemeList = intent.getParcelableArrayListExtra<HomeRecommendSchemeBo>("data1")
        schemeList?.apply {
            renderItems(this)
        }
    }


    override fun initView4() {
        binding.ivClose.setOnClickListener { onBackClick(it) }
    }

    private fun selectItem(k: Int) {
        // A repeat tap on the current chip neither posts an event nor finishes the activity.
        if(selectedIndex == k) {
            return
        }
        selectedIndex = k
        for(i in 0 until binding.flexBox.childCount) {
            val tv = binding.flexBox.getChildAt(i)
            tv.isSelected = k == i
        }
        // The index sent is the position in the extra's list, which matches the flexBox child
        // order because renderItems adds one view per item in order.
        EventBus.getDefault().post(CodeMessage(k))
        finish()
    }

    private fun renderItems(list: MutableList<HomeRecommendSchemeBo>) {
        if(CollectionUtils.isEmpty(list)) {
            binding.flexBox.visibility = View.GONE
            return
        }
        binding.flexBox.removeAllViews()
        binding.flexBox.visibility = View.VISIBLE
        // Three chips share the screen width minus 52dp, rounded down; for example, a 1080px
        // screen where 52dp is 156px gives 924 / 3 = 308px per chip.
        val itemWidth = Math.floor(((ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(52)) / 3.0f).toDouble()).toInt()
        for(i in list.indices) {
            val item = list[i]
            val tv = TextView(applicationContext)
            tv.setOnClickListener { v -> onItemClick(i, v) }
            tv.tag = item
            tv.gravity = Gravity.CENTER
            val selector = StateListDrawable()
            selector.addState(intArrayOf(android.R.attr.state_selected), createRoundedDrawable(0xFF00A8FF.toInt(), 20, 0.0f, 0))
            selector.addState(intArrayOf(-android.R.attr.state_selected), createRoundedDrawable(0XFFF5F5F5.toInt(), 20, 0.0f, 0))
            tv.background = selector
            tv.text = item.menuName
            tv.textSize = 14.0f
            val states = Array(2) { IntArray(0) }
            // Both states start as selected, then index 1 is replaced by not-selected, so the
            // first color applies to the selected chip and the second to all others.
            for(k in 0 .. 1) {
                states[k] = intArrayOf(android.R.attr.state_selected)
            }
            states[1] = intArrayOf(-android.R.attr.state_selected)
            val colors = intArrayOf(0xFFFFFFFF.toInt(), 0XFF5E5B5B.toInt())
            tv.setTextColor(ColorStateList(states, colors))
            val selected = TextUtils.equals(item.menuKey, intent.getStringExtra("data"))
            // If several items match, each is shown selected but selectedIndex keeps the last one.
            if(selected) {
                selectedIndex = i
            }
            tv.isSelected = selected
            val params = FlexboxLayout.LayoutParams(itemWidth, DensityUtils.dpToPx(40))
            params.topMargin = DensityUtils.dpToPx(16)
            tv.layoutParams = params
            binding.flexBox.addView(tv)

        }
    }

    private fun onItemClick(i: Int, it: View) {
        selectItem(i)
    }

    private fun onBackClick(it: View) {
        closeActivity()
    }
}
