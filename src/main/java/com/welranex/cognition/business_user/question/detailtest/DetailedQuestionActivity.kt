/*
 * Runs a paged questionnaire in which launch extras are copied into the view model, which loads
 * categories and questions and publishes them as LiveData that this activity observes. Question
 * nodes become pages of a ViewPager2 that moves only when the view model emits a new page index,
 * after that index's delay. Each move also restyles the bottom buttons and refreshes the "n /
 * total" counter. Other observers react to view model results: a finished record opens a web
 * report, a loaded category list shows a resume dialog, and a selected category relaunches this
 * same route for that dimension. Back, by header or key, goes through handleExit, which asks for
 * confirmation once any answer exists.
 */
package com.welranex.cognition.business_user.question.detailtest

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.webview.view.CommonWebViewActivity
import app.base.ActivityStack
import app.core.router.RouteNavigator
import app.core.util.DensityUtils as DpUtils
import app.url.UrlConfig
import app.model.event.ClearEvent
import app.model.box.ObjectHolder
import app.util.JsonUtils
import app.util.getCachedCommonConstants
import app.wish.text.span.SpanStringUtils as ResUtils
import app.callback.WebViewLauncher
import app.BR
import app.databinding3.DetailedQuestionBinding2 as DetailedQuestionBinding
import question.dialog.AnswerProgressResumeDialog
import question.dialog.QuestionExitDialog
import app.question.detail.DetailedQuestionFragment
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/question/detailed", extras = 8738)
class DetailedQuestionActivity :
    BaseActivity<DetailedQuestionBinding, DetailedQuestionViewModel>() {
    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_detailed_question_layout

    override fun getViewModelClass() = DetailedQuestionViewModel::class.java

    override fun isStatusBarTransparent() = true

    /**
     * Intent extras go into the view model before any view is touched; LiveData hands its latest
     * value to each observer once it is attached and active, so the launch values are delivered
     * too.
     */
    override fun initView4() {
        // 解析启动参数
        readIntentExtras()

        binding.backHeader.headerLayout.run {
            setBackgroundColor(ContextCompat.getColor(this@DetailedQuestionActivity, R.color.transparent))
        }

        binding.backHeader.ivBack.setOnClickListener {
            handleExit()
        }

        binding.pager?.run {
            // Swipes are disabled, so the page changes only through setCurrentItem in the
            // pageIndex observer.
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Next stays disabled while a page is in motion, because the pixel offset is
                    // zero only when a page sits fully in place: for example 0 at rest and 540
                    // halfway across a 1080px pager.
                    viewModel.nextEnabledValue = positionOffsetPixels == 0
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        super.observeViewModel()

        // Each emitted list replaces the pager adapter, and the counter is refreshed even when the
        // list is null.
        viewModel.questionNodes.observe(this) { nodes ->
            nodes?.let { setupPager(it) }
            updateProgressText()
        }

        viewModel.pageIndex.observe(this) { index ->
            index?.let {
                // The last question is reached when the one-based position equals the node count,
                // for example index 9 with 10 nodes; a null view model or list counts as not the
                // end.
                val isEnd = viewModel?.run {
                    it.index + 1 == questionNodes?.value?.size
                } == true
                val res: Int

                if (!isEnd) {
                    // When this is not the last question, the first and third buttons each get
                    // (screen width minus 48dp) / 2 minus 7.5dp. If dp2px gives 96 and 15 on a
                    // 720px screen, that is (720 - 96) / 2 - 15 = 297px, and weight 0 keeps that
                    // width.
                    val params = (binding?.firstTextView?.layoutParams as LinearLayout.LayoutParams).also { it1 ->
                        it1.width = (ScreenUtils.getScreenWidth() - DpUtils.dp2px(16f * 3f)) / 2 - DpUtils.dp2px(7.5f)
                        it1.weight = 0f
                    }
                    binding?.firstTextView?.layoutParams = params

                    val params1 = (binding?.thirdTextView?.layoutParams as LinearLayout.LayoutParams).also { it1 ->
                        it1.width = (ScreenUtils.getScreenWidth() - DpUtils.dp2px(16f * 3f)) / 2 - DpUtils.dp2px(7.5f)
                        it1.weight = 0f
                    }
                    binding?.thirdTextView?.layoutParams = params1

                    res = R.string.question_next
                } else {
                    // On the last question only the third button is resized, to zero width with
                    // weight 1, so it stretches over the row's free space; the first button's
                    // params are left as they were.
                    val params = (binding?.thirdTextView?.layoutParams as LinearLayout.LayoutParams).also { it1 ->
                        it1.width = 0
                        it1.weight = 1f
                    }
                    binding?.thirdTextView?.layoutParams = params

                    res = R.string.question_submit_review_report
                }

                val text = ResUtils.getString(res)
                binding?.thirdTextView?.text = text

                // The pager moves and the counter updates only after the emitted duration in
                // milliseconds, so even a zero duration defers them to a later pass of the message
                // loop.
                binding?.pager?.run {
                    postDelayed({
                        binding?.pager?.setCurrentItem(it.index)

                        updateProgressText()
                    }, it.duration.toLong())
                }
            }
        }

        // Every survey id value, including the one copied from the intent, starts a question load.
        viewModel.surveyId.observe(this) {
            viewModel?.loadQuestions()
        }

        viewModel.record.observe(this) { recordBo ->
            recordBo?.let {
                // Null report fields become empty strings, so the formatted URL never carries the
                // text "null" in a slot.
                WebViewLauncher.Builder()
                    .withShowShare(false)
                    .withShowTitle(true)
                    .withShowTitleForce(false)
                    .withContext(this)
                    .withTargetUrl(
                        String.format(
                            UrlConfig.singleReportUrl,
                            it.dimensionName ?: "",
                            it.parentUserId ?: "",
                            it.childUserId ?: "",
                            it.subBatchNum ?: "",
                            it.batchNum ?: ""
                        )
                    )
                    .withData(JsonUtils.getInstance().toJsonAny(it))
                    .withProgressEnabled(false)
                    .withShowPagePadding(false)
                    .withShowTitleBar(true)
                    .withShowTitleBarBg(false)
                    .withShowTitleBelow(false)
                    .withTitleBarBgColor(ContextCompat.getColor(this, R.color.color_00a8ff))
                    .withTitleBarElementColor(ContextCompat.getColor(this, R.color.color_ffffff))
                    .withRightText(ResUtils.getString(R.string.common_str_full_report))
                    .withRightEventKey(ObjectHolder::class.java.name)
                    .build()
                    .openBaseWebView()

                // After the report is opened, CommonWebViewActivity screens are finished by class
                // and a ClearEvent is broadcast to EventBus subscribers.
                ActivityStack.getInstance()
                        .finishActivityByClass(CommonWebViewActivity::class.java)

                EventBus.getDefault().post(ClearEvent())
            }
        }

        // The resume dialog appears only for a true flag; false or null does nothing.
        viewModel?.categoryLoaded?.observe(this) { flag ->
            if (flag == true) {
                reviewPresenter?.showDetailedResume(viewModel)
            }
        }

        viewModel?.dimensionName?.observe(this) { guideExeFunction ->
            guideExeFunction?.let {
                val cached = getCachedCommonConstants()

                // The title is the guide constant's confValue for this dimension, or nothing if it
                // or the cached constants are missing, followed by the depth measurement string.
                val text = "${cached?.findGuideExeFuncConstant(it)?.confValue
                    ?: ""}${ResUtils.getString(R.string.question_depth_measurement)}"
                binding.backHeader.tvTitle.text = text
            }
        }

        viewModel?.selectedCategory?.observe(this) { bo ->
            bo?.let {
                // Choosing a category reopens this same route as a detail_survey for that
                // dimension with source_type false, and then the current instance closes.
                RouteNavigator.navigateWithBundle(
                    "/user/question/detailed", this,
                    bundleOf(
                        "type" to "detail_survey",
                        "data" to it.dimensionName,
                        "source_type" to false
                    )
                )

                closeActivity()
            }
        }
    }

    /**
     * 从启动该 Activity 的 Intent 中读取参数并写入 ViewModel 的 LiveData：
     *  - "type"：问卷类型
     *  - "data"：维度名称
     *  - "source_type"：数据来源标识
     */
    fun readIntentExtras() {
        // A missing source_type reads as false; the nullable types only reflect a possibly null
        // intent.
        val type: String? = intent?.getStringExtra("type")
        val data: String? = intent?.getStringExtra("data")
        val source: Boolean? = intent?.getBooleanExtra("source_type", false)

        viewModel?.run {
            surveyId?.value = type
            dimensionName?.value = data
            shouldLoadCategories?.value = source
        }
    }

    fun setupPager(list: List<NodeBo<Any>>) {
        binding?.pager?.run {
            // Each page gets only its position, and the node itself stays in the list handed to
            // the adapter.
            adapter = QuestionPagerAdapter(list, supportFragmentManager, lifecycle)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateProgressText() {
        // 当前题号
        val xAxisPosition: Int? = viewModel.pageIndex.value?.index?.plus(1)

        // 题目总数
        val yAxisNums: Int? = viewModel?.questionNodes?.value?.size

        val progressText = SpanUtils()
        progressText.append("$xAxisPosition ")
            ?.setFontSize(44, true)
            ?.setBold()
            ?.append("/ ")
            ?.setForegroundColor(ContextCompat.getColor(this, R.color.color_9900a8ff))
            ?.setFontSize(20, true)
            ?.append("$yAxisNums")
            ?.setForegroundColor(ContextCompat.getColor(this, R.color.color_9900a8ff))
            ?.setFontSize(20, true)

        binding?.indexTextView?.text = progressText.create()
    }

    /**
     * Categories are requested when data setup begins, separately from the question load that
     * surveyId triggers.
     */
    override fun initData() {
        viewModel?.loadCategories()
    }

    /**
     * Both dialogs are built on first use and then reused for the life of this activity.
     */
    val reviewPresenter by lazy {
        AnswerProgressResumeDialog(this)
    }

    val exitPresenter by lazy {
        QuestionExitDialog(this)
    }

    class QuestionPagerAdapter(
        private val list: List<NodeBo<Any>>?,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fm, lifecycle) {
        /**
         * A null list gives an empty pager.
         */
        override fun getItemCount() = list?.size ?: 0

        override fun createFragment(position: Int): Fragment = DetailedQuestionFragment.newInstance(position)
    }

    fun handleExit() {
        // A null answer map counts as zero answers.
        val answerSize = viewModel?.answerMap?.value?.size ?: 0
        // With answers the exit dialog decides what happens; without any, an open
        // CommonWebViewActivity is reloaded, a ClearEvent is posted and this screen closes at
        // once.
        if (answerSize > 0) {
            exitPresenter?.showDetailedExit(viewModel)
        } else {
            val activity = ActivityStack.getInstance().getActivity(CommonWebViewActivity::class.java)
            if (activity is CommonWebViewActivity) {
                activity.reloadWeb()
            }

            EventBus.getDefault().post(ClearEvent())

            closeActivity()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handleExit()

            // Returning true consumes the back key, so the default finish does not run and
            // handleExit alone chooses between the dialog and closing.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object
}
