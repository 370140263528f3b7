/*
 * Shows one wish's detail: initView sets up the progress bar, task list and click handlers, then
 * initData copies the host activity view model's userId into this fragment's view model, hands it
 * the constructor's wishDetail and calls loadUser. observeViewModel turns three LiveData values
 * into UI, with detailData driving cover image, condition text, progress and status texts,
 * coreTaskData filling the task list, and userData filling the coin subtitle. The delete button
 * opens a lazily built confirm dialog whose second button reaches back through getViewModel.
 */
package app.mission.wish.detail

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.CacheMemoryUtils as MemoryCache
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator
import app.core.util.ViewModelUtils
import app.core.util.orDefault
import app.BR as BindingVariables
import app.databinding2.WishDetailBinding
import app.ui.base.BaseFragment
import app.ui.dialog.ConfirmDialog as CommonDialog
import app.util.WishTextUtils
import app.util.wrapNodes
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.detail.WishDetailActivity
import com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import kotlin.math.max
import kotlin.math.min

/**
 * wishDetail is read only in initData, where it goes to the view model; when the default is used
 * it is null.
 */
class OngoingWishFragment(@JvmField var wishDetail: WishDetailBo? = null) :
    BaseFragment<WishDetailBinding, WishDetailViewModel>() {
    /**
     * Created in initView and null before it; showSelectedTasks uses a safe call, so a list
     * arriving earlier is not shown.
     */
    @JvmField
    var taskAdapter: MissionLinkAdapter<NodeBo<Any>>? = null

    /**
     * Built on the first getDeleteDialog call, which needs the fragment attached because
     * requireContext throws otherwise; the red second button is the confirm-delete action and the
     * first button cancels.
     */
    @JvmField
    val deleteDialog: Lazy<CommonDialog> = lazy {
        CommonDialog.Builder()
            .setContext(requireContext())
            .setTitle(SpanStringUtils.getString(R.string.mission_wish_deleted_coins_will_be_returened_to_account).toString())
            .setSecondButtonText(SpanStringUtils.getString(R.string.common_str_confirm_delete).toString())
            .setSecondButtonColor(ContextCompat.getColor(requireContext(), R.color.color_ef4034))
            .setFirstButtonText(SpanStringUtils.getString(R.string.common_str_cancel).toString())
            .setListener(DeleteClickListener(this))
            .build()
    }

    override fun getLayoutId(): Int = R.layout.fragment_ongoing_complete_wish_layout

    override fun getVariableId(): Int = BindingVariables.viewModel

    override fun getViewModelClass(): Class<WishDetailViewModel> = WishDetailViewModel::class.java

    /**
     * The progress bar is display-only here (disabled, not draggable) with a max of 100, so the
     * percent values computed in showWishDetail are used directly.
     */
    override fun initView() {
        binding.progressView.isEnabled = false
        binding.progressView.setNeedShowIndexLine(false)
        // 设置最大的进度
        binding.progressView.setMMaxProgress(100f)
        // 设置进度条高度
        binding.progressView.setProgressHeight(6f)
        binding.rvList.isNestedScrollingEnabled = false
        binding.progressView.setDraggable(false)
        // Starts empty; showSelectedTasks replaces its content once coreTaskData arrives.
        taskAdapter = MissionLinkAdapter<NodeBo<Any>>(ArrayList())
        binding.rvList.adapter = taskAdapter
        // The handlers go by view id, not by what each id suggests: tvWish opens the task list,
        // tvStatus asks to delete, tvReward and tvProgress open wish creation.
        binding.tvWish.setOnClickListener { onMissionListClick(it) }
        binding.tvStatus.setOnClickListener { onDeleteClick(it) }
        binding.tvReward.setOnClickListener { onCreateWishClick(it) }
        binding.tvProgress.setOnClickListener { onCreateWishWithIdClick(it) }
    }

    /**
     * The current task list is put under key "data" in the process-wide memory cache rather than
     * in route arguments; a null value is stored as it is.
     */
    private fun onMissionListClick(view: View?) {
        MemoryCache.getInstance().put("data", viewModel.coreTaskData.value)
        RouteNavigator.navigate("/mission/wish/mission/list", activity)
    }

    private fun onDeleteClick(view: View?) {
        getDeleteDialog().show()
    }

    /**
     * Sends the wish id, "extras" as false and the user id taken from the loaded user as a string.
     */
    private fun onCreateWishClick(view: View?) {
        val detail = viewModel.detailData.value
        val userId = viewModel?.userData?.value?.userId?.toString()
        val bundle = bundleOf("data" to detail?.id, "extras" to false, "data3" to userId)
        RouteNavigator.navigateWithBundle("/mission/wish/create_wish", context, bundle)
    }

    /**
     * Same route as onCreateWishClick, but without the "extras" key and with the user id held in
     * the view model's userId field.
     */
    private fun onCreateWishWithIdClick(view: View?) {
        val detail = viewModel.detailData.value
        val userId = viewModel?.userId
        val bundle = bundleOf("data" to detail?.id, "data3" to userId)
        RouteNavigator.navigateWithBundle("/mission/wish/create_wish", context, bundle)
    }

    /**
     * userId is set before applyDetail and loadUser run; if the host is not a WishDetailActivity
     * it becomes null.
     */
    override fun initData() {
        viewModel?.let {
            it.userId = getActivityViewModel()?.userId
        }
        viewModel.applyDetail(wishDetail)
        viewModel.loadUser()
    }

    /**
     * Detail and task observers follow the view lifecycle, while the user observer follows the
     * fragment's own lifecycle.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.detailData.observe(viewLifecycleOwner) {
            showWishDetail(it)
        }
        viewModel.coreTaskData.observe(viewLifecycleOwner) {
            showSelectedTasks(it)
        }
        viewModel.userData.observe(this) {
            showUserCoins(it)
        }
    }

    /**
     * Null when the host activity is of another type; getActivityViewModel then passes null to
     * ViewModelUtils.
     */
    fun getWishDetailActivity() = activity as? WishDetailActivity

    fun getActivityViewModel(): WishDetailViewModel? =
        ViewModelUtils.getViewModel(getWishDetailActivity(), WishDetailViewModel::class.java)

    fun getDeleteDialog(): CommonDialog = deleteDialog.value


    /**
     * Fills a format string with two values, userName at index 0 and taskEf at index 1, and only
     * index 1 is made red and bold; labels keep the default style. A null user hides the subtitle.
     */
    private fun showUserCoins(userBean: UserBean?) {
        if (userBean != null) {
            binding.tvSubtitle.visibility = View.VISIBLE
            val ef = userBean.taskEf.toString()
            val demo = SpanStringUtils.buildSpannable(
                SpanStringUtils.getString(R.string.mission_wish_n_coins_left_to_use),
                object : SpanListener() {
                    override fun styleLabel(label: String, index: Int, spanUtils: SpanUtils) {
                    }

                    override fun styleValue(value: String, index: Int, spanUtils: SpanUtils) {
                        if (index == 1) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_ef4034)).setBold()
                        }
                    }
                },
                java.lang.String.valueOf(userBean.userName),
                java.lang.String.valueOf(ef)
            )
            binding.tvSubtitle.text = demo.create()
        }
        if (userBean == null) {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    /**
     * Picks one of three layouts by relType (medal, figure, or the coin style otherwise), computes
     * a 0–100 progress, then derives the date, cover, progress bar and status texts from that
     * progress, desireStatus and isCompleteWish. A null detail changes nothing.
     */
    private fun showWishDetail(wishDetail: WishDetailBo?) {
        wishDetail?.let {
            ImageLoadHelper.loadImage(
                requireContext(), binding.ivWishImage, it.provideWishCoverImage(),
                R.mipmap.wish_default_icon
            )
            var progress = 0
            // Medal layout: only llItem6 of the three item rows is shown; share and remark become
            // INVISIBLE, so they keep their space.
            if (it.relType == WishConditionType.MEDAL.value) {
                binding?.llItem2?.visibility = View.GONE
                binding?.llItem6?.visibility = View.VISIBLE
                binding?.llItem4?.visibility = View.GONE
                binding?.ivShare?.visibility = View.INVISIBLE
                binding?.tvRemark?.visibility = View.INVISIBLE
                // Labels are dark and values blue, so the brackets and the level name between them
                // all render blue.
                val demo = SpanStringUtils.buildSpannable(
                    SpanStringUtils.getString(R.string.mission_wish_get_n_medal),
                    object : SpanListener() {
                        override fun styleLabel(label: String, index: Int, spanUtils: SpanUtils) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                        }

                        override fun styleValue(value: String, index: Int, spanUtils: SpanUtils) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                        }
                    },
                    "【",
                    it.displayForDesireVo?.levelName ?: "",
                    "】"
                )
                binding?.tvScore?.text = demo?.create()
                val ss = SpanUtils()
                // Remaining experience, clamped at zero; both fields go through orDefault when
                // null. For example, destination 500 and current 320 give 180, while current 600
                // gives 0.
                val needEf = max(
                    0,
                    it.displayForDesireVo?.destinationExp
                        .orDefault() - it.displayForDesireVo?.currentExp.orDefault()
                )
                //显示徽章文案
                if (it.desireStatus == "Converted") {
                    // A converted wish shows the reached text and hides llItem7, and progress is
                    // the experience percent capped at 100.
                    ss?.append(SpanStringUtils.getString(R.string.mission_wish_level_has_been_reached).toString())
                    binding?.llItem7?.visibility = View.GONE
                    progress = min(WishTextUtils.getExpPercent(it), 100)
                } else {
                    // Builds "unit needed" with memo, then the remaining amount in bold blue, then
                    // quantity in dark text.
                    ss?.append(
                        SpanStringUtils.buildSpannable(
                            SpanStringUtils.getString(R.string.mission_wish_unit_needed),
                            null,
                            it.displayForDesireVo?.memo ?: ""
                        ).create().toString()
                    )
                        ?.append(" $needEf ")?.setTypeface(
                            ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold)
                                ?: Typeface.DEFAULT
                        )
                        ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                        ?.append(it.displayForDesireVo?.quantity.toString())
                        ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                    binding?.llItem7?.visibility = View.VISIBLE

                    // No experience left means full progress even when the experience percent is
                    // lower; otherwise the percent is capped at 100.
                    progress = if (needEf <= 0) {
                        100
                    } else {
                        min(WishTextUtils.getExpPercent(it), 100)
                    }
                }
                binding?.tvHint?.text = ss?.create()
            } else if (it.relType == WishConditionType.FIGURE.value) {
                // Figure layout: only llItem4 is shown, and the name line reads a prefix, the
                // bracketed displayName, then "LV" plus relCondition in bold blue.
                binding?.llItem2?.visibility = View.GONE
                binding?.llItem6?.visibility = View.GONE
                binding?.llItem4?.visibility = View.VISIBLE
                binding?.ivShare?.visibility = View.INVISIBLE
                binding?.tvRemark?.visibility = View.INVISIBLE
                val ss = SpanUtils()
                ss.append("达到")?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                    ?.append("【${it.displayForDesireVo?.displayName ?: ""}】")
                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                    ?.append("LV" + it.relCondition)?.setTypeface(
                        ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold)
                            ?: Typeface.DEFAULT
                    )
                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                binding?.tvName?.text = ss.create()
                val needEf = max(
                    0,
                    it.displayForDesireVo?.destinationExp
                        .orDefault() - it.displayForDesireVo?.currentExp.orDefault()
                )
                // Holds either the reached text or the quests-to-complete text, and is written to
                // tvTime after the branch.
                var demo: SpanUtils? = null
                if (it.desireStatus == "Converted") {
                    demo = SpanUtils().append(SpanStringUtils.getString(R.string.mission_wish_level_has_been_reached).toString())
                    binding?.llItem5?.visibility = View.GONE
                    progress = min(WishTextUtils.getExpPercent(it), 100)
                } else {
                    demo = SpanStringUtils.buildSpannable(
                        SpanStringUtils.getString(R.string.mission_wish_n_quests_to_complete_reach_this_level),
                        object : SpanListener() {
                            override fun styleLabel(label: String, index: Int, spanUtils: SpanUtils) {
                                spanUtils.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_272626))
                            }

                            override fun styleValue(value: String, index: Int, spanUtils: SpanUtils) {
                                spanUtils.setTypeface(
                                    ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold)
                                        ?: Typeface.DEFAULT
                                )
                                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                            }
                        },
                        needEf.toString()
                    )
                    binding?.llItem5?.visibility = View.VISIBLE
                    // As in the medal branch, zero remaining experience means 100; here the
                    // experience percent is used without the min(…, 100) cap.
                    progress = if (needEf <= 0) {
                        100
                    } else {
                        WishTextUtils.getExpPercent(it)
                    }
                }
                binding?.tvTime?.text = demo?.create()
            } else {
                // Coin layout: llItem2, share and remark are visible, and the remark shows owned
                // over required.
                binding?.llItem2?.visibility = View.VISIBLE
                binding?.llItem6?.visibility = View.GONE
                binding?.llItem4?.visibility = View.GONE
                binding?.ivShare?.visibility = View.VISIBLE
                binding?.tvRemark?.visibility = View.VISIBLE
                // The required amount is at least 1, so requiredEfb 0 with ownEfb 5 displays "×5 /
                // 1".
                val a = max(1L, it.requiredEfb)
                val b = it.ownEfb
                binding.tvRemark.text =
                    SpanUtils().append("×${b}").setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff)).append(" / ${a}").create()
                progress = WishTextUtils.getProgressPercent(it)
            }
            // Reached but still "Continuing" means waiting for exchange, so tvDate gets the
            // to-be-exchanged text and the cover is shown.
            if (progress >= 100 && TextUtils.equals(it.desireStatus, "Continuing")) {
                //完成但是还在当前状态，展示达成等待兑现
                binding.tvDate.text =
                    SpanStringUtils.getString(R.string.mission_wish_to_be_exchanged).toString()
                binding.ivCover.visibility = View.VISIBLE
            } else {
                // A completed wish shows the cover and forces progress to the bar's maximum (100
                // as set in initView); tvDate keeps its previous text.
                if (it.isCompleteWish) {
                    //完成愿望样式，直接展示
                    binding.ivCover.visibility = View.VISIBLE
                    progress = binding?.progressView?.getMMaxProgress()?.toInt() ?: 100

                } else {
                    // Otherwise tvDate shows the numeric percent, e.g. "done 45%" style text for
                    // progress 45, and the cover is hidden.
                    binding.tvDate.text = SpanStringUtils.buildSpannable(
                        SpanStringUtils.getString(R.string.mission_wish_done_percent),
                        null,
                        progress.toString()
                    ).create()
                    binding.ivCover.visibility = View.GONE
                }
            }
            // 如果完成了就不显示进度球
            binding.progressView.setNeedShowThumbShadow(!it.isCompleteWish)
            // Set only after the completed-wish override, so a completed wish always shows a full
            // bar.
            binding.progressView.setProgress(progress)
            //系统状态展示
            var statusHint = ""
            var detail = ""
            var cover : Drawable? = null
            // Repeats the same three cases as above to pick the status title, summary and arrow
            // background: both reached cases use the complete picture with different summaries,
            // and everything else uses the ongoing picture.
            if (progress >= 100 && TextUtils.equals(it.desireStatus, "Continuing")) {
                statusHint = getString(R.string.mission_wish_wait_complete)
                detail = getString(R.string.mission_wish_wait_complete_summary)
                cover = ContextCompat.getDrawable(requireContext(), R.mipmap.wish_pic_complete)
            } else {
                if (it.isCompleteWish) {
                    statusHint = getString(R.string.mission_wish_wait_complete)
                    detail = getString(R.string.mission_wish_wait_complete_summary2)
                    cover = ContextCompat.getDrawable(requireContext(), R.mipmap.wish_pic_complete)
                } else {
                    //未完成
                    statusHint = getString(R.string.mission_wish_wait_ongoing)
                    detail = getString(R.string.mission_wish_wait_ongoing_summary)
                    cover = ContextCompat.getDrawable(requireContext(), R.mipmap.wish_pic_ongoing)
                }

            }
            binding?.ivArrow?.background = cover
            binding?.tvDeadline?.setText(statusHint)
            binding?.tvOwner?.setText(detail)
        }


    }

    /**
     * A null list is ignored and the previous tag and items stay; otherwise the tag shows the
     * count (three tasks give "指定3项任务") and wrapNodes turns the list into adapter nodes.
     */
    private fun showSelectedTasks(taskList: List<MissionDetailBo>?) {
        taskList?.let {
            binding.tvTag.text = "指定${it.size}项任务"
            taskAdapter?.setList(it.wrapNodes())
        }
    }

    /**
     * Gives DeleteClickListener access to the view model that performs the deletion.
     */
    fun getViewModel() = viewModel
    /**
     * Returns false, so this fragment does not take part in the event bus.
     */
    override fun isEventBusEnabled(): Boolean = false

}
