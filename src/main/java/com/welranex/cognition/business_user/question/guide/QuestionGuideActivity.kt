/*
 * Shows a guide screen that asks its view model for a survey count and renders it as a highlighted
 * summary sentence. The count travels from loadSimplySurveyCount through summaryText into
 * tvStatistic. When doneEvent fires, the screen may route to the simply survey, then closes itself
 * and any ProfilesSwitchActivity on the activity stack.
 */
package com.welranex.cognition.business_user.question.guide

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.core.router.RouteNavigator
import app.base.ActivityStack
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.BR
import app.databinding3.QuestionGuideBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.ProfilesSwitchActivity
import com.welranex.cognition.common.base.BaseActivity

@Route(path = "/user/question/guide", extras = 4369)
class QuestionGuideActivity : BaseActivity<QuestionGuideBinding, QuestionGuideViewModel>() {

    override fun isStatusBarTransparent(): Boolean = true

    override fun getVariableId(): Int = BR.questionGuideViewModel

    override fun getLayoutId(): Int = R.layout.activity_question_guide_layout

    override fun getViewModelClass(): Class<QuestionGuideViewModel> = QuestionGuideViewModel::class.java

    override fun initData() {
        viewModel?.loadSimplySurveyCount()
    }

    override fun initView4() {

    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A true value opens the simply survey with "data" set to "simply_survey". A false value
        // skips navigation but still closes both screens.
        viewModel?.doneEvent?.observe(this, Observer {
            if (it) {
                RouteNavigator.navigateWithBundle(
                    "/user/question/simply",
                    this,
                    bundleOf("data" to "simply_survey")
                )
            }
            // This runs whether or not navigation happened, so the profile switch screen is
            // removed in either case.
            ActivityStack.getInstance().finishActivityByClass(ProfilesSwitchActivity::class.java)
            closeActivity()
        })

        viewModel?.summaryText?.observe(this, Observer {

            // The summary resource is split into labels and values by SpanStringUtils, and the
            // count is the value. A null count, as set after a load error, is shown as "0".
            val sb = SpanStringUtils.buildSpannable(
                SpanStringUtils.getString3(R.string.question_root_question_guide_done_summary),
                object : SpanListener() {
                    override fun styleLabel(value: String, position: Int, spanUtils: SpanUtils) {
                        // Only the first two label segments get the accent color; any later labels
                        // keep the default style.
                        if (position == 0 || position == 1) {
                            spanUtils.setForegroundColor(ContextCompat.getColor(this@QuestionGuideActivity, R.color.color_00a8ff))
                        }
                    }

                    override fun styleValue(value: String, position: Int, spanUtils: SpanUtils) {
                        spanUtils.setForegroundColor(ContextCompat.getColor(this@QuestionGuideActivity, R.color.color_00a8ff))
                    }

                },
                it ?: "0"
            )

            binding?.tvStatistic?.text = sb?.create()
        })
    }
}
