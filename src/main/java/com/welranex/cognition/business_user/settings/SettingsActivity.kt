/*
 * Settings screen that wires each row of its layout to an action: changing the password through a
 * router path, opening the about screen, opening account logoff, and logging out after a
 * confirmation dialog. The password and logoff flows both read the stored user from UserUtils and
 * pass its mobile and country code under the keys "data" and "extras2". If no user is stored,
 * those taps do nothing. The header color, title and version label are set once in initView4,
 * before any click can happen.
 */
package com.welranex.cognition.business_user.settings

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.router.RouteNavigator
import app.ui.dialog.ConfirmDialog as CommonDialog
import app.util.UserUtils
import app.util.isValidPhone
import app.wish.text.span.SpanStringUtils
import app.databinding3.SettingsBinding
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.about.AboutUsActivity
import com.welranex.cognition.business_user.logoff.AccountLogoffActivity
import com.welranex.cognition.common.base.BaseActivity

/**
 * Registered with ARouter under /user/settings, so other modules can open this screen by path
 * instead of by class.
 */
@Route(path = "/user/settings", extras = 4369)
class SettingsActivity : BaseActivity<SettingsBinding, BaseViewModel<*>>() {
    override fun initView4() {
        binding.backHeader.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f6f6))
        binding.backHeader.tvTitle.text = getString(R.string.settings_page_title)
        // The version label is built as "V" followed by the string returned by AppUtils.getAppVersionName().
        binding.versionText.text = "V" + AppUtils.getAppVersionName()
        // Each row calls the handler named in its lambda, whatever the view id suggests:
        // itemModifyPwd starts logoff, itemModifyMobile opens the about screen, and itemPrivacy
        // and itemLogoff reach empty handlers.
        binding.backHeader.ivBack.setOnClickListener { onBackClick(it) }
        binding.itemAboutUp.setOnClickListener { onChangePasswordClick(it) } /*修改密码*/
        binding.itemPrivacy.setOnClickListener { onEmptyClickFirst(it) }
        binding.itemLogoff.setOnClickListener { onEmptyClickSecond(it) }
        binding.itemModifyMobile.setOnClickListener { onAboutClick(it) } /*关于我们*/
        binding.itemModifyPwd.setOnClickListener { onLogoffClick(it) } /*注销*/
        binding.logoutText.setOnClickListener { onLogoutClick(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings_layout
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_f6f6f6)
    }


    private fun onBackClick(view: View?) {
        this.finish()
    }

    /**
     * 修改密码
     */
    private fun onChangePasswordClick(view: View?) {
        val user = UserUtils.getUser()
        user?.let {
            // Navigates only when a user is stored, and passes the same "data" and "extras2" keys
            // that onLogoffClick puts on its intent.
            RouteNavigator.navigateWithBundle("/user/login/account/change_password_step_1", this,
                    bundleOf("data" to user.mobile, "extras2" to user.countryCode))
        }
    }

    /**
     * 关于我们
     */
    private fun onAboutClick(view: View?) {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    /**
     * 注销账号
     */
    private fun onLogoffClick(view: View?) {
        val user = UserUtils.getUser()
        user?.let {
            // The logoff screen opens only if isValidPhone accepts the stored country code and
            // mobile; otherwise the tap ends silently, with no message.
            if (isValidPhone(user.countryCode, user.mobile)) {
                val intent = Intent(this, AccountLogoffActivity::class.java)
                intent.putExtra("data", user.mobile)
                intent.putExtra("extras2", user.countryCode)
                startActivity(intent)
            }
        }
    }

    /**
     * Built lazily on the first logout tap, so the dialog and its string lookups are created once
     * per activity and reused on later taps.
     */
    val logoutDialog by lazy {
        CommonDialog.Builder()
                .setContext(this)
                .setFirstButtonText(SpanStringUtils.getString(R.string.common_str_cancel).toString())
                .setSecondButtonText(SpanStringUtils.getString(R.string.settings_log_out).toString())
                .setTitle(SpanStringUtils.getString(R.string.settings_logout_tips).toString())
                .setSecondButtonColor(ContextCompat.getColor(this, R.color.color_ef4034))
                .setListener(object : CommonDialog.ClickListener() {
                    override fun handleSecondClick(view: View) {

                        // Only the second (red) button logs out; no handler for the first button
                        // is given here.
                        UserUtils.logout()
                    }
                })
        .build()
    }


    private fun onLogoutClick(view: View?) {
        logoutDialog?.show()
    }

    private fun onEmptyClickFirst(view: View?) {
    }

    private fun onEmptyClickSecond(view: View?) {}
}
