/*
 * Binds one mission row of the plan calendar's sliding list and handles tapping and deleting it.
 * convert passes each node whose bean is a MissionDetailBo to bindMissionView. That method colors
 * the row by status and task type, fills in the time and tag text, and sets the click listeners. A
 * tap opens the mission detail route. The delete button runs deleteTask, which may show a picker
 * first, then showDeleteConfirm. On confirmation it calls the shared view model's deleteMission,
 * and on success it calls removeMissionNode through rebindItem.
 */
package app.mission.calendar.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.databinding2.SlideMissionBinding
import app.http.callback.ResponseCallback
import app.core.router.RouteNavigator
import app.list.base.BaseItemProvider
import app.mission.dialog2.ItemPickerDialog
import app.ui.dialog.ConfirmDialogBuilder
import app.util.getCachedCommonConstants
import app.util.reformatDate
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar.PlanCalendarActivity
import com.welranex.cognition.business_mission.plancalendar.PlanCalendarViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.home.PlanStatus
import com.welranex.cognition.common.http.bean.mission.MissionDeleteBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

/**
 * 计划日历中的任务列表项
 */
class PlanCalendarItemProvider<T : NodeBo<Any>>(var viewModel: PlanCalendarViewModel) :
    BaseItemProvider<T, SlideMissionBinding>() {
    /**
     * Fallback labels keyed by task type, used only when the skill objects give no text; the map
     * is built once, on first use.
     */
    private val taskTypeNames by lazy {
        ArrayMap<String, String>().apply {
            this["task_type_habit"] = "养成自驱力"
            this["task_type_morality"] = "社交与礼仪"
            this["task_type_intelligence"] = "智育与策略"
            this["task_type_sports"] = "身体与机能"
            this["task_type_aesthetic"] = "艺术与美学"
            this["task_type_craft"] = "劳动与技能"
        }
    }


    override val itemViewType: Int get() {
        return 1001
    }

    override val layoutId: Int get() {
        return R.layout.item_plan_calendar_list_layout
    }

    /**
     * 获得多个任务类型
     */
    fun buildTaskTypeText(bo : MissionDetailBo?): String {
        // Joins the skill confValues with " · " between them: three skills A, B and C give "A · B
        // · C", and a single skill gives just "A".
        val builder = StringBuilder("")
        // 生活技能大类
        val skillBeans = bo?.fittingExecutiveSkillsObject
        val size = (skillBeans?.size ?: 0) - 1
        skillBeans?.forEachIndexed { i, bean ->
            builder.append(bean?.confValue)
            // size is the last index, or -1 for a null or empty list, so no separator follows the
            // final element; with one skill, size is 0 and none is added.
            if (i !=size && size != -1 && size > 0) {
                builder.append(" · ")
            }
        }
        // Runs only when no skill text was built; an unknown or null taskType leaves the result
        // empty.
        if (builder.isEmpty()) {
            val type = bo?.taskType
            if (taskTypeNames.containsKey(type)) {
                builder.append(taskTypeNames[type])
            }
        }
        return builder.toString()
    }

    /**
     * 根据条件构建出时间文本
     */
    fun buildTimeText(missionDetailBo: MissionDetailBo): SpannableStringBuilder {

        // The time and the hour both come from parsing planExecuteStartTime with the same pattern;
        // a failed parse gives an empty string.
        val time = reformatDate(
            missionDetailBo.planExecuteStartTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
            "HH:mm"
        ) ?: ""
        var afterMid: String
        val hour = reformatDate(
            missionDetailBo.planExecuteStartTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
            "HH"
        ) ?: ""
        // Hours above 12 give 下午 and the rest give 上午, so a start at 14:30 renders as "下午  14:30";
        // an empty hour leaves the prefix blank.
        afterMid = if (hour.isEmpty()) "" else {
            if (hour.toInt() > 12) "下午" else "上午";
        }
        val builder = SpanUtils();
        // Whole-day missions show 全天 and ignore the parsed time.
        if (missionDetailBo.isWholeDay) {
            builder.append("全天")
        } else {
            builder.append(afterMid).append("  ").append(time)
        }
        return builder.create();
    }

    /**
     * 根据任务类型id “task_type_morality”获得对应类型颜色
     */
    fun getTaskColor(taskTypeKey: String): Int {
        val cachedCommonConstants = getCachedCommonConstants()
        // Scans the cached constants for the first task type whose confKey matches; a null cache,
        // no match or a null color all give transparent.
        cachedCommonConstants?.task?.taskType?.forEach { bean ->
            if (bean?.confKey == taskTypeKey) {
                return bean?.configColor ?: Color.TRANSPARENT
            }
        }
        return Color.TRANSPARENT
    }

    /**
     * 根据任务状态获得颜色值
     */
    fun getStatusColor(status: String?): Int {
        // Unstarted and in-progress missions get the dark text color; every other status,
        // including null, gets the grey one.
        return if (status == PlanStatus.UNSTART.value || status == PlanStatus.PROGRESSING.value) {
            ContextCompat.getColor(context, R.color.color_272626)
        } else {
            ContextCompat.getColor(context, R.color.color_acadad)
        }
    }

    /**
     * 点击后打开任务详情
     */
    private fun openMissionDetail(bo: MissionDetailBo) {
        val kContext = context
        // Navigation runs only when the context is a PlanCalendarActivity and the mission has both
        // a taskId and a taskStatus; otherwise the tap does nothing.
        if (kContext is PlanCalendarActivity) {
            if (!bo.taskId.isNullOrEmpty() && !bo.taskStatus.isNullOrEmpty()) {
                // Passes the task id, the record id and the start date of the view model's current
                // date range to the detail screen.
                val bundle = bundleOf(
                    "data" to bo.taskId,
                    "id2" to bo.recordId,
                    "extras" to viewModel.dateRangeRequest.value?.startDate
                )
                RouteNavigator.navigateWithBundle("/mission/create/mission_detail", kContext, bundle)
            }
        }
    }


    private fun bindMissionView(
        holder: BaseViewHolder,
        bo: MissionDetailBo,
        e1: SlideMissionBinding?,
        bo1: T
    ) {
        // The time and the name share the status color, so rows that are neither unstarted nor in
        // progress show in grey.
        val statusColor = getStatusColor(bo.taskStatus)
        // 获取并设置任务状态颜色
        e1?.tvTime?.setTextColor(statusColor)
        // 设置任务名称颜色
        e1?.tvTaskName?.setTextColor(statusColor)
        // 获取并设置任务类型颜色
        val taskType = bo.taskType
        val typeColor = getTaskColor(taskType)
        e1?.ivItem?.setBackgroundColor(typeColor)
        // Expired missions keep their type color, but at 20% opacity.
        val isExpired = PlanStatus.EXPIRED.value == bo.taskStatus
        e1?.ivItem?.alpha = if (isExpired) 0.2F else 1f

        // 设置任务时间

        val builder = buildTimeText(bo)
        e1?.tvTime?.text = builder
        // 设置任务标签
        e1?.tvTag?.text = buildTaskTypeText(bo)
        // Listeners are set again on each bind, replacing those left from the row's previous item;
        // the slide menu closes before the delete flow starts.
        e1?.rlDelete?.setOnClickListener {
            e1?.slideLayout?.closeMenu()
            deleteTask(holder, e1, bo1, bo)
        }
        // 点击打开任务详情
        e1?.llRoot?.setOnClickListener { openMissionDetail(bo) }
    }

    /**
     * Nodes whose bean is not a MissionDetailBo are not bound here.
     */
    override fun convert(helper: BaseViewHolder, item: T, e1: SlideMissionBinding?) {
        val taskObject = item.bean
        if (taskObject is MissionDetailBo) {
            bindMissionView(helper, taskObject, e1, item)
        }
    }

    /**
     * 弹dialog删除任务
     */
    private fun deleteTask(
        holder: BaseViewHolder,
        e1: SlideMissionBinding?,
        item: T,
        detail: MissionDetailBo
    ) {
        // 如果是重复一次的
        if ("task_once" == detail.taskCycleConf) {
            // One-off tasks are checked before the in-progress rule, so they skip the picker and
            // get the single-day confirmation (-1) even while in progress.
            showDeleteConfirm(holder, e1, item, detail, -1)
            return
        }
        // Recurring tasks that are in progress can't be deleted; a toast says so and the flow
        // stops.
        if (PlanStatus.PROGRESSING.value == detail.taskStatus) {
            com.blankj.utilcode.util.ToastUtils.showShort("进行中的任务无法删除")
            return
        }
        // The picked row's layout position becomes the delete mode: 0 deletes this day only, 1
        // deletes all occurrences.
        val dialog = ItemPickerDialog.Builder<Any>().withContext(context)
            .withItems(arrayOf("仅删除当日此任务", "删除所有此任务")).withListener(object : ItemPickerDialog.OnSelectedListener {
                override fun onSelected(selectData: Any?, selectHelper: BaseViewHolder) {
                    showDeleteConfirm(holder, e1, item, detail, selectHelper.layoutPosition)

                }
            }).build()
        dialog.show()
    }

    private fun rebindItem(holder: BaseViewHolder, e1: SlideMissionBinding?, item: T) {
        // Posted to the view's UI queue; the adapter position is read when it runs, so
        // removeMissionNode gets the row's current position.
        e1?.slideLayout?.post {
            e1?.slideLayout?.closeMenu()
            viewModel.removeMissionNode(holder.bindingAdapterPosition, item)
        }
    }

    private fun showDeleteConfirm(
        holder: BaseViewHolder,
        e1: SlideMissionBinding?,
        item: T,
        detail: MissionDetailBo,
        i: Int
    ) {
        // i sets the wording: 1 asks to delete all, while -1 and 0 ask to delete this day.
        ConfirmDialogBuilder.Builder().setContext(context)
            .setMessage(if (i == 1) "确认删除所有此任务？" else "确认删除当日此任务？")
            .setPositiveText("取消").setNegativeText("确认")
            .withOnClickListener(object : ConfirmDialogBuilder.ButtonClickListener() {
                // The negative button, labelled 确认, is the one that deletes.
                override fun onNegativeClick(view: View) {
                    val deleteBo = MissionDeleteBo()
                    // -1 and 0 map to task_once and 1 maps to ALLLATER; any other value sets no
                    // delType.
                    when (i) {
                        -1, 0 -> deleteBo.delType = "task_once"
                        1 -> deleteBo.delType = "ALLLATER"
                    }
                    // Falls back to the mission's id when it has no taskId.
                    deleteBo.taskId = detail.taskId ?: detail.id
                    deleteBo.startDate = detail.planExecuteStartTime

                    viewModel.deleteMission(deleteBo, object : ResponseCallback<Any> {

                        override fun onSuccess(data: ResponseData<Any>?) {
                            // Only a successful delete removes the row from the list.
                            rebindItem(holder, e1, item)
                        }

                        // Errors are ignored, so the row stays in place.
                        override fun onError(e: Throwable?) {}
                    })
                }
            }).build().show()
    }


}
