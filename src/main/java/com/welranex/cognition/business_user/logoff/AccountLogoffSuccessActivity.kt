/*
 * Shown once cancellation has succeeded: tapping the image closes this screen, and tapping the
 * text calls UserUtils.logout(), which leaves this activity running.
 */
package com.welranex.cognition.business_user.logoff

import androidx.core.content.ContextCompat
import app.databinding3.ImageTextBinding
import app.util.UserUtils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity

class AccountLogoffSuccessActivity : BaseActivity<ImageTextBinding, BaseViewModel<*>>() {

    override fun getLayoutId() = R.layout.activity_account_logoff_success_layout

    /**
     * Sets the status bar to color_f6f6f6.
     */
    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this.applicationContext, R.color.color_f6f6f6)
    }

    override fun initView4() {

        binding.imageView.setOnClickListener { finish() }

        binding.textView.setOnClickListener {
            UserUtils.logout()
        }

    }
}
