/*
 * Shows an about screen that fills a header title, the app name and a version line, and wires the
 * header back icon to close the activity and three rows to open web pages. Each web page is opened
 * through a WebViewLauncher builder with the same settings apart from the URL: progress shown, no
 * page padding, title bar and title shown, and title bar elements colored with color_000000. Text
 * and click listeners are all set in initView4, against the layout returned by getLayoutId.
 */
package com.welranex.cognition.business_user.about

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.alibaba.android.arouter.facade.annotation.Route
import app.url.UrlConfig
import app.wish.text.span.SpanStringUtils
import app.callback.WebViewLauncher
import app.databinding3.ProfileHeaderBinding
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.base.BaseActivity

/**
 * 关于本应用
 */
@Route(path = "/user/about_us", extras = 4369)
class AboutUsActivity : BaseActivity<ProfileHeaderBinding, BaseViewModel<*>>() {

    /**
     * finish removes this activity, returning the user to the screen that launched it.
     */
    private fun onBackClick() {
        finish()
    }

    private fun onNoOpClick() {

    }

    /**
     * The color is resolved with the application context from Utils.getApp() rather than this
     * activity, and the builder settings match the other two row handlers except for the URL.
     */
    private fun onFirstItemClick() {
        WebViewLauncher.Builder()
            .withContext(this@AboutUsActivity)
            .withProgressEnabled(true)
            .withTargetUrl(UrlConfig.indexTwoUrl)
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
            .build().openBaseWebView()
    }

    /**
     * Opens indexOneUrl with the same settings as onFirstItemClick.
     */
    private fun onSecondItemClick() {
        WebViewLauncher.Builder()
            .withContext(this@AboutUsActivity)
            .withProgressEnabled(true)
            .withTargetUrl(UrlConfig.indexOneUrl)
            .withShowPagePadding(false)
            .withShowTitleBar(true)
            .withShowTitle(true)
            .withShowTitleForce(true)
            .withShowTitleBelow(true)
            .withShowTitleForce(true)
            .withTitleBarElementColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    CommonR.color.color_000000
                )
            )
            .build().openBaseWebView()
    }

    /**
     * Opens indexThreeUrl with the same settings as the other two row handlers.
     */
    private fun onThirdItemClick() {
        WebViewLauncher.Builder()
            .withContext(this@AboutUsActivity)
            .withProgressEnabled(true)
            .withTargetUrl(UrlConfig.indexThreeUrl)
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
            .build().openBaseWebView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us_layout
    }

    /**
     * The title comes from about_page_title and the app name from AppUtils, read at the time the
     * view is set up.
     */
    override fun initView4() {
        binding.header.tvTitle.text = getString(R.string.about_page_title)

        binding.titleText.text = AppUtils.getAppName()

        // The version text is built from the about_version_v string followed by AppUtils.getAppVersionName() turned
        // into a string.
        binding.valueText.text = SpanStringUtils
            .buildSpannable(
                SpanStringUtils.getString(R.string.about_version_v),
                null,
                AppUtils.getAppVersionName().toString()
            ).create()

        // The back icon in the header is the only control here that closes the screen.
        binding.header.ivBack.setOnClickListener { onBackClick() }
        binding.noOpItemLayout.setOnClickListener { onNoOpClick() }
        // firstItemLayout opens indexTwoUrl and secondItemLayout opens indexOneUrl, so row order
        // and URL numbering do not line up.
        binding.firstItemLayout.setOnClickListener { onFirstItemClick() }
        binding.secondItemLayout.setOnClickListener { onSecondItemClick() }
        binding.thirdItemLayout.setOnClickListener { onThirdItemClick() }
    }

}
