package app.mission.create.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.BR
import app.databinding2.MissionCreateBinding3
import app.ui.base.BaseFragment
import app.util.formatUtcIso
import app.util.parseTime
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.MissionViewModel
import com.welranex.cognition.business_mission.create.loop.MissionLoopActivity
import com.welranex.cognition.business_mission.create.remind.ChooseRemindTimeActivity
import com.welranex.cognition.business_mission.create.time.ChooseMissionTimeActivity
import com.welranex.cognition.business_mission.create.type.ChooseTypeActivity
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import mission.create.util.NumberLabelFormatter
import java.util.ArrayList
import java.util.Date

/**
 * 创建/编辑任务的表单（CreateMissionActivity 承载），与宿主共用 MissionViewModel
 * missionId/secondaryId 为任务 id、记录 id（编辑或复制时），missionData 为计划日，
 * extrasFlag 为 true 时保存为修改，否则新建
 */
class MissionCreateFragment(
    private val missionId: String?,
    private val secondaryId: String?,
    private val missionData: String?,
    private val extrasFlag: Boolean,
    private val sourceType: Int,
    private val primaryId: String?
) : BaseFragment<MissionCreateBinding3, MissionViewModel>(), View.OnClickListener {

    companion object {
        private const val REQUEST_TYPE = 1
        private const val REQUEST_TIME = 2
        private const val REQUEST_REMIND = 3
        private const val REQUEST_LOOP = 4
    }

    override fun getLayoutId(): Int = R.layout.fragment_create_mission_layout

    override fun getVariableId(): Int = BR.viewModel

    override fun getViewModelClass(): Class<MissionViewModel> = MissionViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun initView() {
        viewModel.pageMode = sourceType
        viewModel.modelKey = primaryId
        missionData?.takeIf { it.isNotEmpty() }?.let { viewModel.planStartDayLiveData.value = it }
        if (missionId != null) {
            viewModel.isRepeatEdit = extrasFlag
            viewModel.loadMissionDetail(missionId, secondaryId, missionData)
        } else {
            viewModel.startTimeLiveData.value = if (!missionData.isNullOrEmpty()) NumberLabelFormatter.parseDate(missionData) else Date()
            viewModel.estimatedTimeLiveData.value = 30
            viewModel.ratingLiveData.value = viewModel.defaultRating
            viewModel.isDataLoaded = true
        }
        val root = binding.root
        intArrayOf(R.id.ll_select_type, R.id.ll_select_time, R.id.tv_remind_time, R.id.tv_select_cycle).forEach {
            root.findViewById<View>(it)?.setOnClickListener(this)
        }
    }

    fun bindDetail(detail: MissionDetailBo?) {
        detail ?: return
        viewModel.bindMissionDetail(detail)
    }

    fun setRemarkText(text: String?) {
        text ?: return
        viewModel.memoLiveData.value = text
    }

    fun isSubmittable(): Boolean = viewModel.hasUnsavedChanges()

    fun onNextClicked() {
        if (extrasFlag) viewModel.submitUpdateMission() else viewModel.submitCreateMission()
    }

    override fun onClick(v: View?) {
        val context = requireContext()
        when (v?.id) {
            R.id.ll_select_type -> startActivityForResult(Intent(context, ChooseTypeActivity::class.java)
                .putExtra("data", viewModel.taskTypeLiveData.value), REQUEST_TYPE)
            R.id.ll_select_time -> startActivityForResult(Intent(context, ChooseMissionTimeActivity::class.java)
                .putExtra("data", viewModel.startTimeLiveData.value)
                .putExtra("extras", viewModel.estimatedTimeLiveData.value ?: 0)
                .putExtra("mission_is_all_time", viewModel.wholeDayLiveData.value == true), REQUEST_TIME)
            R.id.tv_remind_time -> startActivityForResult(Intent(context, ChooseRemindTimeActivity::class.java)
                .putExtra("data", viewModel.remindTypeLiveData.value)
                .putExtra("extras", viewModel.wholeDayLiveData.value == true), REQUEST_REMIND)
            R.id.tv_select_cycle -> startActivityForResult(Intent(context, MissionLoopActivity::class.java)
                .putExtra("data", formatUtcIso(viewModel.startTimeLiveData.value?.time))
                .putExtra("extras", formatUtcIso(viewModel.planEndDateLiveData.value?.time))
                .putExtra("mission_loop_days", viewModel.cycleListLiveData.value), REQUEST_LOOP)
        }
    }

    @Deprecated("results of the form's choosers")
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_TYPE -> {
                viewModel.taskTypeLiveData.value = data.getSerializableExtra("data") as ConstantItemBean? ?: return
                viewModel.predictEfScoreFromForm()
            }
            REQUEST_TIME -> {
                (data.getSerializableExtra("data") as Date?)?.let { viewModel.startTimeLiveData.value = it }
                viewModel.estimatedTimeLiveData.value = data.getIntExtra("extras", 0)
                viewModel.wholeDayLiveData.value = data.getBooleanExtra("mission_is_all_time", false)
                viewModel.endTimeLiveData.value = null
                viewModel.predictEfScoreFromForm()
            }
            REQUEST_REMIND -> viewModel.remindTypeLiveData.value = data.getSerializableExtra("data") as ConstantItemBean?
            REQUEST_LOOP -> {
                viewModel.cycleListLiveData.value = data.getSerializableExtra("extras") as ArrayList<ConstantItemBean?>?
                viewModel.planEndDateLiveData.value = parseTime(data.getStringExtra("data"), "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            }
        }
    }
}
