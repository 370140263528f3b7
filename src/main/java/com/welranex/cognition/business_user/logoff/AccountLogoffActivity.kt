/*
 * Shows the account-cancellation notice screen, which has a header with a back button, a line of
 * text whose second part opens a web page, and a button leading to the verification step. The
 * button reads the "data" and "extras2" extras from this activity's own intent when it is tapped
 * and passes them unchanged to AccountLogoffVerifyActivity, null included.
 */
package com.welranex.cognition.business_user.logoff

import android.content.Intent
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.callback.WebViewLauncher
import com.blankj.utilcode.util.Utils
import app.url.UrlConfig
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.base.BaseActivity
import app.databinding3.TextGroupBinding

class AccountLogoffActivity : BaseActivity<TextGroupBinding, BaseViewModel<*>>() {

    override fun getLayoutId() = R.layout.activity_account_logoff_layout

    override fun initView4() {
        binding.commonHeader.tvTitle.text = getString(R.string.account_logoff_title)
        binding.commonHeader.ivBack.setOnClickListener { finish() }
        // The extras are copied under the same keys because AccountLogoffVerifyActivity reads
        // "data" as the phone number and "extras2" as the extra request data.
        binding.tvFour.setOnClickListener {
            val data = intent.getStringExtra("data")
            val extras2 = intent.getStringExtra("extras2")
            val next = Intent(this, AccountLogoffVerifyActivity::class.java)
            next.putExtra("data", data)
            next.putExtra("extras2", extras2)
            startActivity(next)
        }
        // A ClickableSpan only gets taps when the TextView has LinkMovementMethod; without this
        // line the link text would not react.
        binding.tvOne.movementMethod = LinkMovementMethod.getInstance()
        // SpanUtils applies a setter to the text appended just before it, so the click span covers
        // only the account_logoff_remind part and not the protocol text before it.
        binding.tvOne.text = SpanUtils()
            .append(SpanStringUtils.getString(R.string.account_logoff_protocol_next))
            .append(SpanStringUtils.getString(R.string.account_logoff_remind))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the in-app web view on UrlConfig.logoutUrl with a progress bar and a
                    // title bar, and tints the title-bar elements with color_000000.
                    WebViewLauncher.Builder()
                        .withContext(applicationContext)
                        .withProgressEnabled(true)
                        .withTargetUrl(UrlConfig.logoutUrl)
                        .withShowPagePadding(false)
                        .withShowTitleBar(true)
                        .withShowTitle(true)
                        .withShowTitleForce(true)
                        .withShowTitleBelow(true)
                        .withTitleBarElementColor(
                            ContextCompat.getColor(
                                Utils.getApp(),
                                CommonR.color.color_000000
                            )
                        )
                        .build()
                        .openBaseWebView()
                }

                // Overriding without calling super replaces the default link styling, so the text
                // takes color_00a8ff and gets no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, R.color.color_00a8ff)
                }
            }).create()
    }
}
