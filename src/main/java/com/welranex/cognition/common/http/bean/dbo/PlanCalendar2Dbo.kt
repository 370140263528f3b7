/*
 * Builds the flat, typed node list behind a month-grouped plan calendar from a list of missions,
 * and remembers which dates may show an empty-day row. convert2NodeList sorts missions into two
 * ascending maps, one keyed by start day and one by start month. It then walks each month, emits a
 * MONTH title node and, under it, one row group per mission of each day in that month. Days with
 * no tasks are shown only when their date is in emptyScheduleCacheList, which
 * handleEmptyScheduleCacheList and today's date fill and clearEmptyScheduleCacheList empties. The
 * single instance from getInstance keeps that cache between calls.
 */
package com.welranex.cognition.common.http.bean.dbo

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar as CalendarDay
import app.util.formatUtcIso
import app.util.parseTime
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionList2Bo
import java.util.Calendar
import java.util.LinkedList
import java.util.TreeMap
import kotlin.math.max

class PlanCalendar2Dbo {

    companion object {
        const val EMPTY_LAYOUT_ANIMATE_PLAY_FLAG_AVAILABLE = -1//自动补位动画播放可用标志位
        const val EMPTY_LAYOUT_ANIMATE_PLAY_FLAG_DISABLED = 1//自动补位动画播放禁用标志位
        /**
         * MONTH through FOOTER_GAP are the itemType values that convert2NodeList stamps on each
         * node and on each node's parent.
         */
        const val MONTH = 1001//计划任务及值守提醒月份标题
        const val HEADER = 1002//计划任务头
        const val ITEM = 1003//计划任务日常项
        const val FOOTER = 1004//计划任务尾

        const val EMPTY = 1005//值守提醒项，没有计划任务时
        const val ONLY_ONE = 1006//值守提醒项，只有1条任务时
        const val FOOTER_GAP = 1007//列表底部占位，弥补最后一项底部阴影开销
        /**
         * Checked only in handleEmptyScheduleCacheList; the today-date add inside convert2NodeList
         * does not check it.
         */
        const val CACHE_CALENDAR_LIST_MAX_COUNT = 1//最大缓存日历数量

        var EMPTY_LAYOUT_ANIMATE_PLAY_ENABLE = EMPTY_LAYOUT_ANIMATE_PLAY_FLAG_AVAILABLE//全局开关默认打开

        @JvmStatic
        fun getInstance(): PlanCalendar2Dbo {
            // The holder object is created on first access, so every caller shares one instance
            // and one emptyScheduleCacheList.
            return PlanCalendar2DboDboHolder.holder
        }
    }

    //缓存的空日程日期
    var emptyScheduleCacheList = LinkedList<CalendarDay>()

    /**
     * Makes the given day the newest cache entry, dropping the oldest entry once the limit is
     * reached. Example with a limit of 1: the cache is [A] and B is passed, so A is removed and
     * the cache becomes [B]. Passing A again while it is cached changes nothing. A null day is
     * ignored.
     */
    private fun handleEmptyScheduleCacheList(calendarDay: CalendarDay?) {
        val now = Calendar.getInstance()?.apply {
            time = TimeUtils.getNowDate()
        }
        calendarDay?.let {
            if (!emptyScheduleCacheList.contains(it)) {
                if (emptyScheduleCacheList.size >= CACHE_CALENDAR_LIST_MAX_COUNT) {
                    emptyScheduleCacheList.removeFirst()
                }
                emptyScheduleCacheList.add(it)
            }
        }
    }

    /**
     * Empties the cache so that no empty-day row shows until a date is cached again; it always
     * returns null.
     */
    @Synchronized
    fun clearEmptyScheduleCacheList(): CalendarDay? {
        //清除所有缓存日期，下次进来自动判断
        with(emptyScheduleCacheList.iterator()) {
            val today = Calendar.getInstance()?.apply {
                time = TimeUtils.getNowDate()
            }
            while (hasNext()) {
                next()
                remove()
            }
        }
        return null
    }


    /**
     * Both helpers only create an empty map ordered by ascending millisecond key; convert2NodeList
     * fills them.
     */
    private fun sortAndGroupByYM() =
        TreeMap<Long, ArrayList<MissionList2Bo?>>(Comparator { o1, o2 -> o1.compareTo(o2) })

    private fun sortAndGroupByYMD() =
        TreeMap<Long, ArrayList<MissionList2Bo?>>(Comparator { o1, o2 -> o1.compareTo(o2) })

    /**
     * Returns nodes in display order: MONTH, then per mission either one ONLY_ONE node, a
     * HEADER/ITEM…/FOOTER run or an EMPTY node, then a trailing FOOTER_GAP. Each task node's
     * parent holds its itemType and the day key in millis; MONTH parents hold the month key.
     */
    fun convert2NodeList(
        data: List<MissionList2Bo?>?,
        calendarDay: CalendarDay?,
        cash: Boolean?
    ): LinkedList<NodeBo<Any>> {
        // Only when cash is true is calendarDay cached before building, so it can unlock empty-day
        // rows in this same call.
        if (cash == true) {
            handleEmptyScheduleCacheList(calendarDay)
        }


        val tempList = LinkedList<NodeBo<Any>>()
        val scheduleMapYMD = sortAndGroupByYMD()
        val scheduleMapYM = sortAndGroupByYM()

        data?.forEach {
            // The same start-day string is read twice: the full pattern gives the day key, and the
            // shorter pattern reads only the year and month, so the month key is the first of that
            // month.
            val timeYMD = TimeUtils.string2Millis(it?.planExecuteStartDay, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val timeYM = TimeUtils.string2Millis(it?.planExecuteStartDay, TimeUtils.getSafeDateFormat("yyyy-MM"))

            // Missions that share a day or month key are appended to one list, keeping their input
            // order.
            var ymdList = scheduleMapYMD[timeYMD]
            if (ymdList == null) ymdList = ArrayList()
            var ymList = scheduleMapYM[timeYM]
            if (ymList == null) ymList = ArrayList()
            ymdList.add(it)
            scheduleMapYMD[timeYMD] = ymdList
            ymList.add(it)
            scheduleMapYM[timeYM] = ymList
        }
        // Month keys come in ascending order; each month owns the day keys from its own key up to
        // the next month's key.
        val iterator = scheduleMapYM.keys
        iterator.forEachIndexed { index, aLong ->
            //aLong= yyyy-MM 开始时间
            //bLong= yyyy-MM 结束时间
            val bLong = if (index + 1 < scheduleMapYM.keys.size)
                scheduleMapYM.keys.toList()[index + 1]
            else
                -1L
            // The bean is an empty MissionDetailBo; the month key is carried on the parent node.
            val node = NodeBo<Any>(MONTH, MissionDetailBo()).apply {
                aLong.let { this.parent = NodeBo(MONTH, it) }
            }
            tempList.add(node)
            //日历日期逐个添加到控件数据中
            with(scheduleMapYMD.keys.iterator()) {
                while (hasNext()) {
                    //yyyy-MM-dd 开始时间
                    val sub = next()

                    // Example: with month keys Nov 2019 and Dec 2019, day 2019-11-20 is at least
                    // Nov and below Dec, so it is kept under Nov. Day 2019-12-05 is kept under
                    // Dec, where bLong is -1 and only the lower bound applies.
                    if (!(
                            //普通的跨月添加
                                (sub >= aLong && sub < bLong) ||
                                        //最后一个月的添加(即bLong=-1,如201912之后的所有日期)
                                        (bLong == -1L && sub >= aLong)
                                    )
                    ) {
                        continue
                    }
                    //月份标题节点汇总当月所有任务
                    if (node.validList == null) {
                        node.validList = ArrayList()
                    }
                    scheduleMapYMD[sub]?.forEach { g ->
                        (node.validList as MutableList<Any>?)?.apply {
                            g?.taskList?.let {
                                this.addAll(it)
                            }
                        }
                        // A mission with exactly one task gets a single ONLY_ONE row instead of a
                        // header/footer pair.
                        val isOneTaskRespect = g?.taskList?.size == 1
                        if (isOneTaskRespect) {
                            val node = NodeBo<Any>(
                                itemType = ONLY_ONE,//值守提醒and计划任务只有一条的布局
                                bean = g?.taskList?.get(0)
                            ).apply {
                                sub.let { this.parent = NodeBo(ONLY_ONE, it) }
                            }
                            tempList.add(node)
                        } else {
                            // A null task list counts as zero tasks and takes the empty-day
                            // branch.
                            val taskSize = g?.taskList?.size ?: 0
                            if (taskSize <= 0) {
                                //统一添加空数据节点
                                val date = parseTime(formatUtcIso(sub), "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
                                val dataTimeYMD = Calendar.getInstance()?.apply {
                                    time = date
                                }
                                val dataTimeYear = dataTimeYMD?.get(Calendar.YEAR)
                                //注意月是从0开始的
                                val dataTimeMonth = (dataTimeYMD?.get(Calendar.MONTH) ?: 0) + 1
                                val dateTimeDay =
                                    dataTimeYMD?.get(Calendar.DAY_OF_MONTH)
                                val todayYMD = Calendar.getInstance()?.apply {
                                    time = TimeUtils.getNowDate()
                                }
                                val todayYear = todayYMD?.get(Calendar.YEAR)
                                //这里获取到的todayMonth是0-11的，跟我们平时看的月份差一个月
                                val todayMonth = (todayYMD?.get(Calendar.MONTH) ?: 0) + 1
                                val todayDay = todayYMD?.get(Calendar.DAY_OF_MONTH)
                                val emptyTaskNode = NodeBo<Any>(
                                    itemType = EMPTY,
                                    bean = g
                                ).apply {
                                    sub.let {
                                        this.parent = NodeBo(EMPTY, it)
                                    }
                                }
                                // When the empty day is today, the passed calendarDay is cached
                                // (if non-null and not already there), so today's empty row can
                                // show.
                                if (todayYear == dataTimeYear
                                    && todayMonth == dataTimeMonth && todayDay == dateTimeDay
                                ) {
                                    //当前缓存时间，若不存在，添加
                                    if (calendarDay != null && !emptyScheduleCacheList.contains(calendarDay)) emptyScheduleCacheList.add(
                                        calendarDay
                                    )
                                }
                                // One EMPTY node is added for each cached day whose year, month
                                // and day match this date; with no match the empty day produces no
                                // row.
                                for (cacheDay in emptyScheduleCacheList.listIterator()) {
                                    if (cacheDay.getYear() == dataTimeYear
                                        && cacheDay.getMonth() == dataTimeMonth && cacheDay.getDay() == dateTimeDay
                                    ) {
                                        //数据缓存日期正常,添加
                                        tempList.add(emptyTaskNode)
                                    }
                                }
                            } else {
                                // For two or more tasks: index 0 is HEADER, the last index is
                                // FOOTER and the rest are ITEM. Three tasks give HEADER, ITEM,
                                // FOOTER; two give HEADER, FOOTER.
                                g?.taskList?.forEachIndexed { index, taskListBo ->
                                    val lastItem = max((g.taskList?.size ?: 0) - 1, 0)
                                    //添加header
                                    val node = when {
                                        index <= 0 -> {
                                            NodeBo<Any>(
                                                itemType = HEADER,
                                                bean = taskListBo
                                            ).apply {
                                                sub.let {
                                                    this.parent = NodeBo(HEADER, it)
                                                }
                                            }
                                        }
                                        index == lastItem -> {
                                            NodeBo<Any>(
                                                itemType = FOOTER,
                                                bean = taskListBo
                                            ).apply {
                                                sub.let {
                                                    this.parent = NodeBo(FOOTER, it)
                                                }
                                            }
                                        }
                                        else -> {
                                            NodeBo<Any>(
                                                itemType = ITEM,
                                                bean = taskListBo
                                            ).apply {
                                                sub.let {
                                                    this.parent = NodeBo(ITEM, it)
                                                }
                                            }
                                        }
                                    }
                                    tempList.add(node)
                                }
                            }
                        }
                    }
                }
            }
        }
        //如果数据只有一个月度标题，进行占位
        if (tempList.size == 1 && tempList[0].itemType == MONTH) {
            // Applies only when exactly one month title and no rows were produced. Empty input
            // leaves tempList empty, so no placeholder is added.
            val vacancy = MissionDetailBo()
            val node = NodeBo<Any>(itemType = EMPTY, bean = vacancy).apply {
                // The placeholder's parent takes the last month key, which here is the only month.
                scheduleMapYM.keys.lastOrNull()
                    .let { this.parent = NodeBo(EMPTY, it) }
            }
            tempList.add(node)
        }

        //添加一个占位列表占位，消除最后一个item的阴影开销
        val footer = NodeBo<Any>(itemType = FOOTER_GAP, bean = null)
        // FOOTER_GAP is always appended, so the result always holds at least one node.
        tempList.add(footer)
        return tempList
    }

    /**
     * Holds the single instance that getInstance returns.
     */
    object PlanCalendar2DboDboHolder {
        val holder = PlanCalendar2Dbo()
    }

}
