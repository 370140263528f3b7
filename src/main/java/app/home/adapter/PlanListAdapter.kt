/*
 * Binds one mission plan card per item: the first data row gets extra top spacing, the card colour
 * and status icon follow the mission's task status, times show either a clock range or an any-time
 * label, and a cycle line shows progress or a one-off label. A selected position, set from outside
 * through setSelectedPosition, adds white spacing beneath the row just above it. Tapping a card
 * posts its MissionDetailBo to the view model's mission-detail LiveData.
 */
package app.home.adapter

import android.view.View
import app.databinding.BaseMissionPlanBinding
import app.list.base.BaseItemProvider
import app.util.convertDateFormat
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.home.HomeFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.home.PlanStatus
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import kotlin.math.max

class PlanListAdapter<T : NodeBo<Any>>(private val viewModel: HomeFragmentViewModel) :
    BaseItemProvider<T, BaseMissionPlanBinding>() {

    //当前选中下标
    private var selectedPosition = -1

    /**
     * 计划任务详情跳转
     */
    private fun onPlanClick(plan: MissionDetailBo, view: View){
        // postValue lets the update be posted from any thread; observers receive the latest value
        // on the main thread.
        viewModel.getMissionDetailData().postValue(plan)
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: BaseMissionPlanBinding?) {
        val bean = item.bean as MissionDetailBo
        val tapView = binding?.cardContent
        // Subtracts one so the row at layout position 1 counts as the first data row (0) for the
        // spacing rules below.
        val dataPosition = helper.layoutPosition - 1

        //第一个才显示他
        binding?.spaceTop?.visibility = if (dataPosition == 0) View.VISIBLE else View.GONE
        binding?.whiteSpaceTop?.visibility = if (dataPosition == 0) View.VISIBLE else View.GONE
        binding?.itemSpaceFirst?.visibility = if (dataPosition == 0) View.VISIBLE else View.GONE
        binding?.itemSpaceOther?.visibility = if (dataPosition == 0) View.GONE else View.VISIBLE

        //是否为当前选中的下一条
        binding?.whiteSpaceBottom?.visibility = if (selectedPosition - 1 == dataPosition) View.VISIBLE else View.GONE

        val planStatus = PlanStatus.getStatusByValue(bean.taskStatus)
        //是否结束状态
        val isFinished = planStatus == 3 || planStatus == 6

        //3已完成  6评价中
        binding?.cardContent?.setCardBackgroundColor(
            if (isFinished) 0xFFE6F7F2.toInt() else 0xFFE9F4FF.toInt()
        )
        //标题
        binding?.planTitleText?.text = bean.taskName

        //图标显示
        val iconId = when (planStatus) {
            1 -> {   //进行中
                R.mipmap.home_task_tag_ing
            }

            3, 6 -> {   //已完成  6评价中
                if (bean.isParentEvaluatePublished) R.mipmap.home_task_tag_finish else R.mipmap.home_task_tag_pingjia
            }

            4 -> {   //未完成
                R.mipmap.home_task_tag_miss
            }

            5 -> {   //已超时
                R.mipmap.home_task_tag_timeout
            }

            else -> {
                // Statuses outside the listed cases get resource 0, which leaves the status icon
                // empty.
                0
            }
        }
        binding?.statusMarkIcon?.setImageResource(iconId)

        //设置开始结束时间
        binding?.planStartTimeText?.textSize = if (bean.isWholeDay) 22f else 24f
        binding?.planEndTimeText?.visibility = if (bean.isWholeDay)  View.GONE else View.VISIBLE
        if (bean.isWholeDay) {//全天计划
            binding?.planStartTimeText?.text = SpanStringUtils.getString3(R.string.common_str_any_time)
        }else{//固定时间
            // When formatting yields null, the raw planStartTime and planEndTime strings are shown
            // instead.
            binding?.planStartTimeText?.text = bean.planExecuteStartTime.convertDateFormat( "HH:mm") ?: bean.planStartTime
            binding?.planEndTimeText?.text =   bean.planExecuteEndTime.convertDateFormat( "HH:mm") ?: bean.planEndTime
        }

        //执行周期
        val taskFinishedRateRes = bean.taskFinishedRateRes
        val isCycleMission = taskFinishedRateRes != null && taskFinishedRateRes.isCycleMission
        binding?.cycleText?.text = if (isCycleMission) {
            // The done count is floored at 1: a finishedCount of 0 or null shows 1, while 4 shows
            // 4.
            val done = max(1, bean.taskFinishedRateRes?.finishedCount ?: 0)
            SpanStringUtils.getFormattedString(
                R.string.home_mission_cycle,
                done,
                bean.taskFinishedRateRes?.tasktotalCount
            )
        } else {
            SpanStringUtils.getString3(R.string.home_mission_once)
        }

        //点击事件
        tapView?.setOnClickListener { onPlanClick(bean,it) }
    }

    /**
     * With the initial -1, selectedPosition - 1 is -2, which no row's dataPosition reaches, so no
     * bottom spacing shows until a position is set; selecting 3 shows it on the row with
     * dataPosition 2. The value is only read when rows are bound.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override val layoutId: Int get() = R.layout.item_home_plan_list_layout


    override val itemViewType: Int get() = 1001
}
