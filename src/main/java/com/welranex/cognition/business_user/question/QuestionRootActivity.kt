/*
 * Shows the entry screen of the question flow under a transparent status bar, with the shared
 * header restyled to a white title and back icon on a clear background. BaseActivity builds the
 * binding from the layout, variable id and view model class returned here. initView4 then wires
 * three buttons: back closes the screen, start routes to the type choice screen and record routes
 * to the record screen.
 */
package com.welranex.cognition.business_user.question

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import app.core.router.RouteNavigator
import app.BR
import app.databinding3.QuestionRootBinding

@Route(path = "/user/question/root", extras = 4369)
class QuestionRootActivity :
    BaseActivity<QuestionRootBinding, QuestionRootViewModel>() {
    override fun getVariableId() = BR.questionViewModel

    override fun getLayoutId() = R.layout.activity_question_root_layout

    override fun getViewModelClass() = QuestionRootViewModel::class.java

    override fun isStatusBarTransparent() = true

    override fun initView4() {
        binding.headerBinding.headerLayout.run {
            setBackgroundColor(ContextCompat.getColor(this@QuestionRootActivity, R.color.transparent))
        }

        binding.headerBinding.tvTitle.run {
            setTextColor(ContextCompat.getColor(this@QuestionRootActivity, R.color.color_ffffff))
        }

        binding.headerBinding.ivBack.run {
            setColorFilter(ContextCompat.getColor(this@QuestionRootActivity, R.color.color_ffffff))
        }

        binding.headerBinding.tvTitle.run {
            text = getString(R.string.question_root_title)
        }

        binding.headerBinding.ivBack.setOnClickListener { closeActivity() }

        // Both buttons only navigate by route path and never call closeActivity, so this activity
        // is not finished by them.
        binding?.startButton?.run {
            setOnClickListener {
                RouteNavigator.navigate("/user/question/typechoice", this@QuestionRootActivity)
            }
        }

        binding?.recordButton?.run {
            setOnClickListener {
                RouteNavigator.navigate("/user/question/record", this@QuestionRootActivity)
            }
        }
    }

}
