/*
 * Shows the plan calendar's missions in a pull-to-refresh list of node rows. The host calls
 * updatePlans with a request and a day. The fragment keeps both and asks the view model to load,
 * and the observed node list then replaces the adapter's data. A pull hands the refresh to the
 * view model. Its refreshEvent reloads with the kept request, and loadComplete ends the refresh
 * animation. isAtTop and setPullEnabled let the host decide when pulling is allowed.
 */
package com.welranex.cognition.business_mission.plancalendar2.list

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.SlideRefreshBinding2
import app.mission.calendar.node.EmptyMissionProvider
import app.mission.calendar.node.FooterGapProvider
import app.mission.calendar.node.PlanCalendarFooterProvider
import app.mission.calendar.node.PlanCalendarHeaderProvider
import app.mission.calendar.node.PlanCalendarItemProvider
import app.mission.calendar.node.PlanCalendarMonthProvider
import app.mission.calendar.node.PlanCalendarMultiItemAdapter
import app.mission.calendar.node.PlanCalendarOneItemProvider
import app.ui.base.BaseFragment
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.haibin.calendarview.Calendar as CalendarDay
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.PlanCalendar2ViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo

/**
 * The plan calendar's list: the missions of the selected day grouped by month and day.
 */
class PlanCalendar2ListFragment : BaseFragment<SlideRefreshBinding2, PlanCalendar2ListFragmentViewModel>() {

    companion object {
        fun newInstance() = PlanCalendar2ListFragment()
    }

    /**
     * Created in initView and null before it, so the observers reach it through safe calls.
     */
    private var adapter: PlanCalendarMultiItemAdapter<NodeBo<Any>>? = null
    /**
     * The last request passed to updatePlans. A refresh reloads with it, and does nothing before
     * the first call.
     */
    private var request: PlanCalendarRequestBo? = null
    private var selectedDate: PlanCalendar2ViewModel.SelectedDate? = null

    override fun getLayoutId(): Int = R.layout.fragment_plan_calendar2_list_layout

    override fun getViewModelClass(): Class<PlanCalendar2ListFragmentViewModel> =
        PlanCalendar2ListFragmentViewModel::class.java

    override fun initView() {
        // One provider per row kind, all sharing the fragment's view model. The adapter chooses
        // among them by each node's view type.
        val providers = arrayOf<BaseItemProvider<NodeBo<Any>>>(
            PlanCalendarMonthProvider(viewModel), PlanCalendarHeaderProvider(viewModel), PlanCalendarItemProvider(viewModel),
            PlanCalendarFooterProvider(viewModel), EmptyMissionProvider(viewModel), PlanCalendarOneItemProvider(viewModel),
            FooterGapProvider(viewModel)
        )
        adapter = PlanCalendarMultiItemAdapter(ArrayList(), providers)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // Only pull-to-refresh is enabled; the list has no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        // The pull does not load directly. It goes through notifyRefresh, so the refreshEvent
        // observer below does the reload with the kept request and date.
        binding.refreshLayout.setOnRefreshListener { viewModel.notifyRefresh() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.nodeList?.observe(viewLifecycleOwner) { adapter?.setList(it) }
        // Ends the pull refresh animation whenever the view model reports a finished load.
        viewModel.loadComplete?.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh() }
        viewModel.refreshEvent?.observe(viewLifecycleOwner) {
            request?.let { viewModel.loadMissionList(it, selectedDate) }
        }
    }

    /** Loads the missions the request names; the selected day's empty slot is kept. */
    fun updatePlans(bo: PlanCalendarRequestBo, calendar: CalendarDay?) {
        request = bo
        selectedDate = PlanCalendar2ViewModel.SelectedDate(calendar, true)
        viewModel.loadMissionList(bo, selectedDate)
    }

    /** Brings the selected day's node to the top of the list. */
    fun setSelectedIndex(offset: Int?) {
        // Nothing scrolls when the view model finds no node for the selected day.
        val node = viewModel.findNodeByDate(selectedDate) ?: return
        (binding.recycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(adapter?.data?.indexOf(node) ?: 0, 0)
    }

    /**
     * canScrollVertically(-1) is false once the list cannot move further up, that is, when its
     * first row is fully shown at the top.
     */
    fun isAtTop(): Boolean = !binding.recycler.canScrollVertically(-1)

    fun setPullEnabled(enabled: Boolean) {
        // Turns only the pull gesture on or off; the list keeps scrolling either way.
        binding.refreshLayout.setEnableRefresh(enabled)
    }
}
