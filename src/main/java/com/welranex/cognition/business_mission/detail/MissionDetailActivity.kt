/*
 * Shows the details of one mission for a child user and offers actions that depend on the
 * mission's status. initData reads the task id, record id, planned start day and read-only flags
 * from the launching intent, then asks the view model to load the detail. observeViewModel then
 * reacts to each LiveData the view model publishes: it fills the status header, schedule labels,
 * tags, attachments and reward text, and rebuilds the action row through updateActions. Buttons
 * and lazily built dialogs call back into the view model, whose result LiveData trigger the next
 * step, such as opening the copy screen or a delete dialog. A MissionChangedEvent from the event
 * bus reloads the detail, so edits made on other screens appear here.
 */
package com.welranex.cognition.business_mission.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.CacheHelper
import app.core.router.RouteNavigator
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.core.util.NumberParser
import app.ui.dialog.ConfirmDialogBuilder
import app.shared.core.common.event.bean.MissionChangedEvent
import app.media.adapter.AddMediaItem
import app.media.adapter.FeedbackRecyclerAdapter
import app.media.adapter.VideoMediaItem
import app.upload.listener.FileUploader
import app.util.UserUtils
import app.util.ViewUtils
import app.util.convertDateFormat
import app.util.getCachedCommonConstants
import app.util.parseTime
import app.util.previewMedia
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.util.toLocalMedia
import app.callback.WebViewLauncher
import app.BR as BindingVariables
import app.databinding2.MissionDetailBinding
import app.mission.dialog.AwardEfRuleDialog
import app.mission.dialog.MissionCompleteGuideDialog
import app.mission.dialog.MissionCycleDeleteDialog
import app.mission.dialog.MissionDeleteDialog
import app.mission.dialog.MissionMoreOptDialog
import mission.evaluate.MissionEvaluateFragment
import mission.create.util.NumberLabelFormatter
import com.blankj.utilcode.util.FragmentUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.MissionViewModel
import com.welranex.cognition.business_mission.detail.evaluate.EvaluateDetailActivity
import com.welranex.cognition.business_mission.detail.evaluate.MissionEvaluateActivity
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.home.PlanStatus
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

@Route(extras = 4369, path = "/mission/create/mission_detail")
class MissionDetailActivity : BaseActivity<MissionDetailBinding, MissionDetailViewModel>() {
    /**
     * Task id from the "data" extra. It is replaced whenever a MissionChangedEvent carries a task
     * id, and it is reused for reloads and for the inventory navigation.
     */
    private var taskId: String? = null
    /**
     * Record id from the "id2" extra. It is passed with taskId on loads and inventory navigation,
     * and bus events do not change it.
     */
    private var recordId: String? = null
    /**
     * Planned start day from the "extras" extra. initData copies it into planStartDayLiveData, and
     * the inventory navigation forwards it unchanged.
     */
    private var extras: String? = null
    /**
     * Set from "data1". When true, the whole action row is hidden, the reward text is not set, and
     * the completion guide dialog is suppressed.
     */
    private var isReadOnly: Boolean = false
    /**
     * Set from "data2". It is only used, together with isReadOnly, to suppress the completion
     * guide dialog.
     */
    private var isFromEvaluate: Boolean = false
    /**
     * The evaluation fragment currently in fragment_container. showProgressFragment replaces it
     * with a new instance on every finished-detail emission.
     */
    private var progressFragment: MissionEvaluateFragment? = null
    /**
     * Created once by initAdapter on the first item-list emission and then reused for later lists.
     */
    private var recyclerAdapter: FeedbackRecyclerAdapter<NodeBo<Any>>? = null
    /**
     * Buffer for the action views built by updateActions. It is cleared at the start of every
     * rebuild and then copied into rowSeventh.
     */
    private val menuViews: ArrayList<View> by lazy {
        ArrayList()
    }
    /**
     * The "confirm" label sits on the negative button, so onNegativeClick is the confirm path.
     * Here it asks the view model to check today's missions, while the cancel button only closes
     * the dialog.
     */
    private val replaceStartDialog: ConfirmDialogBuilder by lazy {
        ConfirmDialogBuilder.Builder()
                .setContext(this)
                .setPositiveText(SpanStringUtils.getString(R.string.common_str_cancel))
                .setNegativeText(SpanStringUtils.getString(R.string.common_str_confirm))
                .setMessage(SpanStringUtils.getString(R.string.mission_detail_confirm_replace_start_mission))
                .withOnClickListener(object : ConfirmDialogBuilder.ButtonClickListener() {
                    override fun onNegativeClick(view: View) {
                        viewModel.checkTodayMissions()
                    }
                })
                .build()
    }
    /**
     * Same button layout as replaceStartDialog. Confirming calls finishMission.
     */
    private val replaceFinishDialog: ConfirmDialogBuilder by lazy {
        ConfirmDialogBuilder.Builder()
                .setContext(this)
                .setPositiveText(SpanStringUtils.getString(R.string.common_str_cancel))
                .setNegativeText(SpanStringUtils.getString(R.string.common_str_confirm))
                .setMessage(SpanStringUtils.getString(R.string.mission_detail_confirm_replace_finish_mission))
                .withOnClickListener(object : ConfirmDialogBuilder.ButtonClickListener() {
                    override fun onNegativeClick(view: View) {
                        viewModel.finishMission()
                    }
                })
                .build()
    }
    /**
     * Its content is set again by the missionDetailLiveData observer before each show, so the text
     * names the mission that conflicts. Confirming calls suspendTask.
     */
    private val finishMissionDialog: ConfirmDialogBuilder by lazy {
        ConfirmDialogBuilder.Builder()
                .setContext(this)
                .setPositiveText(SpanStringUtils.getString(R.string.common_str_cancel))
                .setNegativeText(SpanStringUtils.getString(R.string.common_str_confirm))
                .setTextColor(Color.parseColor("#FF3B30"))
                .setMessage(SpanStringUtils.getString(R.string.mission_detail_confirm_finish_mission))
                .withOnClickListener(object : ConfirmDialogBuilder.ButtonClickListener() {
                    override fun onNegativeClick(view: View) {
                        viewModel.suspendTask()
                    }
                })
                .build()
    }
    /**
     * Each of these dialogs receives the view model, so the user's choice goes straight to it.
     * Each dialog is built on first use.
     */
    private val moreDialog: MissionMoreOptDialog by lazy { MissionMoreOptDialog(this, viewModel) }
    private val deleteDialog: MissionDeleteDialog by lazy { MissionDeleteDialog(this, viewModel) }
    private val evaluateDialog: MissionCycleDeleteDialog by lazy { MissionCycleDeleteDialog(this, viewModel) }
    private val confirmDialog: MissionCompleteGuideDialog by lazy { MissionCompleteGuideDialog(this, viewModel) }
    private val mediaAdapterHelper: AwardEfRuleDialog by lazy {
        AwardEfRuleDialog(this)
    }
    /**
     * One Intent shared by openEvaluate and openEvaluateDetail. Each call sets the target class
     * and overwrites its own extras before starting the activity.
     */
    private val intentHolder: Intent by lazy { Intent() }

    override fun getViewModelClass(): Class<MissionDetailViewModel> =
        MissionDetailViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.activity_mission_detail_layout

    override fun getVariableId(): Int =
        BindingVariables.viewModel

    /**
     * Enabled because onBusEvent subscribes to MissionChangedEvent.
     */
    override fun isEventBusEnabled(): Boolean =
        true

    override fun isStatusBarTransparent(): Boolean =
        true

    /**
     * Reads the launch extras. userId falls back to the current child id when "id1" is absent.
     * Loading starts only when "data" is present; otherwise nothing loads until a bus event
     * arrives.
     */
    override fun initData() {
        taskId = intent.getStringExtra("data")
        recordId = intent.getStringExtra("id2")
        extras = intent.getStringExtra("extras")
        isReadOnly = intent.getBooleanExtra("data1", false)
        isFromEvaluate = intent.getBooleanExtra("data2", false)
        viewModel.userId = intent.getStringExtra("id1") ?: UserUtils.getCurrentChildId()
        taskId?.run {
            // The start day is set before the load starts, so the date label in the detail
            // observer is computed from this value rather than from the detail's own dates.
            viewModel.planStartDayLiveData.value = extras
            viewModel.loadMissionDetail(this, recordId)
        }
    }

    /**
     * Wires click handlers that do not depend on the loaded data; the handlers read the current
     * detail only when tapped.
     */
    override fun initView4() {
        ViewUtils.addStatusBarPadding(binding.contentLayout, this)
        binding.audioRecordPlayView.setDeleteIconVisible(false)
        // An empty listener still makes the row clickable, so taps on it are consumed instead of
        // reaching views underneath.
        binding.rowSecond.setOnClickListener { }
        // Opens the guide web page only when the loaded detail has a guideUrl; the guideId is
        // passed as data.
        binding.footerSubText.setOnClickListener {
            viewModel.taskDetailLiveData.value?.guideUrl?.let {
                WebViewLauncher.Builder()
                        .withContext(applicationContext)
                        .withProgressEnabled(true)
                        .withTargetUrl(it)
                        .withData(viewModel.taskDetailLiveData.value?.guideId).build().openBaseWebView()
            }
        }
        // Reveals the audio row in place of this title and loads the main audio.
        binding.shadowTitle.setOnClickListener {
            showAudioSection()
        }
        // Each of these three labels turns its displayed text back into a key with convertStrToKey
        // and opens the inventory screen. The source type, start day and ids are the same for all
        // three; only the key differs.
        binding.nameText.setOnClickListener {
            val key = MissionDetailBo.convertStrToKey(binding.nameText.text.toString())
            RouteNavigator.navigateWithBundle("/mission/detail/inventory", this, bundleOf(
                    Pair("source_type", 8738),
                    Pair("key", key),
                    Pair("extras", extras),
                    Pair("id", taskId),
                    Pair("id2", recordId)))
        }
        binding.priceText.setOnClickListener{
            val key = MissionDetailBo.convertStrToKey(binding.priceText.text.toString())
            RouteNavigator.navigateWithBundle("/mission/detail/inventory", this, bundleOf(
                    Pair("source_type", 8738),
                    Pair("key", key),
                    Pair("extras", extras),
                    Pair("id", taskId),
                    Pair("id2", recordId)))
        }
        binding.phoneText.setOnClickListener {
            val key = MissionDetailBo.convertStrToKey(binding.phoneText.text.toString())
            RouteNavigator.navigateWithBundle("/mission/detail/inventory", this, bundleOf(
                    Pair("source_type", 8738),
                    Pair("key", key),
                    Pair("extras", extras),
                    Pair("id", taskId),
                    Pair("id2", recordId)))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        super.observeViewModel()
        // A null detail is ignored. The steps run in this order: status header, type colour, tags,
        // schedule, actions, margins, guide dialog, reward and evaluation fragment.
        viewModel.taskDetailLiveData.observe(this, { data ->
            data?:return@observe
            // Stores the parsed task score on the view model for later use.
            viewModel.evaluateScore = NumberParser.parseInt(data.taskScore)
            // FINISHED and JOB_FINISHED share one icon and title; their description depends on
            // whether the parent's evaluation is published. Any status not listed, including an
            // unknown one, falls to the "wait start" entry.
            var statusData = when(data.taskStatus) {
                PlanStatus.PROGRESSING.value -> {
                    MissionDetailViewModel.LabelLookup.StatusData(R.mipmap.ic_status_ing,
                            SpanStringUtils.getString(R.string.mission_status_progressing),
                            SpanStringUtils.getString(R.string.mission_detail_do_not_disturb))
                }
                PlanStatus.SUSPEND.value -> {
                    MissionDetailViewModel.LabelLookup.StatusData(R.mipmap.ic_status_wait,
                            SpanStringUtils.getString(R.string.mission_status_suspend),
                            SpanStringUtils.getString(R.string.mission_detail_rest_for_better_start))
                }
                PlanStatus.FINISHED.value, PlanStatus.JOB_FINISHED.value -> {
                    MissionDetailViewModel.LabelLookup.StatusData(R.mipmap.ic_status_finish,
                            SpanStringUtils.getString(R.string.mission_status_finished),
                            SpanStringUtils.getString(if (data.isParentEvaluatePublished) {
                                R.string.mission_detail_complete_is_advance
                            } else {
                                R.string.mission_detail_parent_go_to_evaluate_quickly
                            }))
                }
                PlanStatus.EXPIRED.value -> {
                    MissionDetailViewModel.LabelLookup.StatusData(R.mipmap.ic_status_miss,
                            SpanStringUtils.getString(R.string.mission_status_unexecuted),
                            SpanStringUtils.getString(R.string.mission_detail_expect_mission))
                }
                else -> {
                    MissionDetailViewModel.LabelLookup.StatusData(R.mipmap.ic_status_wait,
                            SpanStringUtils.getString(R.string.mission_status_wait_start),
                            SpanStringUtils.getString(R.string.mission_detail_trust_child_efforts))
                }
            }
            binding.iconFifth.setImageResource(statusData.statusIcon)
            binding.levelText.text = statusData.statusTitle
            binding.footerText.text = statusData.statusDesc
            binding.iconSeventh?.setImageResource(viewModel.getEvaluatePublishedIcon())
            // Colours the type badge and label from the cached mission-type constant, using
            // color_00a8ff when the type is not found. If no constants are cached, the whole block
            // is skipped and the previous values stay.
            getCachedCommonConstants()?.apply {
                val missionType = findMissionTypeConstant(data.taskType)
                binding.iconFourth.backgroundTintList = ColorStateList.valueOf(missionType?.configColor ?: ContextCompat.getColor(applicationContext, R.color.color_00a8ff))
                binding.deadlineText.backgroundTintList = ColorStateList.valueOf(missionType?.configColor ?: ContextCompat.getColor(applicationContext, R.color.color_00a8ff))
                binding.deadlineText.text = missionType?.confValue
            }
            // The layout is cleared first so repeated emissions do not duplicate tags. The skill
            // tags are added first and the difficulty tag always comes last.
            binding.tagLayout.removeAllViews()
            if(!CollectionUtils.isEmpty(data.fittingExecutiveSkillsObject)) {
                data.fittingExecutiveSkillsObject.forEach {
                    binding.tagLayout.addView(viewModel.createQualityView(applicationContext, it))
                }
            }
            binding.tagLayout.addView(viewModel.createDifficultyView(applicationContext, data.ratingLevel))
            binding.footerSubText.visibility = View.GONE
            // For a whole-day mission, the "any time" text is shown, categoryText is hidden and
            // rowTenth gets a 28dp left margin. For a timed mission, planExecuteStartTime is shown
            // as HH:mm, or the raw planStartTime when that conversion returns null, and the margin
            // is 26dp.
            val wholeDay = data.isWholeDay
            binding.scoreText.text = if (wholeDay) {
                SpanStringUtils.getString(R.string.plan_calendar_mission_start_anntime)
            } else {
                convertDateFormat(data.planExecuteStartTime, "HH:mm") ?: data.planStartTime
            }
            binding.categoryText.visibility = if (wholeDay) View.GONE else View.VISIBLE
            binding.rowTenth.layoutParams?.apply {
                if(this is LinearLayout.LayoutParams) {
                    leftMargin = DensityUtils.dpToPx(if(wholeDay)28F else 26F)
                }
                // Reassigning the params makes the changed margin take effect.
                binding.rowTenth.layoutParams = this
            }
            // The start day is chosen in this order: planStartDayLiveData, then
            // planExecuteStartTime, then planStartDay. If the chosen string does not parse with
            // the pattern, now is used, so today is compared with itself.
            val now: Date = Date()
            val dateLabel = NumberLabelFormatter.helper.formatDateLabel(now,
                    parseTime(viewModel.planStartDayLiveData.value ?: (data.planExecuteStartTime ?: data.planStartDay), "yyyy-MM-dd'T'HH:mm:ss.SSSZZ") ?: now)
            // The formatter returns a pair of labels; a null result leaves both texts unchanged.
            dateLabel?.run {
                binding.remarkText.text = first
                binding.contentText.text = second
            }
            // The same duration string fills titleText and, for whole-day missions, the cost-time
            // text. Timed missions instead show the end time as HH:mm, falling back to
            // planEndTime.
            val duration = NumberLabelFormatter.helper.formatDuration(data.estimatedTime)
            binding.titleText.text = duration
            binding.statusText.text = if (data.isWholeDay) {
                SpanStringUtils.getFormattedString(R.string.mission_detail_mission_cost_time, duration)
            } else {
                SpanStringUtils.getFormattedString(R.string.mission_detail_end_time,
                        convertDateFormat(data.planExecuteEndTime, "HH:mm") ?: data.planEndTime)
            }
            updateActions(data.taskStatus)
            updateMemoMargin(data)
            // The guide dialog shows only for a finished, unevaluated mission that is not opened
            // for review and has no cache entry. The entry, keyed by taskId or else id, is written
            // before the dialog is shown, so later emissions skip it while the cache keeps that
            // entry.
            var isReview = isFromEvaluate || isReadOnly
            if(data.isMissionFinish && !data.isParentEvaluatePublished && !isReview
                    && TextUtils.isEmpty(CacheHelper.getCache(data.taskId ?: data.id))) {
                CacheHelper.saveCache(data.taskId ?: data.id, "1")
                confirmDialog.show()
            }
            // A finished mission shows its actual score as the acquired reward. Otherwise
            // predictEfScore is requested, and its result arrives through efScoreLiveData as a
            // predicted reward.
            if(!isReadOnly) {
                if(data.isMissionFinish) {
                    showEfCoin(NumberParser.parseInt(data.taskScore), true)
                } else {
                    viewModel.predictEfScore(data.taskType, data.ratingLevel, data.estimatedTime)
                }
            }
            // The fragment is only (re)added for finished missions; for other statuses any
            // existing fragment is left in place.
            showProgressFragment(data.isMissionFinish)
        })
        // The adapter is created on the first emission, and each list then replaces the previous
        // items.
        viewModel.itemListLiveData.observe(this, { data ->
            initAdapter()
            recyclerAdapter?.setList(data)
        })
        // The main audio URL is applied only once the detail is loaded and has no parent
        // evaluation URLs. A null media value is ignored.
        viewModel.mainMediaLiveData.observe(this, { data ->
            viewModel.taskDetailLiveData.value?.let {
                if (CollectionUtils.isEmpty(it.getParentEvaluationUrls())) {
                    data?.apply {
                        binding.audioRecordPlayView.setAudioUrl(this.fileUrl)
                    }
                }
            }
        })
        viewModel.startTimeLiveData.observe(this, { detail -> })
        // The reminder row is visible exactly when a reminder-type constant exists.
        viewModel.remindTypeLiveData.observe(this, { constant ->
            binding.rowEighth.setVisibility(if(constant != null) View.VISIBLE else View.GONE)
            binding.distanceText.text = constant?.confValue
        })
        // Shows the formatted cycle and the plan end day in the given date pattern. The row is
        // hidden for an empty list or when the first entry's key is "task_once"; because of
        // short-circuiting, list[0] is read only when the list is not empty.
        viewModel.cycleListLiveData.observe(this, { list ->
            val formatCycle = NumberLabelFormatter.helper.formatCycle(list)
            binding.typeText.text = SpanStringUtils.getFormattedString(R.string.mission_create_end_date_text, formatCycle,
                    convertDateFormat(viewModel.taskDetailLiveData.getValue()?.planEndDay, "yyyy年MM月dd日"))
            binding.rowFirst.setVisibility(if(CollectionUtils.isEmpty(list) || TextUtils.equals("task_once", list[0]?.confKey)) View.GONE else View.VISIBLE)
        })
        viewModel.remindTypeLiveData.observe(this, { remindType ->
            binding.distanceText.text = remindType?.confValue
        })
        // This stream carries the mission already in progress. Its name is quoted in the dialog
        // text, with a generic string when the name is null, and confirming suspends it.
        viewModel.missionDetailLiveData.observe(this, { data ->
            finishMissionDialog.
            setContent(SpanStringUtils.getFormattedString(R.string.mission_detail_other_mission_is_ing, "\""+(data?.taskName?:SpanStringUtils.getString(R.string.mission_detail_has_mission))+"\""))
            finishMissionDialog.show()
        })
        // These observers chain follow-up steps. refresh opens the copy screen, finish opens the
        // delete dialog, result deletes with "task_once" and submit deletes with "ALLLATER". The
        // emitted values are ignored, so every emission triggers the step.
        viewModel.refreshLiveData.observe(this, { result -> openCopyMission() })
        viewModel.finishLiveData.observe(this, { isFinished -> requestDeleteMission() })
        viewModel.resultLiveData.observe(this, { success -> viewModel.deleteMission("task_once") })
        viewModel.submitLiveData.observe(this, { taskId -> viewModel.deleteMission("ALLLATER") })
        // Predicted reward; non-finished missions reach here through the predictEfScore request.
        viewModel.efScoreLiveData.observe(this, { efScore ->
            showEfCoin(NumberParser.parseInt(efScore), false)
        })
    }

    /**
     * The top margin is chosen by priority: memo 18dp, then audio 28dp, then picture or video
     * 36dp. With none of these, the margin is left as it was. iconThird must sit in a
     * LinearLayout, or the cast throws.
     */
    fun updateMemoMargin(data: MissionDetailBo?) {
        data?.let { detail ->
            val colParams = binding.iconThird.layoutParams as LinearLayout.LayoutParams
            var marginPx = 0
            if(!TextUtils.isEmpty(detail.memo)) {
                marginPx = DensityUtils.dpToPx(18F)
            } else if(detail.hasAudioAttachment()) {
                marginPx = DensityUtils.dpToPx(28F)
            } else if(detail.hasPicVideoAttachment()) {
                marginPx = DensityUtils.dpToPx(36F)
            }
            if(marginPx > 0) {
                colParams.topMargin = marginPx
                binding.iconThird.layoutParams = colParams
            }
        }
    }

    /**
     * Opens the create screen with the loaded task and record ids, start day and user. The only
     * difference from openEditMission is the false flag passed to createArguments; the ids are
     * null if no detail has loaded yet.
     */
    fun openCopyMission() {
        this.navigateTo("/mission/create/create_mission", MissionViewModel.createArguments(viewModel.taskDetailLiveData.value?.taskId,
                viewModel.taskDetailLiveData.value?.recordId, viewModel.planStartDayLiveData.value, false, viewModel.userId))
    }

    fun openEditMission() {
        this.navigateTo("/mission/create/create_mission", MissionViewModel.createArguments(viewModel.taskDetailLiveData.value?.taskId,
                viewModel.taskDetailLiveData.value?.recordId, viewModel.planStartDayLiveData.value, true, viewModel.userId))
    }

    fun remindMission() {
        viewModel.sendReminder()
    }

    /**
     * One-time missions ("task_once") get deleteDialog, recurring missions get the cycle-delete
     * dialog, and a missing detail also falls back to deleteDialog. finishLiveData routes here as
     * well.
     */
    fun requestDeleteMission() {
        if(null != viewModel.taskDetailLiveData.value) {
            if (TextUtils.equals(viewModel.taskDetailLiveData.value?.taskCycleConf, "task_once")) {
                deleteDialog.show()
            } else {
                evaluateDialog.show()
            }
        }
        if(null == viewModel.taskDetailLiveData.value) {
            deleteDialog.show()
        }
    }

    /**
     * On completion, any existing fragment is removed and a fresh MissionEvaluateFragment is added
     * to fragment_container, so each finished emission shows a new instance. When not complete,
     * nothing changes.
     */
    fun showProgressFragment(complete: Boolean) {
        if(complete) {
            progressFragment?.run {
                FragmentUtils.remove(this)
            }
            progressFragment = MissionEvaluateFragment()
            progressFragment?.let {
                FragmentUtils.add(supportFragmentManager, it, R.id.fragment_container)
            }
        }
    }

    /**
     * Shows the reward row, choosing the "acquired" or "predicted" template from finish. The score
     * is clamped at zero, so -5 displays as "0", and the listener styles it red and bold.
     */
    fun showEfCoin(score: Int, finish: Boolean) {
        binding.rowSecond.setVisibility(View.VISIBLE)
        binding.durationText.text = SpanStringUtils.buildSpannable(SpanStringUtils.getString(if(finish) R.string.mission_detail_finish_acquire_ef_coin else R.string.mission_detail_predict_ef_coin),
                object : SpanListener() {
                    override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
                        spanUtils.setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_f24b40)).setBold()
                    }
                }, kotlin.math.max(0, score).toString()).create()

    }

    /**
     * Does nothing while the main media is still null.
     */
    fun loadAudio() {
        val media = viewModel.mainMediaLiveData.value
        media?.let {
            binding.audioRecordPlayView.setAudioUrl(it.fileUrl)
        }
    }

    /**
     * Swaps the collapsed title for the audio row, then loads the audio into its player.
     */
    fun showAudioSection() {
        binding.rowFifth.setVisibility(View.VISIBLE)
        binding.shadowTitle.visibility = View.GONE
        loadAudio()
    }

    /**
     * Builds the attachment adapter only once. A tapped video ServerMediaBo opens the video player
     * with its URL. Other ServerMediaBo items open a preview that uses position as an index into
     * viewModel.mediaList, so the adapter items and mediaList must be in the same order. Items
     * that are not ServerMediaBo ignore taps.
     */
    fun initAdapter() {
        if(null == recyclerAdapter) {
            recyclerAdapter = FeedbackRecyclerAdapter<NodeBo<Any>>(viewModel, viewModel.setPicVideoMixMode(100, false),
                    arrayListOf(AddMediaItem(false), VideoMediaItem(false))).apply {
                setOnItemClickListener { adapter, view, position ->
                    getItem(position).run {
                        if(bean is ServerMediaBo) {
                            if(FileUploader.isVideo(bean as ServerMediaBo)) {
                                RouteNavigator.navigateWithString("/common/video/video_player", this@MissionDetailActivity,
                                        "data", (bean as ServerMediaBo).fileUrl)
                                return@setOnItemClickListener
                            }
                            previewMedia(this@MissionDetailActivity, position, toLocalMedia(viewModel.mediaList))
                        }
                    }
                }
            }
            // A horizontal strip whose nested scrolling is turned off.
            binding.attachmentList.setNestedScrollingEnabled(false)
            binding.attachmentList.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false))
            binding.attachmentList.setAdapter(recyclerAdapter)
        }
    }

    /**
     * Rebuilds the action row from the status; a read-only screen hides the row instead. UNSTART
     * and EXPIRED with an expired evaluation get more, modify, remind and replace-start. Otherwise
     * they get delete and copy, and UNSTART also gets modify. PROGRESSING and SUSPEND get pause or
     * continue plus replace-finish, centred. A null status leaves the row untouched, and other
     * statuses leave it visible but empty.
     */
    fun updateActions(status: String?) {
        if(isReadOnly) {
            binding.rowSeventh.setVisibility(View.GONE)
            return
        }
        status?.run {
            // The buffer is cleared first so actions from the previous status are not carried
            // over.
            menuViews.clear()
            this@MissionDetailActivity.binding.rowSeventh.setVisibility(View.VISIBLE)
            this@MissionDetailActivity.binding.rowSeventh.setHorizontalGravity(Gravity.RIGHT)
            if(this == PlanStatus.UNSTART.value) {
                if(viewModel.isEvaluateExpired()) {
                    menuViews.add(viewModel.createInfoView(applicationContext, SpanStringUtils.getString(R.string.mission_detail_more)).apply {
                        setOnClickListener {
                            moreDialog.show()
                        }
                    })
                    menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_modify_mission)).apply {
                        setOnClickListener {
                            openEditMission()
                        }
                    })
                    menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_mission_remind)).apply {
                        setOnClickListener {
                            remindMission()
                        }
                    })
                    menuViews.add(viewModel.createTagView(applicationContext, SpanStringUtils.getString(R.string.mission_detail_replace_start)).apply {
                        setOnClickListener {
                            replaceStartDialog.show()
                        }
                    })
                } else {
                    menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_delete_mission)).apply {
                        setOnClickListener {
                            requestDeleteMission()
                        }
                    })
                    menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_copy_create)).apply {
                        setOnClickListener {
                            openCopyMission()
                        }
                    })
                    menuViews.add(viewModel.createTagView(applicationContext, SpanStringUtils.getString(R.string.mission_detail_modify_mission)).apply {
                        setOnClickListener {
                            openEditMission()
                        }
                    })
                }
            } else if(this == PlanStatus.PROGRESSING.value || this == PlanStatus.SUSPEND.value) {
                val isSuspend = this == PlanStatus.SUSPEND.value
                this@MissionDetailActivity.binding.rowSeventh.setHorizontalGravity(Gravity.CENTER)
                //继续任务/暂停任务
                menuViews.add(viewModel.createGradientButton(applicationContext, SpanStringUtils.getString(if (isSuspend) R.string.mission_detail_continue_mission else R.string.mission_detail_pause_mission)).apply {
                    setOnClickListener {
                        // Continuing runs through checkTodayMissions, the same check that
                        // replaceStartDialog uses, rather than resuming directly.
                        if (isSuspend) {
                            viewModel.checkTodayMissions()
                        } else {
                            viewModel.suspendMission()
                        }
                    }
                })
                menuViews.add(viewModel.createFilledButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_replace_finish))
                        .apply {
                            setOnClickListener {
                                replaceFinishDialog.show()
                            }
                        })
            } else if(this == PlanStatus.EXPIRED.value) {
                if(viewModel.isEvaluateExpired()) {
                    menuViews.add(viewModel.createInfoView(applicationContext, SpanStringUtils.getString(R.string.mission_detail_more)).apply {
                        setOnClickListener {
                            moreDialog.show()
                        }
                    })
                    menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_modify_mission)).apply {
                        setOnClickListener {
                            openEditMission()
                        }
                    })
                    menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_mission_remind)).apply {
                        setOnClickListener {
                            remindMission()
                        }
                    })
                    menuViews.add(viewModel.createTagView(applicationContext, SpanStringUtils.getString(R.string.mission_detail_replace_start)).apply {
                        setOnClickListener {
                            replaceStartDialog.show()
                        }
                    })
                } else {
                    menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_delete_mission)).apply {
                        setOnClickListener {
                            requestDeleteMission()
                        }
                    })
                    menuViews.add(viewModel.createTagView(applicationContext, SpanStringUtils.getString(R.string.mission_detail_copy_create)).apply {
                        setOnClickListener {
                            openCopyMission()
                        }
                    })
                }
            } else if(this == PlanStatus.FINISHED.value || this == PlanStatus.JOB_FINISHED.value) {
                menuViews.add(viewModel.createOutlineButton(applicationContext, SpanStringUtils.getString(R.string.mission_detail_copy_create)).apply {
                    setOnClickListener {
                        openCopyMission()
                    }
                })
                // The evaluate button is added only while no parent evaluation is published.
                val evaluated = viewModel.taskDetailLiveData.value?.isParentEvaluatePublished == true
                if(!evaluated) {
                    menuViews.add(viewModel.createTagView(applicationContext, SpanStringUtils.getString(if (evaluated) R.string.mission_detail_watch_evaluate else R.string.mission_detail_go_to_evaluate), if (evaluated) 0 else R.mipmap.common_ef_coin_icon).apply {
                        setOnClickListener {
                            // The detail is re-read at click time. A published evaluation opens
                            // its detail, a job-finished mission shows the "cannot evaluate"
                            // message, and any other mission opens the evaluation screen.
                            viewModel.taskDetailLiveData.value?.run {
                                if(isParentEvaluatePublished) {
                                    openEvaluateDetail()
                                } else if(isMissionJobFinish) {
                                    showMessage(SpanStringUtils.getString(R.string.mission_detail_expired_can_not_evaluate))
                                } else{
                                    //家长评价
                                    openEvaluate()
                                }

                            }
                        }
                    })
                }
            }
            // The old views are replaced in one step, and menuViews order becomes the on-screen
            // order.
            this@MissionDetailActivity.binding.rowSeventh.removeAllViews()
            menuViews.forEach {
                this@MissionDetailActivity.binding.rowSeventh.addView(it)
            }
        }
    }

    /**
     * Passes the user, task, record and start day under the same keys that initData reads.
     */
    fun openEvaluate() {
        intentHolder.setClass(this, MissionEvaluateActivity::class.java)
        intentHolder.putExtra("id1", viewModel.userId)
        intentHolder.putExtra("data", viewModel.taskDetailLiveData.value?.taskId)
        intentHolder.putExtra("id2", viewModel.taskDetailLiveData.value?.recordId)
        intentHolder.putExtra("extras", viewModel.planStartDayLiveData.value)
        startActivity(intentHolder)
    }

    /**
     * Passes the user, task and start day; the target class and these extras are set on the shared
     * intent each time.
     */
    fun openEvaluateDetail() {
        intentHolder.setClass(this, EvaluateDetailActivity::class.java)
        intentHolder.putExtra("id1", viewModel.userId)
        intentHolder.putExtra("data", viewModel.taskDetailLiveData.value?.taskId)
        intentHolder.putExtra("extras", viewModel.planStartDayLiveData.value)
        startActivity(intentHolder)
    }

    /**
     * Runs on the main thread. An event with a task id switches this screen to that task, updates
     * the start day if one is given, and loads with the event's record id while leaving the
     * recordId field unchanged. An event without a task id reloads the current task and record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: MissionChangedEvent) {
        event.taskId?.let { eventTaskId ->
            this@MissionDetailActivity.taskId = eventTaskId
            event.planStartDay?.let {
                viewModel.planStartDayLiveData.value = it
            }
            viewModel.loadMissionDetail(eventTaskId, event.recordId)
        }
        if(null == event.taskId) {
            viewModel.loadMissionDetail(taskId, recordId)
        }
    }
}
