/*
 * Shows a pending wish and lets the user set a task restriction, pick related tasks, add an image
 * and accept or refuse the wish, with all state held in WishDetailViewModel. initData passes the
 * user id from the activity-scoped view model, applies the given wish and loads the user, and
 * observeViewModel sends each LiveData to a binder that updates the views. Clicks either call
 * view-model actions or leave for another screen. pendingRefresh links onCorrelationClick to the
 * next onResume. Selected tasks come back through an EventBus event into coreTaskData.
 */
package app.mission.wish.detail

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.WebViewLauncher
import app.core.image.ImageLoadHelper
import app.core.util.NumberParser
import app.core.util.ViewModelUtils
import app.databinding2.WishDetailBaseBinding3
import app.BR
import app.model.bean.MissionDetailListHolder
import app.ui.base.BaseFragment
import app.media.adapter.AddMediaItem
import app.media.adapter.MediaAdapter
import app.media.engine.GlideImageEngine
import app.upload.listener.FileUploader
import app.url.UrlConfig
import app.util.previewMedia
import app.util.toLocalMedia
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.detail.WishDetailActivity
import com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.widget.switcher.ISwitcher
import kotlin.math.max
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 待处理的心愿
 */
class WaitHandleWishFragment(var wishDetail: WishDetailBo? = null) :
    BaseFragment<WishDetailBaseBinding3,
            WishDetailViewModel>() {
    /**
     * Set just before opening the task-selection screen; onResume clears it once and, if no tasks
     * were selected, unchecks the switch.
     */
    var pendingRefresh = false
    /**
     * Created in initMediaList, so it stays null until initView runs, which is why it is always
     * used through safe calls.
     */
    var mediaAdapter: MediaAdapter<NodeBo<Any>>? = null

    /**
     * Turns the switch state into one of two strings on completeConditionData. updateLimitSwitch
     * observes that value and sets the switch again, so it removes this listener while it does
     * that, to stop the value from being posted back.
     */
    val switchListener = ISwitcher.OnSwitchListener {
        viewModel.completeConditionData.postValue(if (it) "指定具体任务" else "无限制")
    }

    /**
     * A null detail leaves the views untouched. After loading the cover image, relType picks one
     * visible section: MEDAL shows llSection5, FIGURE shows llSection4, and any other value shows
     * llSection2.
     */
    private fun bindWishDetail(it: WishDetailBo?) {
        if (it == null) return

        // When no cover image is available, the wish_default_icon mipmap is shown instead.
        ImageLoadHelper.loadImage(
            requireContext(),
            binding.ivAvatar,
            it.provideWishCoverImage(),
            R.mipmap.wish_default_icon
        )

        val required = max(1L, it.requiredEfb)
        val owns = it.ownEfb
        when (it.relType) {
            WishConditionType.MEDAL.value -> {
                binding?.llSection2?.visibility = View.GONE
                binding?.llSection5?.visibility = View.VISIBLE
                binding?.llSection4?.visibility = View.GONE

                // The template gets three values: an opening bracket, the level name (empty if
                // missing) and a closing bracket. The listener colours labels dark and values
                // blue.
                binding?.tvPercent?.text = SpanStringUtils.buildSpannable(
                    SpanStringUtils.getString(R.string.mission_wish_get_n_medal),
                    object : SpanListener() {
                        override fun styleLabel(str: String, index: Int, spanUtils: SpanUtils) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                        }

                        override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                        }
                    }, "【", it.displayForDesireVo?.levelName ?: "", "】"
                )?.create()
                val timeSpan = SpanUtils()
                // Remaining experience is floored at zero. For example, destination 200 and
                // current 50 gives 150, while destination 120 and current 150 gives 0, not -30.
                val needCount = max(
                    0,
                    NumberParser.parseInt(it.displayForDesireVo?.destinationExp) - NumberParser.parseInt(it.displayForDesireVo?.currentExp)
                )
                // SpanUtils styles the segment appended last, so each colour or font call applies
                // to the text just before it: the prefix with memo is dark, the count is bold and
                // blue, and the quantity is dark.
                timeSpan.append("需要" + it.displayForDesireVo?.memo)
                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                    ?.append(" $needCount ")
                    ?.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold) ?: Typeface.DEFAULT)
                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                    ?.append(it.displayForDesireVo?.quantity.toString())
                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                binding?.tvTime?.text = timeSpan.create()
            }

            WishConditionType.FIGURE.value -> {
                binding?.llSection2?.visibility = View.GONE
                binding?.llSection5?.visibility = View.GONE
                binding?.llSection4?.visibility = View.VISIBLE
                // Four values go into the template: the brackets around displayName, then
                // relCondition. Label index 4 is bold blue and other labels are dark. Value index
                // 1 is plain blue and other values are bold blue.
                binding?.tvOwnEfb?.text = SpanStringUtils.buildSpannable(
                    SpanStringUtils.getString(R.string.mission_wish_reach_figure_level_n),
                    object : SpanListener() {
                        override fun styleLabel(str: String, index: Int, spanUtils: SpanUtils) {
                            when (index) {
                                4 -> {
                                    spanUtils.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold) ?: Typeface.DEFAULT)
                                        ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                                }

                                else -> {
                                    spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                                }
                            }
                        }

                        override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
                            when (index) {
                                1 -> {
                                    spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                                }

                                else -> {
                                    spanUtils.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold) ?: Typeface.DEFAULT)
                                        ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                                }
                            }
                        }
                    }, "【", it.displayForDesireVo?.displayName ?: "", "】", it.relCondition.toString()
                )?.create()
                // Same floored difference as the MEDAL branch, used here as the single value of
                // the quests-to-level template.
                val needCount = max(
                    0,
                    NumberParser.parseInt(it.displayForDesireVo?.destinationExp) - NumberParser.parseInt(it.displayForDesireVo?.currentExp)
                )
                // Only a desireStatus of exactly "Converted" shows the fixed achieved text. The
                // trailing create() applies to whichever SpanUtils the if-expression produced.
                binding?.tvRequiredEfb?.text = if (it.desireStatus == "Converted") {
                    SpanUtils().append("该等级已达成")
                } else {
                    SpanStringUtils.buildSpannable(
                        SpanStringUtils.getString(R.string.mission_wish_n_quests_to_complete_reach_this_level),
                        object : SpanListener() {
                            override fun styleLabel(str: String, index: Int, spanUtils: SpanUtils) {
                                spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                            }

                            override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
                                spanUtils.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold) ?: Typeface.DEFAULT)
                                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                            }
                        },
                        needCount.toString(),
                    )
                }?.create()
            }

            else -> {
                // Any relType other than MEDAL or FIGURE falls back to the llSection2 layout.
                binding?.llSection2?.visibility = View.VISIBLE
                binding?.llSection5?.visibility = View.GONE
                binding?.llSection4?.visibility = View.GONE
            }
        }
    }

    /**
     * The user id is copied from the activity-scoped view model first, so it is already set when
     * applyDetail and loadUser run.
     */
    override fun initData() {
        viewModel?.userId = activityViewModel?.userId
        viewModel.applyDetail(wishDetail)
        viewModel.loadUser()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The detail, condition and core-task observers follow the view lifecycle. The count,
        // node-list and user observers below are owned by the fragment itself.
        viewModel.detailData.observe(viewLifecycleOwner, this::bindWishDetail)
        viewModel.completeConditionData.observe(viewLifecycleOwner, ::updateLimitSwitch)
        viewModel.coreTaskData.observe(viewLifecycleOwner, ::updateSelectedCount)
        // countLiveData works as a request channel: onAddMediaClick writes 1 and onAddMediaRequest
        // reacts to it by opening the gallery.
        viewModel.countLiveData.observe(this, ::onAddMediaRequest)
        viewModel.nodeListLiveData.observe(this, ::updateMediaList)
        viewModel.userData.observe(this, ::showRemainingCoins)
    }

    override fun initView() {
        // Each click is routed to a handler by view. The handler names do not follow the view
        // names, so check the handler body before changing a binding.
        binding.tvStatus.setOnClickListener(this::onRefreshClick)
        binding.tvDesireName.setOnClickListener(this::onConfirmClick)
        binding.flSecond.setOnClickListener(this::onCorrelationClick)
        binding.llContainer.setOnClickListener(this::onAddMediaClick)
        binding.tvTitle.setOnClickListener(this::onPickImageClick)

        initMediaList()
    }


    /**
     * 初始化素材列表
     */
    fun initMediaList() {
        // The adapter starts with one AddMediaItem entry next to the nodes taken from the view
        // model.
        val list = arrayListOf(AddMediaItem<NodeBo<Any>>(true))
        mediaAdapter = MediaAdapter(viewModel, viewModel.getNodes(), list)
        // Nested scrolling is turned off so the horizontal list does not take part in its parent's
        // nested scrolling.
        binding.rvRecords.isNestedScrollingEnabled = false
        binding.rvRecords.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvRecords.adapter = mediaAdapter
        mediaAdapter?.setOnItemClickListener { _, _, position -> onMediaItemClick(position) }
    }

    /**
     * Clicks on items that do not hold a ServerMediaBo are ignored. Otherwise the whole mediaList
     * of the view model is previewed from the clicked position, but only if FileUploader accepts
     * the clicked media.
     */
    private fun onMediaItemClick(position: Int) {
        val node = mediaAdapter?.getItem(position) ?: return
        val mediaBo = node.bean as? ServerMediaBo ?: return
        val mediaList = viewModel.mediaList
        if (FileUploader.isValidMedia(mediaBo)) {
            previewMedia(this, position, mediaList.toLocalMedia())
        }
    }

    /**
     * 添加素材
     */
    private fun onAddMediaClick(view: View) {
        // setValue delivers at once on the main thread, so the gallery opens within this click.
        viewModel.countLiveData.setValue(1)
    }

    /**
     * 接收添加素材的请求，1 表示从相册选择图片
     */
    private fun onAddMediaRequest(it: Int?) {
        // Only the value 1 opens the gallery; null and other values do nothing.
        if (it == 1) {
            openGallery2()
        }
    }

    /**
     * 显示素材
     */
    private fun updateMediaList(it: List<NodeBo<Any>>) {
        // The list is replaced whole. An empty list shows llContainer and hides rvRecords, and a
        // non-empty list does the opposite.
        mediaAdapter?.setList(it)

        val isEmpty = it.isEmpty()
        binding.llContainer.isVisible = isEmpty
        binding.rvRecords.isGone = isEmpty
    }

    /**
     * 更新开关
     */
    private fun updateLimitSwitch(it: String?) {
        // Only the exact string "无限制" counts as unrestricted. A null value is not equal to it, so
        // null hides nothing: flSecond stays visible and the switch ends up checked.
        val isNull = TextUtils.equals(it, "无限制")
        binding.flSecond.isVisible = isNull.not()
        // Going unrestricted clears the selected tasks. postValue applies this on a later
        // main-thread pass, not immediately.
        if (isNull) viewModel.coreTaskData.postValue(null)
        // The listener is detached so that setChecked cannot call switchListener and post the
        // condition string back to completeConditionData.
        binding.switcher.setOnSwitchListener(null)
        binding.switcher.setChecked(isNull.not())
        binding.switcher.setOnSwitchListener(switchListener)
    }

    /**
     * 更新已选任务的数量
     */
    private fun updateSelectedCount(it: List<MissionDetailBo?>?) {
        // Null or empty shows "请选择". Otherwise the size is shown, for example three entries give
        // "已选择3项"; null entries are counted too.
        binding.tvTag.text = if (it.isNullOrEmpty()) {
            "请选择"
        } else {
            "已选择${it.size}项"
        }
    }

    /**
     * 显示剩余可用的能量
     */
    private fun showRemainingCoins(bean: UserBean?) {
        // A non-null user fills and shows tvSubtitle, and a null user hides it. The template gets
        // userName and taskEf as values; only value index 1 is styled, in red bold, and labels
        // stay unstyled.
        if (bean != null) {
            binding.tvSubtitle.visibility = View.VISIBLE
            val coins = bean.taskEf.toString()
            val coinsSpan = SpanStringUtils.buildSpannable(
                SpanStringUtils.getString(R.string.mission_wish_n_coins_left_to_use),
                object : SpanListener() {
                    override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
                        if (index == 1) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_ef4034)).setBold()
                        }
                    }

                    override fun styleLabel(str: String, index: Int, spanUtils: SpanUtils) {
                    }
                }, bean.userName.toString(), coins
            )
            binding.tvSubtitle.text = coinsSpan.create()
        }
        if (bean == null) {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    /**
     * 状态改变的点击
     */
    private fun onConfirmClick(view: View) {
        // The accept action runs entirely in the view model; nothing is updated here directly.
        viewModel.continueWish()
    }

    /**
     * 刷新愿望点击
     */
    private fun onRefreshClick(view: View) {
        // Tapping tvStatus refuses the wish through the view model.
        viewModel.refuseWish()
    }

    /**
     * 点击选择关联的任务
     */
    private fun onCorrelationClick(view: View) {
        // The flag is set before navigating so that the onResume after returning knows to check
        // the selection.
        pendingRefresh = true
        val wishId = viewModel.detailData?.value?.id
        val taskIds = arrayListOf<String>()
        // Collects the non-null taskIds of the current selection; the mapped result is not used,
        // only the list filled as a side effect.
        viewModel?.coreTaskData?.value?.map {
            val taskId = it?.taskId
            if (taskId != null) {
                taskIds.add(taskId)
            }
            taskId
        }
        // Opens the correlation list with the wish id and the selected task ids joined by commas,
        // for example "a,b".
        ARouter.getInstance()
            .build("/mission/wish/mission/correlation/list")
            .withString("id", wishId)
            .withString("data", TextUtils.join(",", taskIds))
            .navigation(requireContext())
    }

    private fun onPickImageClick(view: View) {
        // Opens UrlConfig.eFRulesUrl in a web view with a progress bar, a title bar and a title,
        // and without page padding.
        WebViewLauncher.Builder()
            .withContext(requireContext())
            .withProgressEnabled(true)
            .withTargetUrl(UrlConfig.eFRulesUrl)
            .withShowPagePadding(false)
            .withShowTitleBar(true)
            .withShowTitle(true)
            .build()
            .openBaseWebView()
    }

    /**
     * Runs on the main thread. Only a non-null missionDetails list replaces coreTaskData, and the
     * count on tvTag changes once the posted value is applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(holder: MissionDetailListHolder) {
        holder.missionDetails?.also {
            viewModel.coreTaskData.postValue(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so this runs once per trip. If coreTaskData is
        // still null on return, the switch is set to unchecked.
        if (pendingRefresh) {
            pendingRefresh = false
            if (viewModel.coreTaskData.value == null) {
                binding.switcher.setChecked(false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wait_handle_wish_layout

    override fun getVariableId(): Int = BR.viewModel

    override fun getViewModelClass(): Class<WishDetailViewModel> =
        WishDetailViewModel::class.java

    /**
     * 生命周期跟activity相同
     */
    val activityViewModel: WishDetailViewModel?
        get() = ViewModelUtils.getViewModel(wishDetailActivity, WishDetailViewModel::class.java)

    /**
     * 获取activity
     */
    val wishDetailActivity: WishDetailActivity?
        get() = activity as? WishDetailActivity

    /**
     * Opens the gallery for a single compressed image. The result's compressed paths go to
     * uploadFiles with false; a null result and a cancel both do nothing.
     */
    fun openGallery2() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result == null) return
                    viewModel.uploadFiles(false,
                        result.map { it.compressPath }.toMutableList())
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Returning true opts this fragment into EventBus, which onBusEvent relies on.
     */
    override fun isEventBusEnabled(): Boolean = true
}
