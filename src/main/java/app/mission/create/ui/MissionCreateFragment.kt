/*
 * The fragment is the form for creating or editing a mission, and it shares one MissionViewModel
 * with its host activity, whose store owns it. initView either asks the view model to load an
 * existing mission or fills in defaults for a new one, then wires the clickable rows and the
 * horizontal media grid. Observers copy LiveData values into the views. Clicks open chooser
 * activities whose results onActivityResult writes back into LiveData, while EventBus events from
 * the checklist screen and the voice memo's delete update the view model. The host drives saving
 * through bindDetail, setRemarkText, isSubmittable and onNextClicked.
 */
package app.mission.create.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.BR
import app.core.router.RouteNavigator
import app.databinding2.MissionCreateBinding3
import app.media.adapter.AddImageProvider
import app.media.adapter.AddMediaItem
import app.media.adapter.AddVideoProvider
import app.media.adapter.AddVoiceProvider
import app.media.adapter.FeedbackRecyclerAdapter
import app.media.adapter.VideoMediaItem
import app.media.engine.GlideImageEngine
import app.model.bean.InventoryMapHolder
import app.model.bean.TextHolder
import app.ui.base.BaseFragment
import app.util.JsonUtils
import app.util.formatDate
import app.util.formatUtcIso
import app.util.parseTime
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.MissionViewModel
import com.welranex.cognition.business_mission.create.loop.MissionLoopActivity
import com.welranex.cognition.business_mission.create.remind.ChooseRemindTimeActivity
import com.welranex.cognition.business_mission.create.time.ChooseMissionTimeActivity
import com.welranex.cognition.business_mission.create.type.ChooseTypeActivity
import com.welranex.cognition.business_mission.voiceinput.VoiceInputActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import mission.create.util.NumberLabelFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date

/**
 * 创建/编辑任务的表单（CreateMissionActivity 承载），与宿主共用 MissionViewModel
 * missionId/secondaryId 为任务 id、记录 id（编辑或复制时），missionData 为计划日，
 * extrasFlag 为 true 时保存为修改，否则新建
 */
class MissionCreateFragment(
    private val missionId: String? = null,
    private val secondaryId: String? = null,
    private val missionData: String? = null,
    private val extrasFlag: Boolean = false,
    private val sourceType: Int = 0,
    private val primaryId: String? = null
) : BaseFragment<MissionCreateBinding3, MissionViewModel>(), View.OnClickListener {

    /**
     * Request codes tell the choosers' results apart in onActivityResult, so each one must stay
     * distinct from the others.
     */
    companion object {
        private const val REQUEST_TYPE = 1
        private const val REQUEST_TIME = 2
        private const val REQUEST_REMIND = 3
        private const val REQUEST_LOOP = 4
        private const val REQUEST_VOICE = 5
    }

    /**
     * This stays null until initView builds it; the observer's safe call skips any list that
     * arrives before then.
     */
    private var mediaAdapter: FeedbackRecyclerAdapter<NodeBo<Any>>? = null

    override fun getLayoutId(): Int = R.layout.fragment_create_mission_layout

    override fun getVariableId(): Int = BR.viewModel

    override fun getViewModelClass(): Class<MissionViewModel> = MissionViewModel::class.java

    /**
     * Scoping the view model to the activity lets the host and this fragment read and write the
     * same instance.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun initView() {
        // Both values are set before either branch runs, so the load request and the defaults both
        // see them.
        viewModel.pageMode = sourceType
        viewModel.modelKey = primaryId
        // A non-null missionId means an existing mission: its detail is requested, and extrasFlag
        // is also the flag that later picks update over create.
        if (missionId != null) {
            // the day goes to the request alone: the form takes the times of that day's record
            viewModel.isRepeatEdit = extrasFlag
            viewModel.loadMissionDetail(missionId, secondaryId, missionData)
        } else {
            // Null and empty missionData are treated the same way: the plan start day is left as
            // it is and the start time becomes now.
            missionData?.takeIf { it.isNotEmpty() }?.let { viewModel.planStartDayLiveData.value = it }
            viewModel.startTimeLiveData.value = if (!missionData.isNullOrEmpty()) NumberLabelFormatter.parseDate(missionData) else Date()
            // A new mission defaults to 30 minutes, so showTime shows an end half an hour after
            // the start, for example 09:00 to 09:30.
            viewModel.estimatedTimeLiveData.value = 30
            viewModel.ratingLiveData.value = viewModel.defaultRating
            viewModel.loadRemindTypeDefault()
            // No request runs for a new mission, so the loaded flag is set here directly.
            viewModel.isDataLoaded = true
        }
        val root = binding.root
        // The safe call skips any of these ids that the inflated layout does not contain.
        intArrayOf(R.id.ll_select_type, R.id.ll_select_time, R.id.tv_remind_time, R.id.tv_select_cycle).forEach {
            root.findViewById<View>(it)?.setOnClickListener(this)
        }
        // the checklist's "add"/"added" text opens the checklist, which posts its lists back on save
        binding.tvSubmit.setOnClickListener { openChecklist() }
        // the media grid as the view model lays it out: media and the "add" cells for a voice memo
        // (1004), pictures (1005) and a video (1006)
        mediaAdapter = FeedbackRecyclerAdapter(viewModel, viewModel.setPicVideoMode(3, 1),
            arrayListOf(AddMediaItem(true), VideoMediaItem(true), AddVoiceProvider(), AddImageProvider(), AddVideoProvider()))
        // The media cells lie in one horizontal row.
        binding.headerView.mediaList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.headerView.mediaList.adapter = mediaAdapter
    }

    /**
     * Each list is looked up by its key in the current map; when the map has not been set yet,
     * null is handed to toJsonAny for all three.
     */
    private fun openChecklist() {
        val lists = viewModel.coreTaskMapLiveData.value
        RouteNavigator.navigateWithBundle("/mission/detail/inventory", requireContext(), bundleOf(
            "data1" to JsonUtils.getInstance().toJsonAny(lists?.get("beforeHand")),
            "data2" to JsonUtils.getInstance().toJsonAny(lists?.get("processingHand")),
            "data3" to JsonUtils.getInstance().toJsonAny(lists?.get("afterHand"))))
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emitted list replaces the adapter's whole content.
        viewModel.itemListLiveData.observe(viewLifecycleOwner) { mediaAdapter?.setList(it) }
        // 1, 2: the pictures' and the video's "add" open the gallery; 3: the voice memo's "add"
        viewModel.positionLiveData.observe(viewLifecycleOwner) {
            // Any value other than 1, 2 or 3 is ignored.
            when (it) {
                1 -> openGallery(PictureMimeType.ofImage())
                2 -> openGallery(PictureMimeType.ofVideo())
                3 -> startActivityForResult(Intent(requireContext(), VoiceInputActivity::class.java), REQUEST_VOICE)
            }
        }
        // the time part: start day and time, end time and duration, remind time and repeat
        viewModel.startTimeLiveData.observe(viewLifecycleOwner) { showTime() }
        // Both observers call showTime because the end time depends on the start and the duration
        // together.
        viewModel.estimatedTimeLiveData.observe(viewLifecycleOwner) { showTime() }
        // A null remind type sets the text to null, which empties the row.
        viewModel.remindTypeLiveData.observe(viewLifecycleOwner) { binding.root.findViewById<TextView>(R.id.tv_remind_time)?.text = it?.confValue }
        viewModel.cycleListLiveData.observe(viewLifecycleOwner) {
            binding.root.findViewById<TextView>(R.id.tv_select_cycle)?.text = NumberLabelFormatter.formatCycle(it)
        }
        // Only a non-null media's URL is handed to the player view.
        viewModel.mainMediaLiveData.observe(viewLifecycleOwner) { it?.let { binding.headerView.audioRecordPlayView.setAudioUrl(it.fileUrl) } }
    }

    /**
     * The labels are rebuilt from the current LiveData values rather than from an observer's
     * argument, so one method serves both observers.
     */
    private fun showTime() {
        val root = binding.root
        val start = viewModel.startTimeLiveData.value
        // A missing duration counts as 0 minutes, so the end shown equals the start.
        val minutes = viewModel.estimatedTimeLiveData.value ?: 0
        // The label is formed relative to the current date; when the formatter returns null, the
        // three start views keep their old text.
        NumberLabelFormatter.formatDateLabel(Date(), start)?.let {
            root.findViewById<TextView>(R.id.tv_select_start_day)?.text = it.year
            root.findViewById<TextView>(R.id.tv_select_start_date)?.text = it.date
            root.findViewById<TextView>(R.id.tv_select_start_time)?.text = it.time
        }
        // The end is the start plus the duration, shown as HH:mm; for example, 09:40 plus 30
        // minutes gives 10:10.
        root.findViewById<TextView>(R.id.tv_select_start_time_end)?.text = formatDate(NumberLabelFormatter.addMinutes(start, minutes), "HH:mm")
        root.findViewById<TextView>(R.id.tv_select_cost_time)?.text = NumberLabelFormatter.formatDuration(minutes)
    }

    /**
     * The gallery allows one compressed item, and the chosen file path goes to uploadPicVideos as
     * a one-element list.
     */
    private fun openGallery(mimeType: Int) {
        PictureSelector.create(this)
            .openGallery(mimeType)
            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The compressed path is used when present; otherwise the real path is used.
                    result?.let { viewModel.uploadPicVideos(it.mapTo(ArrayList()) { item -> item.compressPath ?: item.realPath }) }
                }

                // Cancelling leaves the form unchanged.
                override fun onCancel() = Unit
            })
    }

    /**
     * Delivery on the main thread is required because the view model's LiveData values are set
     * directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: InventoryMapHolder) {
        viewModel.updateCoreTaskList(event.inventoryByCategory)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: TextHolder) {
        // the voice memo's delete
        viewModel.mainMediaLiveData.value = null
    }

    /**
     * A null detail is ignored, so the form keeps what it shows.
     */
    fun bindDetail(detail: MissionDetailBo?) {
        detail ?: return
        viewModel.bindMissionDetail(detail)
    }

    /** The scheme's id (data2 of a scheme's detail): the mission is started from that scheme (guideId). */
    fun setRemarkText(text: String?) {
        // A null text keeps any earlier guideId.
        text ?: return
        viewModel.guideId = text
    }

    /**
     * The host's save control is gated on whether the view model reports unsaved changes.
     */
    fun isSubmittable(): Boolean = viewModel.hasUnsavedChanges()

    fun onNextClicked() {
        // The same extrasFlag given at construction decides between update and create.
        if (extrasFlag) viewModel.submitUpdateMission() else viewModel.submitCreateMission()
    }

    /**
     * Each chooser gets the current values as "data" and "extras" extras and reports back under
     * its request code.
     */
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
            // The loop chooser gets the start and plan end times as UTC ISO strings, and the
            // current repeat days as a separate extra.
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
        // A cancelled chooser or a result without an Intent leaves the form untouched.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_TYPE -> {
                // When the result holds no type, the early return runs before the assignment, so
                // both the type and the prediction stay unchanged.
                viewModel.taskTypeLiveData.value = data.getSerializableExtra("data") as ConstantItemBean? ?: return
                viewModel.predictEfScoreFromForm()
            }
            REQUEST_TIME -> {
                (data.getSerializableExtra("data") as Date?)?.let {
                    viewModel.onStartDateChanged(it)
                    viewModel.startTimeLiveData.value = it
                }
                // Missing extras fall back to 0 minutes and a day that is not whole.
                viewModel.estimatedTimeLiveData.value = data.getIntExtra("extras", 0)
                viewModel.wholeDayLiveData.value = data.getBooleanExtra("mission_is_all_time", false)
                // Every time result resets the end time to null.
                viewModel.endTimeLiveData.value = null
                // A new type or a new time both trigger a fresh score prediction from the form.
                viewModel.predictEfScoreFromForm()
            }
            REQUEST_REMIND -> viewModel.remindTypeLiveData.value = data.getSerializableExtra("data") as ConstantItemBean?
            REQUEST_LOOP -> {
                // The loop chooser returns the days under "extras" and the end date under "data",
                // the reverse of the keys used for the time chooser's result.
                viewModel.cycleListLiveData.value = data.getSerializableExtra("extras") as ArrayList<ConstantItemBean?>?
                viewModel.planEndDateLiveData.value = parseTime(data.getStringExtra("data"), "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            }
            REQUEST_VOICE -> data.getStringExtra("data")?.let {
                // The cast lets uploadAudio write the uploaded media into the same LiveData that
                // the player observes.
                viewModel.uploadAudio(it, viewModel.mainMediaLiveData as MutableLiveData<ServerMediaBo?>)
            }
        }
    }
}
