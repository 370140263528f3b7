/*
 * Shows the user's collected schemes in a paged, pull-to-refresh list with three header tabs and
 * an edit mode for removing several items from the collection at once. Taps go through onClick to
 * the tab-styling and edit-mode helpers, and LiveData from the view model updates the view in
 * return: the list, the selected count, the two filter values and the result of an un-collect. The
 * selector adapter holds the selection map, which the confirm dialog reads on confirm. Edit mode
 * is left when a filter popup opens, when the list comes back empty, and after a successful
 * un-collect.
 */
package com.welranex.cognition.business_main.scheme.collect

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.core.util.CollectionUtils
import app.ui.dialog.ConfirmDialog as CommonDialog
import app.list.base.SimpleNodeAdapter
import app.util.ViewUtils
import app.util.createGradientDrawable
import app.util.createRoundedDrawable
import app.wish.text.span.SpanStringUtils
import app.util.wrapNodes
import app.BR
import app.databinding.SchemeCollectFragmentBinding
import app.scheme.adapter.SchemeCollectAdapter
import app.scheme.popup.ConstantFilterPopup
import app.scheme.popup.SchemeFilterPopup
import com.blankj.utilcode.util.ScreenUtils
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_mission.R as MissionR
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

class SchemeCollectActivity: BaseActivity<SchemeCollectFragmentBinding, SchemeCollectViewModel>(),
    View.OnClickListener{

    // Popups fill the screen below the top content bar
    private val collectPopup: SchemeFilterPopup by lazy {
        SchemeFilterPopup(this, viewModel).apply {
            // Height is the value from ScreenUtils.getScreenHeight() minus the on-screen top of helperSpace and minus the
            // topContent height, so the popup spans from below the bar to the bottom; e.g. 2000 -
            // 300 - 120 = 1580. Because it is lazy, the positions are read on first show, after
            // layout, not at construction.
            setHeight(ScreenUtils.getScreenHeight() - IntArray(2).also {
                this@SchemeCollectActivity.binding.helperSpace.getLocationOnScreen(it)
            }[1] - this@SchemeCollectActivity.binding.topContent.height)
        }
    }

    /**
     * Uses the same height formula as collectPopup but is a separate lazy instance, so its height
     * is measured on its own first show.
     */
    private val recentPopup: ConstantFilterPopup by lazy {
        ConstantFilterPopup(this, viewModel).apply {
            setHeight(ScreenUtils.getScreenHeight() - IntArray(2).also {
                this@SchemeCollectActivity.binding.helperSpace.getLocationOnScreen(it)
            }[1] - this@SchemeCollectActivity.binding.topContent.height)
        }
    }

    /**
     * Null until initView4 runs; its selectedMap is the selection state that the confirm dialog
     * reads and that a successful un-collect clears.
     */
    private var selector: SchemeCollectAdapter<NodeBo<Any>>? = null
    /**
     * Set in initView4 with the selector as its only node provider; its item count is compared
     * with the selected count to decide the select-all check.
     */
    private var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    /**
     * Built on first use, which comes from the totalCount observer calling setMessage, so the
     * message always reflects the latest selected count.
     */
    private val confirmDialog: CommonDialog by lazy {
        CommonDialog.Builder()
            .setContext(this)
            .setTitle(SpanStringUtils.getString(R.string.scheme_confirm_cancel_collect_title))
            .setSecondButtonText(SpanStringUtils.getString(CommonR.string.common_str_determine))
            .setSecondButtonColor(ContextCompat.getColor(applicationContext,
                MissionR.color.color_ef4034
            ))
            .setFirstButtonText(SpanStringUtils.getString(CommonR.string.common_str_cancel))
            .setListener(object : CommonDialog.ClickListener(){
                override fun handleSecondClick(view: View){
                    // toList copies the keys, so clearing selectedMap after success does not
                    // change the list already handed to setCollected; with no selector nothing is
                    // sent.
                    selector?.selectedMap?.keys?.toList()?.let { keys ->
                        viewModel.setCollected(false, keys)
                    }
                }
            })
            .build()
    }

    /**
     * Styles only the recent-use tab (bold blue when selected, regular grey otherwise); unlike the
     * other two tabs it opens no popup.
     */
    private fun updateTabStyle(isSelected: Boolean){
        binding.recentUseText.typeface =
            if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.recentUseText.setTextColor(
            if (isSelected) 0xFF00A8FF.toInt() else 0xFF7D8385.toInt()
        )
    }

    /**
     * hasFilter keeps the text and arrow highlighted while the popup is closed, but only
     * isSelected flips the arrow; e.g. the selectedFilter observer calls (false, true), giving
     * blue text with the arrow pointing down.
     */
    private fun updateCollectTab(isSelected: Boolean, hasFilter: Boolean = false){
        binding.collectTimeText.typeface =
            if (isSelected || hasFilter) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.collectTimeText.setTextColor(
            if (isSelected || hasFilter) 0xFF00A8FF.toInt() else 0xFF7D8385.toInt()
        )
        binding.collectTimeArrow.imageTintList =
            if (isSelected || hasFilter) ColorStateList.valueOf(0xFF00A8FF.toInt()) else null
        binding.collectTimeArrow.rotation = if (isSelected) 180f else 0f

        // Edit mode is left first, so the bottom bar is hidden and selection is off while the
        // popup covers the list.
        if (isSelected) {
            exitEditMode()
            binding.topContent.setBackgroundColor(Color.WHITE)
            collectPopup.showAsDropDown(binding.topContent)
        }
    }

    /**
     * Same styling rules as updateCollectTab, for the exeSkill tab, but it opens recentPopup and
     * is driven by selectedIds instead of selectedFilter.
     */
    private fun updateRecentTab(isSelected: Boolean, hasFilter: Boolean = false){
        binding.exeSkillText.typeface =
            if (isSelected || hasFilter) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.exeSkillText.setTextColor(
            if (isSelected || hasFilter) 0xFF00A8FF.toInt() else 0xFF7D8385.toInt()
        )
        binding.exeSkillArrow.imageTintList =
            if (isSelected || hasFilter) ColorStateList.valueOf(0xFF00A8FF.toInt()) else null
        binding.exeSkillArrow.rotation = if (isSelected) 180f else 0f

        if (isSelected) {
            exitEditMode()
            binding.topContent.setBackgroundColor(Color.WHITE)
            recentPopup.showAsDropDown(binding.topContent)
        }
    }

    /**
     * performClick runs the click listener set in initView4, so the toggle and refresh happen as
     * on a user tap instead of only flipping isChecked.
     */
    private fun exitEditMode() {
        if (binding.editText.isChecked) {
            binding.editText.performClick()
        }
    }

    /**
     * The checked state of editText is the only record of edit mode, so callers change it first
     * and then call this to sync the label, bottom bar and selector.
     */
    private fun refreshEditMode() {
        val isEditing = binding.editText.isChecked
        binding.editText.text = SpanStringUtils.getString(
            if (isEditing) R.string.common_str_complete else R.string.common_str_edit
        )
        binding.bottomBar.visibility = if (isEditing) View.VISIBLE else View.GONE
        selector?.setSelectMode(isEditing)
        if (!isEditing) {
            // Resetting to 0 on exit goes through the totalCount observer, which disables the
            // cancel button and updates the dialog message.
            viewModel.totalCount.setValue(0)
        }
    }

    override fun initData() {
        super.initData()
        // true loads from the first page; load-more passes false.
        viewModel.loadSchemes(true)
    }

    override fun getVariableId(): Int =
        BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_scheme_collect_layout
    }

    override fun getViewModelClass(): Class<SchemeCollectViewModel> {
        return SchemeCollectViewModel::class.java
    }

    override fun initView4() {
        binding.run {
            setClickListenerSafe(recentUseText, this@SchemeCollectActivity)
            setClickListenerSafe(collectTimeText, this@SchemeCollectActivity)
            setClickListenerSafe(exeSkillText, this@SchemeCollectActivity)

            setClickListenerSafe(editText, this@SchemeCollectActivity)
            setClickListenerSafe(selectAllText, this@SchemeCollectActivity)

            setClickListenerSafe(cancelText, this@SchemeCollectActivity)
            // Gradient when enabled, flat grey when disabled; it starts disabled until the
            // totalCount observer sees a count above 0.
            cancelText.background = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    createGradientDrawable(
                        0xFF00A8FF.toInt(),
                        0xFF1EC1FF.toInt(),
                        GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius = 24)
                )
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    createRoundedDrawable(0xFFDCDCDC.toInt(), 24, 0f, 0)
                )
            }
            cancelText.isEnabled = false

            // The recent-use tab is the one shown as selected at start.
            updateTabStyle(true)

            selector = SchemeCollectAdapter(viewModel)
            // selector was assigned on the line above, so the non-null assertion holds here.
            adapter = SimpleNodeAdapter(arrayListOf(), mutableListOf(selector!!))

            // The empty view is set only when createEmptyView returns non-null.
            ViewUtils.createEmptyView(
                applicationContext,
                text = SpanStringUtils.getString(R.string.scheme_go_to_collect)
            )?.let {
                adapter?.setEmptyView(it)
            }

            schemeList.adapter = adapter

            refreshLayout.setOnRefreshListener {
                viewModel.loadSchemes(true)
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadSchemes(false)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Example: 3 selected of 10 items enables the cancel button, leaves select-all unchecked
        // and puts 3 into the dialog message.
        viewModel.totalCount.observe(this) { totalCount ->
            binding.cancelText.isEnabled = totalCount > 0
            binding.selectAllText.isChecked = totalCount == adapter?.getItemCount()
            confirmDialog.setMessage(
                SpanStringUtils.getFormattedString(
                    R.string.scheme_confirm_cancel_collect_count_title,
                    totalCount
                )
            )
        }
        // A non-null filter marks the collect tab as filtered with the popup closed, and restores
        // the rounded-bottom bar background that was swapped for white when the popup opened.
        viewModel.selectedFilter.observe(this){ filter ->
            val hasFilter = filter != null
            updateCollectTab(false, hasFilter)
            binding.topContent.setBackgroundResource(
                CommonR.drawable.shape_corner_12_only_bottom_solid_ffffff
            )
        }

        // A null or empty id list counts as no filter.
        viewModel.selectedIds.observe(this){ filter ->
            val hasFilter = !filter.isNullOrEmpty()
            updateRecentTab(false, hasFilter)
            binding.topContent.setBackgroundResource(
                CommonR.drawable.shape_corner_12_only_bottom_solid_ffffff
            )
        }

        viewModel.schemeList.observe(this) { list ->
            if (CollectionUtils.isEmpty(list)) {
                // Leaving edit mode here keeps the bottom bar from staying visible over an empty
                // list.
                exitEditMode()
            }
            // loadMoreEnabled is set before updateList, so the list update sees the current
            // hasMore value.
            adapter?.loadMoreEnabled = viewModel.hasMore
            // Both finish calls are made, so whichever of refresh or load-more is running stops.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // 20 is passed with the new list; noMoreData is read only after this call, so the
            // footer state follows the updated list.
            adapter?.updateList(wrapNodes(list), 20)
            binding.refreshLayout.setNoMoreData(adapter?.noMoreData ?: false)
        }
        // On success the selection map, count and edit toggle are reset directly before
        // refreshEditMode syncs the view; on failure the selection is kept so the user can confirm
        // again.
        viewModel.collectResult.observe(this) { success ->
            if (success) {
                showError(SpanStringUtils.getString(R.string.scheme_cancel_collect_success))
                selector?.selectedMap?.clear()
                viewModel.totalCount.setValue(0)
                binding.editText.isChecked = false
                refreshEditMode()
            } else {
                showError(SpanStringUtils.getString(R.string.scheme_cancel_collect_fail))
            }
        }
    }

    /**
     * In each tab branch one tab is set selected and the other two are restyled as not selected
     * with hasFilter false.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_recent_use -> {
                updateTabStyle(true)
                updateCollectTab(false)
                updateRecentTab(false)
            }

            R.id.tv_collect_time -> {
                updateCollectTab(true)
                updateTabStyle(false)
                updateRecentTab(false)
            }

            R.id.tv_exe_skill -> {
                updateRecentTab(true)
                updateTabStyle(false)
                updateCollectTab(false)
            }

            R.id.tv_edit -> {
                // Toggle before refresh, because refreshEditMode reads the new checked state.
                binding.editText.toggle()
                refreshEditMode()
            }

            R.id.tv_select_all -> {
                // The new checked state is passed on, so one tap selects or clears every item.
                binding.selectAllText.toggle()
                selector?.selectAll(binding.selectAllText.isChecked)
            }

            R.id.tv_cancel -> {
                confirmDialog.show()
            }
        }
    }

    /**
     * When a scheme was changed on another screen and is still collected, only its summary is
     * updated in place; otherwise the list reloads from the first page so it drops out. Nothing
     * happens when lastEvent or its scheme is null.
     */
    override fun onResume() {
        super.onResume()
        viewModel.lastEvent?.scheme?.let { scheme ->
            if (scheme.summary.isHasCollectioned) {
                viewModel.updateSchemeSummary(adapter, scheme)
            } else {
                viewModel.loadSchemes(true)
            }
        }
    }
}
