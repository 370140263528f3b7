/*
 * Base class for the calendar list's row providers, sharing one PlanCalendar2ListFragmentViewModel
 * and the row context. It supplies display helpers: a time-range span from ISO timestamps, a
 * task-type colour from cached constants, status icons and status-based text colours. It also
 * handles navigation to mission detail and the delete flow. Deletion runs showDeleteOptions, then
 * showDeleteDialog with a delete type. DeleteClickListener then builds a MissionDeleteBo for
 * viewModel.deleteMission, and DeleteResponseCallback removes the row from the adapter on success.
 */
package app.mission.calendar.node

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.ui.dialog.ConfirmDialog
import app.list.base.BaseItemProvider
import app.list.base.BaseMultiItemAdapter
import app.util.formatUtcIso
import app.util.getCachedCommonConstants
import app.util.reformatDate
import app.wish.text.span.SpanStringUtils
import app.http.callback.ResponseCallback
import app.core.router.RouteNavigator
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar2.PlanCalendar2Activity
import com.welranex.cognition.business_mission.plancalendar2.list.PlanCalendar2ListFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.home.PlanStatus
import com.welranex.cognition.common.http.bean.mission.MissionDeleteBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.widget.slide.SlideLayout

abstract class MissionItemProvider<T : NodeBo<Any>, D : ViewDataBinding?>(
    val viewModel: PlanCalendar2ListFragmentViewModel,
) : BaseItemProvider<T, D>() {
    /**
     * 收起侧滑菜单
     */
    fun closeSwipeMenu(slideLayout: SlideLayout?) {
        // A null layout is ignored.
        slideLayout?.closeMenu()
    }

    /**
     * 获取时间范围文本
     */
    fun buildTimeRangeText(missionDetailBo: MissionDetailBo): SpannableStringBuilder {
        // The input pattern carries milliseconds and a zone offset, and only the HH:mm part is
        // kept. For example, a start at 09:30 and an end at 10:15 render as "09:30 - 10:15". An
        // unparsed or null value becomes an empty string.
        val startTime = reformatDate(
            missionDetailBo.planExecuteStartTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
            "HH:mm"
        ) ?: ""
        val endTime = reformatDate(
            missionDetailBo.planExecuteEndTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
            "HH:mm"
        ) ?: ""
        val timeRangeBuilder = SpanUtils()
        // Whole-day tasks ignore both times and show a single label.
        if (missionDetailBo.isWholeDay) {
            timeRangeBuilder.append(
                SpanStringUtils.getString3(R.string.plan_calendar_mission_start_anntime)
                    .toString()
            )
        } else {
            timeRangeBuilder
                .append(startTime)
                ?.append(" - ")
                ?.append(endTime)
        }
        return timeRangeBuilder.create()
    }

    /**
     * 获取任务类型颜色
     */
    fun getTaskTypeColor(key: String): Int {
        // Returns the configColor of the first taskType entry whose confKey equals key. Missing
        // constants, no match or a null colour all give 0, which as a colour int is fully
        // transparent.
        val commonConstants = getCachedCommonConstants()
        commonConstants?.task?.taskType?.forEach { item ->
            if (TextUtils.equals(item?.confKey, key)) {
                return item?.configColor ?: 0
            }
        }
        return 0
    }

    /**
     * 获取状态图标
     */
    fun getStatusIcon(missionDetailBo: MissionDetailBo): Drawable? {
        // Finished and job-finished share one branch, where the icon depends on whether the parent
        // evaluation is published. Any status other than these and expired returns null, so no
        // icon is drawn.
        return when (missionDetailBo.taskStatus) {
            PlanStatus.FINISHED.value, PlanStatus.JOB_FINISHED.value -> {
                if (missionDetailBo.isParentEvaluatePublished) {
                    ContextCompat.getDrawable(context, R.mipmap.date_pic_finish_evalutated)
                } else {
                    ContextCompat.getDrawable(context, R.mipmap.date_pic_pingjia)
                }
            }

            PlanStatus.EXPIRED.value -> {
                ContextCompat.getDrawable(context, R.mipmap.date_pic_weizhixing)
            }

            else -> null
        }
    }

    fun getTitleColor(status: String?): Int {
        // Only EXPIRED gets the grey colour; unstarted, in-progress, null and all other statuses
        // get the same dark colour.
        return when {
            status == PlanStatus.UNSTART.value || status == PlanStatus.PROGRESSING.value -> {
                ContextCompat.getColor(context, R.color.color_272626)
            }

            status == PlanStatus.EXPIRED.value -> {
                ContextCompat.getColor(context, R.color.color_acadad)
            }

            else -> {
                ContextCompat.getColor(context, R.color.color_272626)
            }
        }
    }

    fun getSubtitleColor(status: String?): Int {
        // Same mapping as getTitleColor: only EXPIRED turns grey, and every other status, null
        // included, gets the normal subtitle colour.
        return when {
            status == PlanStatus.UNSTART.value || status == PlanStatus.PROGRESSING.value -> {
                ContextCompat.getColor(context, R.color.color_7d8385)
            }

            status == PlanStatus.EXPIRED.value -> {
                ContextCompat.getColor(context, R.color.color_acadad)
            }

            else -> {
                ContextCompat.getColor(context, R.color.color_7d8385)
            }
        }
    }

    /**
     * 打开任务详情页面
     */
    fun openMissionDetail(mission: MissionDetailBo, item: T) {
        // A local copy lets the is-check smart-cast the context; rows hosted outside
        // PlanCalendar2Activity do nothing.
        val context = this.context
        if (context !is PlanCalendar2Activity) return
        if (TextUtils.isEmpty(mission.taskId) || TextUtils.isEmpty(mission.taskStatus)) {
            return
        }

        // The parent node's bean is the selected day in a Long. If it is not a Long, no navigation
        // happens; otherwise it is passed as "extras" after formatUtcIso.
        val selectedDay = item.parent?.bean as? Long
        selectedDay?.let {
            val formattedDate = formatUtcIso(it)
            RouteNavigator.navigateWithBundle(
                "/mission/create/mission_detail",
                context,
                bundleOf(
                    "data" to mission.taskId,
                    "id2" to mission.recordId,
                    "extras" to formattedDate
                )
            )
        }

    }

    /**
     * 删除确认对话框
     */
    fun showDeleteDialog(
        helper: BaseViewHolder,
        item: T,
        bean: MissionDetailBo,
        deleteType: Int
    ) {
        // Type 1 asks about deleting all later occurrences; 0, -1 and any other value ask about
        // this one only. A full-width question mark is appended to form the title.
        val message = when (deleteType) {
            1 -> SpanStringUtils.getString3(R.string.mission_detail_delete_all_future_mission)
            else -> SpanStringUtils.getString3(R.string.mission_detail_delete_this_mission_only)
        }.toString()

        // The second (red) button confirms through DeleteClickListener, and the first cancels.
        ConfirmDialog.Builder().setContext(context)
            .setTitle("$message？")
            .setFirstButtonColor(ContextCompat.getColor(context, R.color.color_272626))
            .setSecondButtonColor(ContextCompat.getColor(context, R.color.color_ef4034))
            .setFirstButtonText(SpanStringUtils.getString3(R.string.common_str_cancel).toString())
            .setSecondButtonText(
                SpanStringUtils.getString3(R.string.common_str_determine).toString()
            )
            .setListener(DeleteClickListener(deleteType, bean, this, helper, item))
            .build()
            .show()
    }

    /**
     * 删除选择对话框（根据任务类型显示不同选项）
     */
    fun showDeleteOptions(
        helper: BaseViewHolder,
        item: T,
        bean: MissionDetailBo
    ) {
        // 一次性任务，直接显示删除确认
        if (TextUtils.equals("task_once", bean.taskCycleConf)) {
            // -1 marks a one-off task, which skips the choice dialog and whose status is not
            // checked.
            showDeleteDialog(helper, item, bean, -1)
        }
        // 周期性任务，显示选择对话框
        else {
            // 如果周期性任务在进行中，不允许删除
            if (TextUtils.equals(bean.taskStatus, PlanStatus.PROGRESSING.value)) {
                // Only recurring tasks are blocked while in progress, with a toast and no dialog.
                com.blankj.utilcode.util.ToastUtils.showShort(
                    SpanStringUtils.getString3(R.string.mission_detail_in_progress_can_not_delete)
                        .toString()
                )
                return
            }

            // Three buttons: cancel, delete this occurrence (type 0), or delete it and all later
            // ones (type 1); each delete choice still goes through showDeleteDialog for
            // confirmation.
            ConfirmDialog.Builder().setContext(context)
                .setFirstButtonColor(ContextCompat.getColor(context, R.color.color_272626))
                .setSecondButtonColor(ContextCompat.getColor(context, R.color.color_ef4034))
                .setThirdButtonColor(ContextCompat.getColor(context, R.color.color_272626))
                .setTitle(SpanStringUtils.getString3(R.string.mission_detail_recurring_task).toString())
                .setFirstButtonText(SpanStringUtils.getString3(R.string.common_str_cancel).toString())
                .setSecondButtonText(
                    SpanStringUtils.getString3(R.string.mission_detail_delete_this_mission_only)
                        .toString()
                )
                .setThirdButtonText(
                    SpanStringUtils.getString3(R.string.mission_detail_delete_all_future_mission)
                        .toString()
                )
                .setListener(object : ConfirmDialog.ClickListener() {
                    override fun handleSecondClick(view: View) {
                        showDeleteDialog(helper, item, bean, 0)
                    }

                    override fun handleThirdClick(view: View) {
                        showDeleteDialog(helper, item, bean, 1)
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * 删除点击监听器
     */
    class DeleteClickListener(
        val deleteType: Int,
        val missionDetailBo: MissionDetailBo,
        val missionItemProvider: MissionItemProvider<*, *>,
        val helper: BaseViewHolder,
        val node: NodeBo<*>
    ) : ConfirmDialog.ClickListener() {

        /**
         * Runs only on the confirm button of the confirmation dialog.
         */
        override fun handleSecondClick(view: View) {
            val deleteBo = MissionDeleteBo()
            // -1 and 0 both send "task_once", and 1 sends "ALLLATER"; any other type leaves
            // delType unset.
            when (deleteType) {
                -1, 0 -> deleteBo.delType = "task_once" // 一次性或单个任务
                1 -> deleteBo.delType = "ALLLATER" // 后续所有
            }
            // Falls back to the detail's id when taskId is null.
            deleteBo.taskId = missionDetailBo.taskId ?: missionDetailBo.id
            // The start time identifies which occurrence the delete applies to.
            deleteBo.startDate = missionDetailBo.planExecuteStartTime

            // The callback carries the holder and node so the row can be removed locally once the
            // server accepts the delete.
            missionItemProvider.viewModel.deleteMission(
                deleteBo,
                DeleteResponseCallback(helper, node)
            )
        }

        /**
         * 删除响应回调
         */
        class DeleteResponseCallback(
            val helper: BaseViewHolder?,
            val node: NodeBo<*>
        ) : ResponseCallback<Any> {
            /**
             * On success, the node is removed from the adapter's list before notifyItemRemoved, so
             * the adapter's count already matches when the removal animation is dispatched.
             * Adapters that are not BaseMultiItemAdapter are left unchanged.
             */
            override fun onSuccess(response: ResponseData<Any>?) {
                val adapter = helper?.bindingAdapter
                if (adapter is BaseMultiItemAdapter<*>) {
                    val data = adapter.data
                    (data as MutableCollection<Any?>?)?.remove(node)
                    // layoutPosition is read from the holder at the time the response arrives.
                    adapter.notifyItemRemoved(helper!!.layoutPosition)
                }
            }

            /**
             * Errors are ignored, so the row stays in place when deletion fails.
             */
            override fun onError(error: Throwable?) {}
        }
    }
}
