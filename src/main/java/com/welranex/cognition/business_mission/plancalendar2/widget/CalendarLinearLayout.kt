/*
 * Reports to the enclosing CalendarLayout whether its content is scrolled to the top, using the
 * list fragment from a ViewPager2 child. The same flag is pushed into that fragment to switch its
 * pull gesture on or off.
 */
package com.welranex.cognition.business_mission.plancalendar2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.haibin.calendarview.CalendarLayout
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragment

class CalendarLinearLayout : RelativeLayout, CalendarLayout.CalendarScrollView {
    /**
     * Resolved lazily on the first isScrollToTop call and kept afterwards. It stays null while the
     * first child is not a ViewPager2 or there is only one child.
     */
    private var mMonthCalendar: FragmentStateAdapter? = null

    constructor(context: Context) : this(context, null, 0, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }

    override fun isScrollToTop(): Boolean {
        var enablePullState = false
        if (mMonthCalendar == null) {
            val childAt = getChildAt(0)
            if (childCount > 1) {
                if (childAt is ViewPager2) {
                    mMonthCalendar = (childAt as ViewPager2).adapter as FragmentStateAdapter?
                }
            }
        }
        // 取ViewPager2第0页的Fragment
        val fragment = mMonthCalendar?.let {
            it.createFragment(0)
        }
        val parent = parent
        if (parent is CalendarLayout && fragment is PlanCalendar2ListFragment) {
            // True only when the list sits at its top and the calendar is collapsed. Otherwise the
            // result is false, including when the parent or fragment type does not match.
            enablePullState =
                fragment.isAtTop() && !parent.isExpand()
            fragment.setPullEnabled(enablePullState)
        }

        return enablePullState
    }


}
