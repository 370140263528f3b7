/*
 * Shows the intro screen for building a child profile. Its title is built from two strings joined
 * by a newline: the first is black_1a1a1a and bold, the second gray_b7b7b7 at 12 dp, since true
 * makes SpanUtils read sizes as dp. The skip text and the back icon both close the screen.
 */
package com.welranex.cognition.business_user.profiles

import androidx.core.content.ContextCompat
import app.BR
import app.databinding3.ActivityBuildProfilesBinding
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity

class BuildProfilesActivity : BaseActivity<ActivityBuildProfilesBinding, BuildProfilesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_build_profiles_layout
    }

    override fun getVariableId(): Int {
        return BR.buildProfilesViewModel
    }

    override fun getViewModelClass(): Class<BuildProfilesViewModel> {
        return BuildProfilesViewModel::class.java
    }

    override fun initView4() {
        val spannable = SpanUtils()
            .setFontSize(24, true)
            .append(SpanStringUtils.getString(R.string.user_build_child_profile).toString())
            .setForegroundColor(ContextCompat.getColor(this, R.color.black_1a1a1a))
            .setBold().append("\n")
            .append(SpanStringUtils.getString(R.string.user_build_child_profile_summary_2).toString())
            .setForegroundColor(ContextCompat.getColor(this, R.color.gray_b7b7b7))
            .setFontSize(12, true).create()
        // The finished span goes to the view model, which the layout reads through the
        // buildProfilesViewModel binding variable.
        viewModel!!.setTitle(spannable)
        binding!!.skipText.setOnClickListener { closeActivity() }
        binding!!.backIcon.setOnClickListener { closeActivity() }
    }
}
