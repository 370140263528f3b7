/*
 * Runs the feedback form: the user picks a feedback type on a separate screen, toggles sub-tags,
 * types a description and attaches up to three pictures or videos, then submits. Click listeners
 * and LiveData observers all lead into private handlers that take the activity as a parameter.
 * Those handlers call back into FeedbackViewModel, which holds the description, the selected tags
 * and the media list. The type choice leaves through an activity-result launcher and returns
 * through onSelectTypeResult, which rebuilds the tag row. The submit button's enabled state is
 * recomputed whenever the description or the media list changes.
 */
package com.welranex.cognition.business_user.feedback

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.router.RouteNavigator
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.upload.listener.FileUploader
import app.media.adapter.AddMediaItem
import app.media.adapter.FeedbackRecyclerAdapter
import app.media.adapter.VideoMediaItem
import app.media.engine.GlideImageEngine
import app.util.createRoundedDrawable
import app.util.previewMedia
import app.wish.text.span.SpanStringUtils
import app.util.toLocalMedia
import app.BR
import app.databinding3.FeedbackActivityBinding
import app.feedback.adapter.ImageAddProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.common.FeedbackTypeListBo

@Route(extras = 4369, path = "/user/feedback")
class FeedbackActivity : BaseActivity<FeedbackActivityBinding, FeedbackViewModel>() {
    private var feedbackAdapter: FeedbackRecyclerAdapter<NodeBo<Any>>? = null
    private var selectTypeLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The Intent is built on first use by SelectTypeIntentFactory, and that same Intent instance
     * is then handed to every launch of the type screen.
     */
    private val selectTypeIntentLazy = lazy(SelectTypeIntentFactory(this))

    private class SelectTypeIntentFactory(private val activity: FeedbackActivity) :
        Function0<Intent> {
        override fun invoke(): Intent = Intent(activity, FeedbackSelectTypeActivity::class.java)
    }

    /**
     * Each tag view captures its own index, so i addresses both the tag list and the FlexboxLayout
     * child that showChildTags created for it.
     */
    private fun onTagClick(activity: FeedbackActivity, i: Int, tags: List<ConstantItemBean>, view: View) {
        activity.onTagSelected(i, tags[i])
    }

    /**
     * The counter shows the current length against 100, e.g. 37 characters gives "37/100". A null
     * value keeps the old counter text but still re-evaluates the submit button.
     */
    private fun onContentChanged(activity: FeedbackActivity, s1: String?) {
        if (s1 != null) {
            activity.binding.tvCounter.text = "${s1.length}/100"
        }
        activity.refreshSubmitState()
    }

    /**
     * Only the value 1 from positionLiveData opens the picker; null and every other value are
     * ignored.
     */
    private fun onPickerStateChanged(activity: FeedbackActivity, state: Int?) {
        if (state != null && state == 1) {
            activity.openPictureSelector()
        }
    }

    /**
     * Item list updates also rerun refreshSubmitState, so the button follows the latest view-model
     * state.
     */
    private fun onAdapterDataChanged(activity: FeedbackActivity, list: List<NodeBo<Any>>?) {
        activity.feedbackAdapter?.setList(list)
        activity.refreshSubmitState()
    }

    private fun onAdapterItemClick(
        activity: FeedbackActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Only items whose bean is a ServerMediaBo respond to a click; any other bean is ignored.
        val node = activity.feedbackAdapter?.getItem(i)
        val bean = node?.bean
        if (bean != null && bean is ServerMediaBo) {
            // videos open in the player, everything else in the picture preview
            if (FileUploader.isVideo(bean)) {
                RouteNavigator.navigateWithString(
                    "/common/video/video_player",
                    activity,
                    "data",
                    bean.fileUrl
                )
            } else {
                // The adapter position is passed as the starting index into a preview built from
                // the view model's whole mediaList.
                previewMedia(activity, i, activity.viewModel.mediaList.toLocalMedia())
            }
        }
    }

    private fun onBackClick(activity: FeedbackActivity, view: View) {
        activity.finish()
    }

    private fun onSelectTypeClick(activity: FeedbackActivity, view: View) {
        activity.selectTypeLauncher?.launch(activity.createSelectTypeIntent())
    }

    private fun onSubmitClick(activity: FeedbackActivity, view: View) {
        activity.viewModel.submitFeedback()
    }

    /**
     * A back press on the type screen returns no data Intent, so nothing changes in that case.
     */
    private fun onSelectTypeResult(activity: FeedbackActivity, result: ActivityResult?) {
        val intent = result?.data
        if (intent != null) {
            val typeBean = intent.getSerializableExtra("data") as FeedbackTypeListBo?
            activity.binding.tvHint.text = typeBean?.confValue
            typeBean?.childFeedList?.let {
                // Selections are keyed by tag index, so they are cleared before the new tag row
                // replaces the old one. Without this, indexes left over from the previous type
                // would go into the request.
                activity.viewModel?.clearSelectedItems()
                activity.showChildTags(it)
            }
        }
    }

    override fun getVariableId(): Int = BR.feedbackViewModel
    override fun getLayoutId(): Int = R.layout.activity_feedback_layout
    override fun getViewModelClass(): Class<FeedbackViewModel> = FeedbackViewModel::class.java

    fun createSelectTypeIntent(): Intent = selectTypeIntentLazy.value

    /**
     * Toggles a tag. The new state is the inverse of the child view's current isSelected, and the
     * text turns bold when the tag is selected. The view model then adds or removes the tag under
     * index i.
     */
    fun onTagSelected(i: Int, bean: ConstantItemBean) {
        val selected = !binding.flexTags.getChildAt(i).isSelected
        val childView = binding.flexTags.getChildAt(i)
        if (childView != null) {
            if (childView is TextView) {
                childView.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            childView.isSelected = selected
        }
        viewModel?.updateSelectedItem(selected, i, bean)
    }

    fun openPictureSelector() {
        // Counts the remaining slots out of three, e.g. two attached items leave 1. Three or more
        // attached items leave 0 or less, and the picker is not opened; each pick still selects a
        // single file.
        val maxNum = 3 - CollectionUtils.size(viewModel.mediaList)
        if (maxNum <= 0) {
            return
        }
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        val paths = ArrayList<String>()
                        it.forEach { item ->
                            val path: String = item.compressPath ?: item.realPath
                            paths.add(path)
                        }
                        viewModel.uploadPicVideos(paths)
                    }
                }

                override fun onCancel() = Unit
            })
    }

    fun refreshSubmitState() {
        // Only a non-empty description is needed to enable the button; type, tags and media do not
        // affect it.
        binding.tvSubmit.isEnabled = !viewModel.isFeedDescEmpty
    }

    fun initRecyclerView() {
        val viewModel = viewModel
        // The list returned for mode 3 backs the adapter, and 3 is also the cap that
        // openPictureSelector checks.
        val mediaList = viewModel.setPicVideoMixMode(3)
        feedbackAdapter = FeedbackRecyclerAdapter(
            viewModel,
            mediaList,
            arrayListOf(
                AddMediaItem(true),
                VideoMediaItem(true),
                ImageAddProvider()
            )
        )
        // Disabled nested scrolling plus a horizontal linear layout keep the thumbnails in a
        // single swipeable row.
        binding.rvImages.isNestedScrollingEnabled = false
        binding.rvImages.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.rvImages.adapter = feedbackAdapter
        feedbackAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            onAdapterItemClick(this, baseQuickAdapter, view, i)
        }
    }

    override fun initView4() {
        binding.titleBar.tvTitle.text = SpanStringUtils.getString(R.string.feedback_page_title)
        val backView = binding.titleBar.ivBack;
        backView.setOnClickListener { view -> onBackClick(this, view) }
        binding.constraintRoot.setOnClickListener { view -> onSelectTypeClick(this, view) }
        binding.tvSubmit.setOnClickListener { view -> onSubmitClick(this, view) }
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so the launcher is created here during setup rather than on click.
        // onSelectTypeClick uses it later.
        selectTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onSelectTypeResult(this, result) }
        initRecyclerView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.feedDescLiveData.observe(this, Observer { s1 -> onContentChanged(this, s1) })
        viewModel.positionLiveData.observe(this, Observer { integer -> onPickerStateChanged(this, integer) })
        viewModel.itemListLiveData.observe(this, Observer { list -> onAdapterDataChanged(this, list) })
    }

    fun showChildTags(tags: List<ConstantItemBean>) {
        // An empty list hides the row without removing its old children; they stay hidden until
        // the next non-empty list clears them.
        if (CollectionUtils.isEmpty(tags)) {
            binding.flexTags.visibility = View.GONE
            return
        }
        binding.flexTags.removeAllViews()
        binding.flexTags.visibility = View.VISIBLE
        tags.forEachIndexed { index, bean ->
            val textView = TextView(applicationContext)
            textView.setOnClickListener { view -> onTagClick(this, index, tags, view) }
            // The bean is stored as the view's tag, but the click handler reads from the captured
            // list instead.
            textView.tag = bean
            textView.gravity = Gravity.CENTER
            // The background switches between a rounded, bordered drawable for the selected state
            // and a plain rounded fill otherwise, both with radius 16.
            val selector = StateListDrawable()
            selector.addState(intArrayOf(android.R.attr.state_selected), createRoundedDrawable(FEEDBACK_TAG_SELECT_BG, 16, 1f, FEEDBACK_TAG_SELECT_BORDER))
            selector.addState(intArrayOf(-android.R.attr.state_selected), createRoundedDrawable(0xFFF5F5F5.toInt(), 16, 0f, 0))
            textView.background = selector
            textView.text = bean?.confValue
            textView.textSize = 12f
            // Entry 0 ends up as the selected state and entry 1 as the unselected state; they pair
            // by position with the two colors passed below.
            val states = arrayOfNulls<IntArray>(2)
            for (i in states.indices) {
                states[i] = intArrayOf(android.R.attr.state_selected)
            }
            states[1] = intArrayOf(-android.R.attr.state_selected)
            textView.setTextColor(ColorStateList(states, intArrayOf(FEEDBACK_TAG_SELECT_BORDER, 0xFF5E5B5B.toInt())))
            // The 32 dp height, the 10 dp top and left margins and the 18 dp horizontal padding
            // are converted to pixels for the current screen density.
            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(FEEDBACK_TAG_HEIGHT_DP))
            val margin = DensityUtils.dpToPx(FEEDBACK_TAG_MARGIN_DP)
            params.topMargin = margin
            params.leftMargin = margin
            textView.layoutParams = params
            val padding = DensityUtils.dpToPx(FEEDBACK_TAG_HORIZONTAL_PADDING_DP)
            textView.setPadding(padding, 0, padding, 0)
            binding.flexTags.addView(textView)
        }
    }

    /**
     * Colors are ARGB ints; sizes are in dp and are converted with DensityUtils when the tags are
     * built.
     */
    companion object {
        private const val FEEDBACK_TAG_SELECT_BG = 0x1F00A8FF
        private const val FEEDBACK_TAG_SELECT_BORDER = 0xFF00A8FF.toInt()
        private const val FEEDBACK_TAG_HEIGHT_DP = 32f
        private const val FEEDBACK_TAG_HORIZONTAL_PADDING_DP = 18f
        private const val FEEDBACK_TAG_MARGIN_DP = 10f
    }
}
