/*
 * Shows a parent's evaluation of a mission: the title, an audio clip, the user icon, a star score
 * with its label, the remark text and label chips. initData reads the intent extras and asks the
 * view model for the mission detail and, unless readOnly, the next evaluation still to do.
 * observeViewModel binds each LiveData to its views through the companion extension functions.
 * Tapping textFourth starts MissionEvaluateActivity with the next evaluation's ids. A null next
 * evaluation shows an "all done" message instead.
 */
package com.welranex.cognition.business_mission.detail.evaluate

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.BR as BindingVariables
import app.databinding2.MissionDetailBinding5
import app.list.base.loadImageWithUserIcon
import app.util.UserUtils
import app.util.ViewUtils
import app.util.createRoundedDrawable
import app.wish.text.span.SpanStringUtils
import app.core.util.DensityUtils
import com.google.android.flexbox.FlexboxLayout
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import kotlin.math.ceil

class EvaluateDetailActivity : BaseActivity<MissionDetailBinding5, MissionDetailViewModel>() {


    override fun getVariableId(): Int =
        BindingVariables.viewModel
    override fun getLayoutId(): Int =
        R.layout.activity_evaluate_detail_layout
    override fun getViewModelClass(): Class<MissionDetailViewModel> =
        MissionDetailViewModel::class.java

    var readOnly: Boolean = false

    override fun initData() {
        viewModel.userId = intent.getStringExtra("id1")
        viewModel.planStartDayLiveData.value = intent?.getStringExtra("extras")
        val taskId = intent?.getStringExtra("data")
        // readOnly is true only when "data1" is explicitly true, so a missing extra still fetches
        // the next evaluation.
        readOnly = intent?.getBooleanExtra("data1",false) == true
        val execId = intent?.getStringExtra("id2")
        // Without a task id the detail is never requested, so the views keep their layout
        // defaults.
        if (taskId != null) {
            viewModel.loadMissionDetail(taskId, execId)
        }
        // This fills nextEvaluateLiveData, which startEvaluateActivity reads later.
        if (!readOnly) viewModel.loadNextEvaluate(viewModel.userId)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView4() {
        // The status bar is transparent here, so the header gets padding and white tints to stay
        // visible over the content behind it.
        ViewUtils.addStatusBarPadding(dataBinding.statusView.root, this)
        // consumeTouch returns true for every event, so the rating bar only displays the score and
        // the user cannot change it.
        dataBinding.ratingBar.setOnTouchListener { v, event -> consumeTouch(v, event) }
        dataBinding.audioRecordPlayView.setDeleteIconVisible(false)
        dataBinding.statusView.root.setBackgroundColor(Color.TRANSPARENT)
        dataBinding.statusView.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
        dataBinding.statusView.tvTitle.setTextColor(Color.WHITE)
        dataBinding.statusView.tvTitle.textSize = 18f
        dataBinding.statusView.tvTitle.typeface = Typeface.DEFAULT_BOLD
        dataBinding.statusView.ivBack.setOnClickListener { onBackClick(it) }
        dataBinding.textFourth.setOnClickListener { onEvaluateClick(it) }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.taskDetailLiveData.observe(this) { bindMissionDetail(it) }
        viewModel.parentEvaluationTextLiveData.observe(this) { showParentRemark(it) }
        viewModel.nextEvaluateLiveData.observe(this) { showEvaluateDone(it) }
    }

    override fun isStatusBarTransparent(): Boolean =
        true

    companion object {

        fun EvaluateDetailActivity.onBackClick(view: View) {
            finish()
        }

        fun EvaluateDetailActivity.onEvaluateClick(view: View) {
            startEvaluateActivity()
            closeActivity()
        }

        fun consumeTouch(view: View, event: MotionEvent): Boolean {
            return true
        }

        fun EvaluateDetailActivity.showEvaluateDone(it: MissionDetailBo?) {
            if(it == null) {
                // A null value means nothing is left to evaluate. A non-null value is not shown
                // and is only read when textFourth is tapped.
                showError(SpanStringUtils.getString3(R.string.evaluate_all_done))
            }
        }

        fun EvaluateDetailActivity.bindMissionDetail(it: MissionDetailBo?) {
            if (it != null) {
                dataBinding.statusView.tvTitle.text =
                    it.taskName ?: SpanStringUtils.getString3(R.string.evaluate_detail_title_text)

                val parentEvaluationUrls = it.parentEvaluationUrls
                if (!parentEvaluationUrls.isNullOrEmpty()) {
                    // Only the first URL is played, and any others are ignored.
                    dataBinding.audioRecordPlayView.setAudioUrl(parentEvaluationUrls[0].fileUrl)
                }

                val user = UserUtils.getUser()
                // The icon comes from the stored user, not from the mission detail.
                user?.let { dataBinding.imageThird.loadImageWithUserIcon(it.iconPath) }

                dataBinding.ratingBar.rating = it.parentEvaluationScore
                // The score is rounded up to index the label list: 3.2 gives ceil 4 and label 4,
                // while 3.0 gives label 3. The list must have an entry at the rounded-up top
                // score.
                dataBinding.textFifth.text =
                    viewModel.parentEvaluationLabel[ceil(it.parentEvaluationScore.toFloat()).toInt()]

                addLabels(it.parentEvaluationLabel)
            }
        }

        fun EvaluateDetailActivity.showParentRemark(it: String?) {
            // A null or empty remark is replaced by the "parent has not evaluated" text.
            dataBinding.contentEdit.setText(if (TextUtils.isEmpty(it)){
                SpanStringUtils.getString3(R.string.evaluate_parent_not_evaluate)
            }else{
                it
            })
        }
    }

    fun addLabels(parentEvaluationLabel: String?) {
        // Labels are split on commas with no trimming, so "a, b" gives the chips "a" and " b".
        // Each call adds chips to flexboxFilter without removing earlier ones.
        if (parentEvaluationLabel.isNullOrEmpty()) return
        val split = parentEvaluationLabel.split(",")
        split.forEachIndexed { index, label ->
            dataBinding.flexboxFilter.addView(
                createLabelView(
                    index,
                    label
                )
            )
        }
    }

    /**
     * Builds one chip with its text centered, a fixed 32dp height and a width that fits the text.
     * It has a 12dp top margin, a 10dp left margin and 18dp of padding on each side.
     */
    fun createLabelView(i: Int, s: String): View {
        return TextView(applicationContext).apply {
            gravity = Gravity.CENTER
            background = createRoundedDrawable(
                0x1F00A8FF,
                16,
                1f,
                0xFF00A8FF.toInt()
            )
            text = s
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(0xFF00A8FF.toInt())
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(32f)
            ).apply {
                topMargin = DensityUtils.dpToPx(12f)
                leftMargin = DensityUtils.dpToPx(10f)
            }
            val dp18 = DensityUtils.dpToPx(18f)
            setPadding(
                dp18,
                0,
                dp18,
                0
            )
        }
    }

    fun startEvaluateActivity() {
        // The extras reuse the keys that initData reads, so the next screen loads the next
        // evaluation's task. They are null when no next evaluation was loaded (readOnly mode or
        // all evaluations done).
        val intent = Intent(this, MissionEvaluateActivity::class.java)
        intent.putExtra("id1", viewModel.userId)
        intent.putExtra("data", viewModel.nextEvaluateLiveData.value?.taskId)
        intent.putExtra("id2", viewModel.nextEvaluateLiveData.value?.recordId)
        intent.putExtra("extras", viewModel.nextEvaluateLiveData.value?.planExecuteStartTime)
        startActivity(intent)
    }
}
