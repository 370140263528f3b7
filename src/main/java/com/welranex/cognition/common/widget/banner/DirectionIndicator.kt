/*
 * Shows one small View per ViewPager2 page in a LinearLayout, giving the current page's view the
 * selected drawable and size and the others the unselected ones. setViewPager only takes effect
 * once the pager has an adapter: it stores the count, rebuilds the child views, attaches a
 * page-change callback and styles the current page at once. Each page change then goes through
 * selectedPage, which resizes and re-backgrounds every child by index. All six sizes start at -1
 * and are turned into pixel values from dp defaults when the view is constructed.
 */
package com.welranex.cognition.common.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.blankj.utilcode.util.ConvertUtils
import com.welranex.cognition.common.R

/**
 * 指示器 [DirectionIndicator]
 */
class DirectionIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        //选中状态下的默认样式(宽度dp值、高度dp值、指示器之间间隔dp值)
        private const val DEFAULT_INDICATOR_SELECTED_WIDTH = 16
        private const val DEFAULT_INDICATOR_SELECTED_HEIGHT = 6
        private const val DEFAULT_INDICATOR_SELECTED_MARGIN = 3

        //未选中状态下的默认样式(宽度dp值、高度dp值、指示器之间间隔dp值)
        private const val DEFAULT_INDICATOR_UNSELECTED_WIDTH = 6
        private const val DEFAULT_INDICATOR_UNSELECTED_HEIGHT = 6
        private const val DEFAULT_INDICATOR_UNSELECTED_MARGIN = 3
    }

    /**
     * 所含page页数
     */
    private var mCount = 0

    /**
     * 上一页位置
     */
    private var mLastPosition = 0

    /**
     * ViewPager2
     */
    private var mViewpager: ViewPager2? = null

    /**
     * 选中状态指示器间隔
     */
    private var mIndicatorSelectedMargin = -1

    /**
     * 选中状态指示器宽度
     */
    private var mIndicatorSelectedWidth = -1

    /**
     * 选中状态指示器高度
     */
    private var mIndicatorSelectedHeight = -1

    /**
     * 未选中状态指示器间隔
     */
    private var mIndicatorUnselectedMargin = -1

    /**
     * 未选中状态指示器宽度
     */
    private var mIndicatorUnselectedWidth = -1

    /**
     * 未选中状态指示器高度
     */
    private var mIndicatorUnselectedHeight = -1

    /**
     * Holds the indicator views in the same order as the children; createIndicators clears it
     * together with removeAllViews.
     */
    private val mIndicators = ArrayList<View>()

    /**
     * 选中状态下的样式ID
     */
    private val mSelectedDrawableId = R.drawable.shape_direction_indicator_selected

    /**
     * 未选中状态下的样式ID
     */
    private val mUnselectedDrawableId = R.drawable.shape_direction_indicator_unselected

    /**
     * Resolves every size to pixels at construction, before setViewPager can build any indicators.
     */
    init {
        init()
    }

    /**
     * 添加指示器
     *
     * @param type            0 是横向 1 是竖向
     * @param drawableResResId 资源id
     */
    private fun addIndicator(type: Int, drawableResResId: Int) {
        val indicator = View(context)
        indicator.setBackgroundResource(drawableResResId)
        // Every indicator starts at the selected width, height and margin; selectedPage then gives
        // all but one child the unselected size. The two-int addView creates LinearLayout params,
        // which makes the cast below valid.
        addView(indicator, mIndicatorSelectedWidth, mIndicatorSelectedHeight)
        val params = indicator.layoutParams as LayoutParams
        // LinearLayout orientation 0 is HORIZONTAL, so horizontal rows get left and right margins
        // and vertical columns get top and bottom margins.
        if (type == 0) {
            params.rightMargin = mIndicatorSelectedMargin
            params.leftMargin = mIndicatorSelectedMargin
        } else {
            params.bottomMargin = mIndicatorSelectedMargin
            params.topMargin = mIndicatorSelectedMargin
        }
        // Setting the params again requests a layout pass, so the new margins are applied.
        indicator.layoutParams = params
        mIndicators.add(indicator)
    }

    /**
     * 检查指示器的配置信息
     */
    private fun checkIndicatorConfig() {
        // A negative value means unset; each one falls back to its dp default converted by ConvertUtils.dp2px.
        if (mIndicatorSelectedWidth < 0) {
            mIndicatorSelectedWidth = ConvertUtils.dp2px(DEFAULT_INDICATOR_SELECTED_WIDTH.toFloat())
        }
        if (mIndicatorSelectedHeight < 0) {
            mIndicatorSelectedHeight = ConvertUtils.dp2px(DEFAULT_INDICATOR_SELECTED_HEIGHT.toFloat())
        }
        if (mIndicatorSelectedMargin < 0) {
            mIndicatorSelectedMargin = ConvertUtils.dp2px(DEFAULT_INDICATOR_SELECTED_MARGIN.toFloat())
        }
        if (mIndicatorUnselectedWidth < 0) {
            mIndicatorUnselectedWidth = ConvertUtils.dp2px(DEFAULT_INDICATOR_UNSELECTED_WIDTH.toFloat())
        }
        if (mIndicatorUnselectedHeight < 0) {
            mIndicatorUnselectedHeight = ConvertUtils.dp2px(DEFAULT_INDICATOR_UNSELECTED_HEIGHT.toFloat())
        }
        if (mIndicatorUnselectedMargin < 0) {
            mIndicatorUnselectedMargin = ConvertUtils.dp2px(DEFAULT_INDICATOR_UNSELECTED_MARGIN.toFloat())
        }
    }

    /**
     * 生成指示器控件
     */
    private fun createIndicators() {
        removeAllViews()
        mIndicators.clear()
        // A count of zero or less leaves the layout empty.
        if (mCount <= 0) {
            return
        }

        // Relies on setViewPager having stored the pager first. This compares the raw currentItem,
        // while the onPageSelected call right after creation restyles by position modulo count.
        val position: Int = mViewpager!!.currentItem
        val type = orientation
        for (i in 0 until mCount) {
            if (position == i) {
                addIndicator(type, mSelectedDrawableId)
            } else {
                addIndicator(type, mUnselectedDrawableId)
            }
        }

        // With a single page the indicator is created but set to GONE, so it takes no space.
        if (mCount <= 1) {
            for (view in mIndicators) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * 初始化方法
     */
    private fun init() {
        checkIndicatorConfig()
    }

    /**
     * 选中page方法
     */
    private fun selectedPage(position: Int) {

        if (mViewpager!!.adapter == null) {
            return
        }

        // A lone indicator is hidden, so there is nothing to restyle; this also keeps the modulo
        // below from dividing by zero.
        if (mCount <= 1) {
            return
        }

        // Maps a pager with more items than indicators onto them: with count 3, position 7 selects
        // child 1.
        val selectPosition = position % mCount

        mLastPosition = selectPosition - 1
        mLastPosition = selectPosition - 1
        if (mLastPosition < 0) {
            mLastPosition = 2
        }

        //设置选中page指示器
        val selectedView = getChildAt(selectPosition)
        // The params are written back so the size change triggers a new layout.
        var layoutParams = selectedView.layoutParams
        layoutParams.width = mIndicatorSelectedWidth
        layoutParams.height = mIndicatorSelectedHeight
        selectedView.layoutParams = layoutParams
        selectedView.setBackgroundResource(mSelectedDrawableId)

        //设置未被选中page指示器
        val childCount = childCount
        // After createIndicators, childCount equals mCount.
        for (i in 0 until childCount) {
            if (selectPosition == i) {
                continue
            }
            val unselectedView = getChildAt(i)
            layoutParams = unselectedView.layoutParams
            layoutParams.width = mIndicatorUnselectedWidth
            layoutParams.height = mIndicatorUnselectedHeight
            unselectedView.layoutParams = layoutParams
            unselectedView.setBackgroundResource(mUnselectedDrawableId)
        }
    }

    /**
     * Kept in a field so that the same instance can be unregistered and registered again across
     * setViewPager calls.
     */
    private val mOnPageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectedPage(position)
        }
    }


    /**
     * 设置指示器相对于 ViewPager 绑定
     *
     * @param viewPager
     * @param count page页数
     */
    fun setViewPager(viewPager: ViewPager2, count: Int) {
        mCount = count
        mViewpager = viewPager
        // Without an adapter, the count and pager are stored but no indicators or callback are set
        // up, so the call has to be repeated after the adapter is set.
        if (mViewpager!!.adapter == null) {
            return
        }
        mLastPosition = 0
        createIndicators()
        // Unregistering first stops repeated setViewPager calls from registering the callback
        // twice.
        mViewpager!!.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        mViewpager!!.registerOnPageChangeCallback(mOnPageChangeCallback)
        // Styles the current page right away, not only after the next page change.
        mOnPageChangeCallback.onPageSelected(mViewpager!!.currentItem)
    }

}
