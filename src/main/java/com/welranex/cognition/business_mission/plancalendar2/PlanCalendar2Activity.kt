/*
 * Shows a month/week calendar above a single-page list of plans and keeps the two in sync through
 * PlanCalendar2ViewModel LiveData. Tapping or scrolling to a day writes selectedDate; its observer
 * then refreshes the titles and asks the list fragment for that day's plans. Swiping the week or
 * month pager builds a whole-month request into requestBo; its observer fetches task dates, and
 * calendarDates feeds them back as scheme marks on the calendar. Calendar setup is deferred with
 * post. Switching between month and week view re-measures the layout and resizes the list pager to
 * fit the space left.
 */
package com.welranex.cognition.business_mission.plancalendar2

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar as CalendarDay
import com.haibin.calendarview.CalendarView
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.dbo.PlanCalendar2Dbo
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo
import app.core.router.RouteNavigator
import app.ui.base.BaseFragment
import app.util.DateUtils
import app.util.formatDateTime
import app.BR as BindingVariables
import app.databinding2.PlanCalendarBinding
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragment
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedList
import java.util.TimeZone

/**
 * Receives its own date-select callbacks by registering itself on the calendar in setupCalendar.
 */
@Route(extras = 8738, path = "/mission/plan/calendar")
class PlanCalendar2Activity : BaseActivity<PlanCalendarBinding, PlanCalendar2ViewModel>(), CalendarView.OnCalendarSelectListener {
    /**
     * Height in pixels given to the list pager, computed in adjustCalendarLayout and also passed
     * to the list fragment.
     */
    var layoutOffset: Int? = null
    /**
     * Created on the first startAnimation call and reused afterwards, so repeated shows restart
     * one animator rather than stacking new ones.
     */
    var animator: ObjectAnimator? = null

    override fun getLayoutId() = R.layout.activity_plan_calendar_2_layout
    override fun initView4() {
        //延迟初始化日历
        setupCalendarLater()
        setupPager()
        binding?.todayView?.setOnClickListener { view -> onTodayClick(this, view) }
        binding.crateView?.setOnClickListener { view -> onCreateMissionClick(this, view) }
    }

    fun setupCalendarLater() {
        // Posting defers setupCalendar until the layout's message queue runs it, so it runs after
        // initView4 (and setupPager) have returned.
        binding?.calendarLayout?.post {setupCalendar(this@PlanCalendar2Activity)  }
    }
    /**
     * Holds the pages by position. getPlanFragment expects the list fragment at index 0.
     */
    private val fragments: ArrayList<BaseFragment<*, *>> = ArrayList()

    fun setupPager() {
        fragments.add(
            PlanCalendar2ListFragment.newInstance()
        )
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Returns the already-built instance, so the fragment the activity calls through
                // getPlanFragment is the one shown.
                return fragments[position] as Fragment
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

            //缓存所有页面
            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // Caches as many item views as there are pages, so no page view is recycled while
                // the activity holds its fragment.
                recyclerView.setItemViewCacheSize(this.itemCount)
            }
        }

        // Swiping is off; the single page never changes by user input.
        binding.viewPager?.isUserInputEnabled = false
        binding?.viewPager?.setOffscreenPageLimit(fragments.size)
        binding?.viewPager?.adapter = adapter
    }

    override fun getVariableId() = BindingVariables.variableId



    fun navigateToCreateMission(b_: CalendarDay?) {
      //创建任务
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
        format?.timeZone = TimeZone.getDefault()
        val bo = viewModel?.buildDayRequest(b_)
        val s = bo?.startDate
        // Returns for a selected day that is past but not today, e.g. yesterday, so creation only
        // opens for today or a later day. The request's startDate is what gets passed on as
        // "data".
        if (DateUtils.isPastOrToday(b_))
            if (!DateUtils.isToday(b_))
                return
        RouteNavigator.navigateWithString("/mission/create/fast/create_mission", this, "data", s)

    }

    /**
     * 按选中日期刷新任务列表
     */
    fun loadDayPlans(calendar: CalendarDay?) {
        // The day's request comes from the view model; when it is null the list is left as it was.
        val bo = viewModel?.buildDayRequest(calendar)
        if (bo != null) {
            getPlanFragment()?.updatePlans(bo, calendar)
        }
    }

    /**
     * Titles are read back from selectedCalendar after the scroll, so they show the day the
     * calendar actually landed on.
     */
    fun selectDate(year: Int, month: Int, day: Int, smoothScroll: Boolean, invokeListener: Boolean) {
        binding?.calendarView?.scrollToCalendar(year, month, day, smoothScroll, invokeListener)
        viewModel?.updateDateTitle(
            binding?.calendarView?.selectedCalendar,
            binding?.calendarView?.selectedCalendar?.day,
            binding?.calendarView?.selectedCalendar?.month,
            binding?.calendarView?.selectedCalendar?.year
        )
        viewModel?.updateYearMonthTitle(binding?.calendarView?.selectedCalendar)
    }




    /**
     * 添加任务日期
     */
    fun setSchemeDates(calendarSets: LinkedList<CalendarDay?>) {
        // Keys are each day's toString; two entries with the same key collapse to the last one.
        val map = HashMap<String, CalendarDay?>()
        for (c in calendarSets) {
            map[c.toString()] = c
        }
        binding.calendarView?.setSchemeDate(map)
    }

    /**
     * 日历选择日期回调
     *
     * @param calendar 当前选择的日期
     * @param isClick  是否为点击选择
     */
    override fun onCalendarSelect(calendar: CalendarDay?, isClick: Boolean) {

        //年份或月份变化时清除数据
        val year = calendar?.year
        val year1 = viewModel?.selectedDate?.value?.calendar?.year
        // Also true on the first selection, when no previous date exists and year1 is null.
        if (year != year1 || calendar?.month != viewModel?.selectedDate?.value?.calendar?.month) {
            viewModel?.clearEmptyScheduleCache()
        }
        // The same SelectedDate object is reused and re-set, so the observer fires on every
        // selection, even a repeat tap on the same day.
        var value = viewModel?.selectedDate?.value
        if (value == null) {
            value = PlanCalendar2ViewModel.SelectedDate(calendar, isClick)
        } else {
            value.calendar = calendar
            value.isClick = isClick
        }
        viewModel?.selectedDate?.setValue(value)
    }

    /**
     * Days outside the range set in setupCalendar are ignored.
     */
    override fun onCalendarOutOfRange(c: CalendarDay?) {}

    fun getPlanFragment(): PlanCalendar2ListFragment? {
        // The as? cast gives null instead of throwing if page 0 is another type.
        return fragments[0] as? PlanCalendar2ListFragment
    }

    fun updateEmptyLayout(show: Boolean?) {
        // Null means no decision yet, so the current state is kept.
        if(show == null){
            return
        }
        // The layout shows and animates only while the shared flag is -1 or lower; it is then set
        // to 1, so any later call, even with show true, hides the layout and cancels the animation
        // while the flag stays above -1.
        if (show && PlanCalendar2Dbo.EMPTY_LAYOUT_ANIMATE_PLAY_ENABLE <= -1) {
            binding?.emptyLayout?.visibility = View.VISIBLE
            startAnimation()
            PlanCalendar2Dbo.EMPTY_LAYOUT_ANIMATE_PLAY_ENABLE = 1
            return
        }
        binding?.emptyLayout?.visibility = View.GONE
        stopAnimation()
    }

    fun startAnimation() {
        // 创建一个 ObjectAnimator 对象，指定要应用的目标对象和动画属性
        if (animator == null) {
            // Keyframes bounce translationY between +20 and -30 pixels with shrinking swings and
            // end at 0, over 2000 ms, repeating without end.
            animator = ObjectAnimator.ofFloat(
                binding.emptyLayout,
                "translationY",
                0f,  // Y 轴初始值
                20f,
                -30f,
                10f,
                -10f,
                5f,
                -5f,
                0f // 最终偏移到起始位置
            )

            // 设置动画持续时间
            animator?.setDuration(2000)
            // 设置动画插值器，这里使用 AccelerateDecelerateInterpolator 表示先加速后减速
            animator?.setInterpolator(AccelerateDecelerateInterpolator())
            // 设置动画重复次数为-1，表示无限循环
            animator?.setRepeatCount(ObjectAnimator.INFINITE)
        }
        animator?.start()
    }

    fun stopAnimation() {
        // Cancel stops the bounce at whatever offset it had reached; updateEmptyLayout hides the
        // layout at the same time.
        animator?.cancel()
    }

    override fun initData() {}
    override fun getViewModelClass(): Class<PlanCalendar2ViewModel> =
        PlanCalendar2ViewModel::class.java

    /**
     * 请求当前展示月份的数据
     */
    private fun requestMonthData() {
        //取当前月视图中间位置的日期确定月份
        val size = binding.calendarView?.currentMonthCalendars?.size ?: 0
        // The middle cell is used because a month grid starts and ends with days of neighbouring
        // months. Example: a 42-cell grid reads cell 21, which always lies in the shown month.
        val month = binding.calendarView?.currentMonthCalendars?.get(size / 2)
        // The elvis binds before the comparison, so a null cell counts as 1971 and returns, like
        // any year up to 1971.
        if (month?.year ?: 1971 <= 1971) {
            return
        }
        val year = month?.year ?: 0
        val monthValue = month?.month ?: 1
        val startDay = 1
        // Spans the whole month. Example: February 2024 gives 2024-02-01 00:00:00.000 to
        // 2024-02-29 23:59:59.999, with the day count taken from the calendar library.
        val startTime = formatDateTime(year, monthValue, startDay, 0, 0, 0, 0)
        val endYear = if (monthValue > 12) year + 1 else year
        val endMonth = if (monthValue > 12) 1 else monthValue
        val endDay = com.haibin.calendarview.CalendarUtil.getMonthDaysCount(endYear, endMonth)
        val endTime = formatDateTime(endYear, endMonth, endDay, 23, 59, 59, 999)
        val bo = PlanCalendarRequestBo()
        bo.startDate = startTime
        bo.endDate = endTime
        // Only sets the request; the requestBo observer below does the fetch.
        viewModel?.updateRequest(bo)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        //观察记录的任务日期
        viewModel?.calendarDates?.observe(this, Observer { dates: LinkedList<CalendarDay>? -> if (dates != null) setSchemeDates(LinkedList<CalendarDay?>(dates)) })
        //观察请求的日期范围
        viewModel?.requestBo?.observe(this, Observer { bo: PlanCalendarRequestBo? ->
            if (bo != null) {
                // Requests with a missing start or end date are dropped without fetching.
                if (TextUtils.isEmpty(bo.startDate) || TextUtils.isEmpty(bo.endDate)) {
                    return@Observer
                }
            } else {
                return@Observer
            }
            viewModel?.requestTaskDates(bo)
        })
        viewModel?.selectedDate?.observe(this, Observer { date: PlanCalendar2ViewModel.SelectedDate? ->
            //年份需大于 1971
            if (date?.calendar?.year ?: 0 <= 1971) {
                return@Observer
            }
            // Passes the calendar's current day, month and year alongside the selected date so the
            // title can be built relative to today.
            viewModel?.updateDateTitle(date?.calendar, binding.calendarView?.curDay, binding.calendarView?.curMonth, binding.calendarView?.curYear)
            viewModel?.updateYearMonthTitle(date?.calendar)
            loadDayPlans(date?.calendar)
        })
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    companion object {
        private fun setupCalendar(activity: PlanCalendar2Activity) {
            val binding = activity.binding
            if (binding.calendarView != null) {
                //设置日历视图切换回调
                binding.calendarView.setOnViewChangeListener { show -> onCalendarViewChange(activity, show) }
                //设置日历日期选择回调
                binding.calendarView.setOnCalendarSelectListener(activity)

                //日历范围：1971-01-01 到下个月月底
                val curYear = binding.calendarView.curYear
                val curMonth = binding.calendarView.curMonth
                val nextYear = if (curMonth + 1 > 12) curYear + 1 else curYear
                val nextMonth = if (curMonth + 1 > 12) 1 else curMonth + 1
                val nextDay = com.haibin.calendarview.CalendarUtil.getMonthDaysCount(nextYear, nextMonth)
                binding.calendarView.setRange(1971, 1, 1, nextYear, nextMonth, nextDay)

                //周、月日历滑动回调
                binding.calendarView.weekViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        onPageSwitched(activity)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                binding.calendarView.monthViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        onPageSwitched(activity)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })

                // Scrolls to today once listeners are set.
                binding.calendarView.scrollToCurrent()
            }
            if (binding?.calendarLayout != null) {
                binding.calendarLayout?.setModeBothMonthWeekView()
                // Allows both month and week modes and starts collapsed.
                binding.calendarLayout?.shrink()
            }
        }

        private fun onCalendarViewChange(activity: PlanCalendar2Activity, show: Boolean) {
            // Posted so the heights are read after the view switch has been laid out.
            activity.binding?.crateShadow?.post { adjustCalendarLayout(show, activity) }
        }

        //根据月视图或周视图调整下方列表高度
        private fun adjustCalendarLayout(show: Boolean, activity: PlanCalendar2Activity) {
            if (show) {
                // List height is the layout height minus the visible pager, the shadow and 40 dp.
                // Example: 900 − 600 − 30 − 120 (40 dp at density 3) = 150 px.
                activity.layoutOffset = (activity.binding?.calendarLayout?.measuredHeight ?: 0) - (activity.binding?.calendarView?.monthViewPager?.measuredHeight ?: 0) - (activity.binding?.crateShadow?.measuredHeight ?: 0) - com.blankj.utilcode.util.ConvertUtils.dp2px(40f)
                activity.binding?.arrowImage?.setBackground(ContextCompat.getDrawable(activity, R.mipmap.date_icon_up))
            } else {
                activity.layoutOffset = (activity.binding?.calendarLayout?.measuredHeight ?: 0) - (activity.binding?.calendarView?.weekViewPager?.measuredHeight ?: 0) - (activity.binding?.crateShadow?.measuredHeight ?: 0) - com.blankj.utilcode.util.ConvertUtils.dp2px(40f)
                activity.binding?.arrowImage?.setBackground(ContextCompat.getDrawable(activity, R.mipmap.date_icon_down))
            }
            val params = activity.binding?.viewPager?.layoutParams
            // layoutOffset was assigned in either branch above, so the !! cannot fail here.
            params?.height = activity.layoutOffset!!
            activity.binding?.viewPager?.layoutParams = params
            activity.getPlanFragment()?.setSelectedIndex(activity.layoutOffset)
        }

        private fun onPageSwitched(activity: PlanCalendar2Activity) {
            activity.requestMonthData()
        }


        private fun onTodayClick(activity: PlanCalendar2Activity, view: View) {
            val calendar = Calendar.getInstance()
            calendar?.time = TimeUtils.getNowDate()
            val year = calendar?.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so March reads 2 and becomes 3 below.
            val month = calendar?.get(Calendar.MONTH) //从0开始计算月份
            //月份加1转为实际月份
            val nextMonth = (month ?: 0) + 1
            val day = calendar?.get(Calendar.DAY_OF_MONTH)
            // The 2022 and 1 fallbacks only apply if the Calendar were null.
            activity.binding.calendarView?.scrollToCalendar(year ?: 2022, nextMonth, day ?: 1)
        }

        private fun onCreateMissionClick(activity: PlanCalendar2Activity,view: View) {
           val calendar: CalendarDay? =
               if (DateUtils.isPastOrToday(activity.binding?.calendarView?.selectedCalendar)) {
                    if (DateUtils.isToday(activity.binding?.calendarView?.selectedCalendar)) {
                     activity.binding?.calendarView?.selectedCalendar
                    } else {
                        val cal = Calendar.getInstance()
                        cal?.time = TimeUtils.getNowDate()
                        val curYear = cal?.get(Calendar.YEAR)
                        val curMonth = (cal?.get(Calendar.MONTH) ?: 0) + 1//从0开始计算月份+1，和system日期保持一致
                        val curDay = cal?.get(Calendar.DAY_OF_MONTH)
                        val date = CalendarDay()
                        date.year = curYear ?: 0
                        date.month = curMonth
                        date.day = curDay ?: 0
                        date
                    }
                } else {
                    activity.binding?.calendarView?.selectedCalendar
                }

            activity.navigateToCreateMission(calendar)

        }

    }
}
