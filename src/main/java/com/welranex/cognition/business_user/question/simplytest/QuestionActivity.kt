/*
 * Runs a questionnaire one question per page. The survey id comes from the intent into
 * viewModel.surveyId, and its observer calls fetchQuestionList. Each questionNodes emission
 * rebuilds the ViewPager2 adapter. Each pageIndex emission relabels the bottom button as next or
 * as submit for the last page, then scrolls the pager after the index's delay. The pager ignores
 * swipes, so pages change only through pageIndex. When submitRecord arrives, the report web view
 * opens and a RefreshEvent is posted. Back navigation shows an exit dialog whenever any options
 * have been selected.
 */
package com.welranex.cognition.business_user.question.simplytest

import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.base.ActivityStack
import app.callback.WebViewLauncher
import app.core.util.DensityUtils
import app.BR
import app.databinding3.QuestionBinding
import app.model.event.RefreshEvent
import app.url.UrlConfig
import app.util.JsonUtils
import app.wish.text.span.SpanStringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionIndexBo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo
import com.welranex.cognition.common.webview.view.CommonWebViewActivity
import org.greenrobot.eventbus.EventBus
import question.dialog.AnswerProgressResumeDialog
import question.dialog.QuestionExitDialog

/**
 * 题目作答 页面
 */
@Route(path = "/user/question/simply", extras = 8738)
class QuestionActivity : BaseActivity<QuestionBinding, QuestionViewModel>() {

    /**
     * false: 不显示自定义的title bar, 使用系统默认的title bar
     * true: 使用自定义的title bar，而且设置成沉浸式
     */
    override fun isStatusBarTransparent(): Boolean {
        return true
    }


    override fun getVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question_layout
    }

    override fun getViewModelClass(): Class<QuestionViewModel> {
        return QuestionViewModel::class.java
    }

    /**
     * 提交 弹框 presenter
     */
    val submitPresenter by lazy {
        // Lazy, so the dialog is built on first use, once the activity exists as its context.
        QuestionExitDialog(this)
    }
    /**
     * 提交 弹框 presenter
     */
    val reviewPresenter by lazy {
        AnswerProgressResumeDialog(this)
    }

    /**
     * 读取传递进来的数据
     */
    fun readIntentData() {
        val data = intent?.getStringExtra("data")
        // Setting surveyId fires the observer registered in observeViewModel, which then fetches
        // the question list; a LiveData observer also gets the latest value when it becomes
        // active.
        viewModel?.surveyId?.value = data
    }

    /**
     * 设置 ViewPager2 适配器
     */
    fun setupPager(list: List<NodeBo<Any>>) {
        // A new adapter is built for every emitted list, so all pages are recreated from the new
        // nodes.
        binding?.questionPager?.adapter = QuestionPagerAdapter(list, supportFragmentManager, lifecycle)
    }

    /**
     * ViewModel 事件观察
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.questionNodes?.observe(this, Observer<List<NodeBo<Any>>> { list ->
            list?.let {
                setupPager(list)
            }

            // Runs even for a null list, so the counter still refreshes.
            updateIndexText()
        })

        // 列表索引
        viewModel?.pageIndex?.observe(this, Observer<QuestionIndexBo> { index ->
            if (null != index) {
                val now = index.index
                val size = viewModel?.questionNodes?.value?.size
                // With 5 questions, index 4 gives 4 + 1 == 5, so it is the last page; a null list
                // size never matches, so that case counts as not last.
                val last = now + 1 == size
                var text: String
                if (!last) {
                    (binding?.titleText?.layoutParams as LinearLayout.LayoutParams).apply {
                        // Fixed width is half of (screen width minus 48dp), less a 7.5dp gap; on a
                        // 1080px screen where 48dp is 144px, that is (1080 − 144) / 2 = 468px
                        // minus the gap.
                        width = ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(48.0f)) / 2) - DensityUtils.dp2px(7.5f)
                        weight = 0.0f
                        binding?.titleText?.layoutParams = this
                    }

                    (binding?.subtitleText?.layoutParams as LinearLayout.LayoutParams).apply {
                        width = ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(48.0f)) / 2) - DensityUtils.dp2px(7.5f)
                        weight = 0.0f
                        binding?.subtitleText?.layoutParams = this
                    }
                    text = SpanStringUtils.getString(R.string.question_next)
                } else {
                    (binding?.subtitleText?.layoutParams as LinearLayout.LayoutParams).apply {
                        width = 0
                        weight = 1.0f
                        binding?.subtitleText?.layoutParams = this
                    }
                    text = SpanStringUtils.getString(R.string.question_submit_review_report)
                }
                binding?.subtitleText?.text = text
                // postDelayed takes milliseconds, so index.duration delays the page change after
                // the label has already updated.
                binding?.questionPager?.postDelayed({ scrollToIndex(index) }, index.duration)
            }
        })

        // Every surveyId emission triggers a new fetch of the question list.
        viewModel.surveyId?.observe(this, Observer<String> {
            viewModel?.fetchQuestionList()
        })

        viewModel.submitRecord.observe(this, Observer<QuestionRecordBo> {
            if (null != it) {
                WebViewLauncher.Builder().withContext(this)
                        // 加载进度显示
                        .withProgressEnabled(true)
                        // 加载的URL
                        .withTargetUrl(UrlConfig.simpleReportUrl)
                        // 获取加载的Data数据
                        .withData(JsonUtils.getInstance().toJsonAny(it))
                        // 加载进度显示
                        .withProgressEnabled(false)
                        // 设置webView是否需要padding
                        .withShowPagePadding(false)
                        // 设置webView 是否显示标题 bar
                        .withShowTitleBar(true)
                        // 是否显示标题背景
                        .withShowTitleBarBg(false)
                        // 设置webView 是否显示标题 title
                        .withShowTitle(true)
                        // 设置webView 是否强制显示标题 title
                        .withShowTitleForce(false)
                        // 设置webView 是否显示 分享
                        .withShowShare(true)
                        // 设置将标题移到下面
                        .withShowTitleBelow(false)
                        // 设置webView titleBar 背景色
                        .withTitleBarBgColor(ContextCompat.getColor(this, R.color.color_00a8ff))
                        // 设置webView titleBar 图标颜色 如返回箭头 拨打电话图片
                        .withTitleBarElementColor(ContextCompat.getColor(this, R.color.color_ffffff))
                        // 构建出对应的WebView所需要的Intent
                        .build()
                        // 启动WebView Activity
                        .openBaseWebView()
                ActivityStack.getInstance().finishActivityByClass(CommonWebViewActivity::class.java)
                // The simply records view model reloads its list when it receives this event.
                EventBus.getDefault().post(RefreshEvent())
            }
        })

        // 提交数据
        viewModel?.submitting?.observe(this, Observer<Boolean> {
            if (it) {
                // Shown only when submitting turns true; a false value does nothing here.
                this.reviewPresenter?.showSimpleResume(this@QuestionActivity.viewModel)
            }
        })
    }

    /**
     * 滚动的指定位置
     */
    private fun scrollToIndex(index: QuestionIndexBo) {
        // Setting currentItem in code still moves the pager even though swiping is disabled.
        binding?.questionPager?.currentItem = index.index
        updateIndexText()
    }

    /**
     * 动态修改text 文字内容
     */
    fun updateIndexText() {
        val spanUtils = SpanUtils()
        // Converts the 0-based index to 1-based: index 2 of 10 shows "3 / 10", with 3 bold at 44sp
        // and the rest at 20sp; a missing index or list shows "null".
        val now = viewModel.pageIndex.value?.index?.plus(1)
        val size = viewModel?.questionNodes?.value?.size
        binding?.counterText?.text = spanUtils.append("$now ")
                .setFontSize(44, true)
                .setBold()
                .append("/ ")
                .setFontSize(20, true)
                .append("$size")
                .setFontSize(20, true)
                .create()
    }

    override fun initView4() {
        binding.stateView.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.stateView.ivBack.setColorFilter(ContextCompat.getColor(this, R.color.color_ffffff))
        // Same check as handleBackPress: the exit dialog appears only if at least one option is
        // selected.
        binding.stateView.ivBack.setOnClickListener {
            // 判断是否需要显示 退出提交弹框
            var size = 0
            viewModel?.selectedOptions?.value?.let {
                size = it.size
            }
            if (size > 0) {
                // 弹框presenter
                submitPresenter?.showSimpleExit(viewModel)
            } else {
                // 点击返回
                closeActivity()
            }
        }
        // Called here so the survey id is set during view setup.
        readIntentData()
        // 禁用手动切换页面
        binding.questionPager?.isUserInputEnabled = false
        binding.questionPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The offset is zero only when a page sits fully at rest, so navigationEnabled is
            // false for the whole scroll animation.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                (this@QuestionActivity.viewModel as QuestionViewModel).navigationEnabled = positionOffsetPixels == 0
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 系统事件 按键按下
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key with true stops the default finish, so the dialog check in
        // handleBackPress decides instead.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // 弹框提示是否提交
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Counts selected options, treating a null list as 0: with any selection it shows the exit
     * dialog, otherwise it closes the activity.
     */
    fun handleBackPress() {
        var size = 0
        viewModel?.selectedOptions?.value?.let {
            size = it.size
        }
        if (size > 0) {
            // 弹框presenter
            submitPresenter?.showSimpleExit(viewModel)
        } else {
            // 点击返回
            closeActivity()
        }
    }

    companion object

}
